// Stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin implements org.bukkit.plugin.Plugin {
    private static JavaPlugin loaded;
    public File dataFolder;
    public final Map<String, PluginCommand> commands = new HashMap<>();

    protected JavaPlugin() { loaded = this; }

    public void onEnable() {}
    public PluginCommand getCommand(String name) { return commands.get(name); }
    public Server getServer() { return Bukkit.getServer(); }
    public File getDataFolder() { return dataFolder; }

    /**
     * Casts the last plugin built; Bukkit looks up the class's loader.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) { return clazz.cast(loaded); }
}
