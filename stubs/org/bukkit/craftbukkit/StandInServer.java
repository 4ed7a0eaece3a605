// Stand-in for a Bukkit 1.15 server; one console line an action.
package org.bukkit.craftbukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_15_R1.entity.CraftSheep;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, BukkitScheduler, World, ConsoleCommandSender {
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private final Steve steve = new Steve();
    private final JavaPlugin plugin;
    private long tick;

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("plugins"));
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) server.console(console.nextLine());
    }

    public StandInServer(File plugins) throws Exception {
        Bukkit.setServer(this);
        plugins.mkdirs();
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.dataFolder = new File(plugins, (String) description.get("name"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) plugin.commands.put((String) name, new PluginCommand());
        plugin.onEnable();
    }

    public void console(String line) throws Exception {
        String[] words = line.trim().split(" +");
        switch (words[0]) {
            case "op": steve.op = true; break;
            case "deop": steve.op = false; break;
            case "tp":
                steve.x = Double.parseDouble(words[1]);
                steve.y = Double.parseDouble(words[2]);
                steve.z = Double.parseDouble(words[3]);
                break;
            case "drop": call(new PlayerDropItemEvent(steve, new Drop(Integer.parseInt(words[1])))); break;
            case "hit":
            case "damage":
                Body sheep = new CraftSheep(words[1]);
                sheep.fireTicks = 100;
                EntityDamageEvent event = words[0].equals("hit") ? new EntityDamageByEntityEvent(steve, sheep, EntityDamageEvent.DamageCause.ENTITY_ATTACK)
                        : new EntityDamageEvent(sheep, EntityDamageEvent.DamageCause.valueOf(words[2]));
                call(event);
                print("cancelled: " + event.isCancelled() + ", fire ticks " + sheep.fireTicks);
                break;
            case "wait":
                for (long end = tick + Long.parseLong(words[1]); tick < end; ) {
                    tick++;
                    // A task runs only when a wait reaches exactly its due tick, so a delay of 0
                    // never runs, unlike Bukkit, which runs it next tick.
                    for (Runnable task : new ArrayList<>(tasks.keySet())) if (tasks.remove(task, tick)) task.run();
                }
                break;
            default:
                CommandSender sender = words[0].startsWith("/") ? steve : this;
                String label = words[0].substring(sender == this ? 0 : 1);
                PluginCommand command = plugin.getCommand(label);
                // The executor's false result is ignored; Bukkit would then send any usage text.
                if (command != null) command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length));
        }
    }

    private void call(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
            }
        }
    }

    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        tasks.put(task, tick + delay);
        // The task can't be cancelled, unlike Bukkit's.
        return new BukkitTask() {};
    }

    public Block getBlockAt(Location l) {
        String at = (int) Math.floor(l.getX()) + " " + (int) Math.floor(l.getY()) + " " + (int) Math.floor(l.getZ());
        // The block stores nothing; setType only prints the floored coordinates, e.g. 10.5 69 -3.2
        // gives 10 69 -4.
        return type -> print("block " + at + ": " + type);
    }

    public <T> void playEffect(Location l, Effect effect, T data) { print(effect + " at " + at(l)); }
    public void playSound(Location l, Sound sound, float volume, float pitch) { print(sound + " at " + at(l)); }
    private static String at(Location l) { return l.getX() + " " + l.getY() + " " + l.getZ(); }
    private static void print(String line) { System.out.println(line); }

    public int broadcastMessage(String message) { print("to all: " + message); return 1; }
    public void sendMessage(String message) { print("console: " + message); }
    public boolean isOp() { return true; }
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
    public PluginManager getPluginManager() { return this; }
    public BukkitScheduler getScheduler() { return this; }
    public ConsoleCommandSender getConsoleSender() { return this; }

    public static class Body implements Entity {
        private final String name;
        double x, y, z;
        int fireTicks;

        public Body(String name) { this.name = name; }

        public String getName() { return name; }
        public Location getLocation() { return new Location(getWorld(), x, y, z); }
        public World getWorld() { return (World) Bukkit.getServer(); }
        public boolean isOnGround() { return true; }
        public boolean isValid() { return true; }
        public void setFireTicks(int ticks) { fireTicks = ticks; }
        /**
         * Prints only; the entity stays valid, unlike Bukkit, where isValid turns false.
         */
        public void remove() { print(name + " removed"); }
    }

    private static class Steve extends Body implements Player {
        boolean op;

        Steve() { super("Steve"); }

        public void sendMessage(String message) { print("to Steve: " + message); }
        public boolean isOp() { return op; }
        public void kickPlayer(String message) { print("Steve kicked: " + message); }
    }

    private class Drop extends Body implements Item {
        private final ItemStack stack;
        private final long landing = tick + 10;

        Drop(int amount) {
            super("stack of " + amount);
            stack = new ItemStack(amount);
            x = steve.x; y = steve.y; z = steve.z;
        }

        public ItemStack getItemStack() { return stack; }
        /**
         * Lands ten ticks after it is made, not by physics.
         */
        public boolean isOnGround() { return tick >= landing; }
    }
}
