/*
 * Lets an operator player place a shrine. It creates the data folder and cords.yml if needed,
 * turns any previously saved shrine block back to air, then stores the block under the player's
 * feet as the new shrine, sets it to bedrock and saves the coordinates. The YAML is loaded once
 * when the executor is built, and every later call edits and saves that same in-memory copy.
 */
package de.calbemex.achmad.commands;

import de.calbemex.achmad.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Achmad implements CommandExecutor {

    private Main plugin = Main.getPlugin(Main.class);
    File file = new File(plugin.getDataFolder(), "cords.yml");
    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Console and other non-player senders do nothing, and returning true keeps Bukkit from
        // printing a usage message.
        if(sender instanceof Player) {

            Player player = (Player)sender;

            // Players who are not operators are ignored without any message.
            if(player.isOp()) {
                if (!plugin.getDataFolder().exists())
                    plugin.getDataFolder().mkdir();
                if (!file.exists())
                    try {
                        file.createNewFile();
                        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "[Achmad] Cords.yml erstellt");
                    } catch (IOException e1) {
                        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "[Achmad] Cords.yml konnte nicht erstellt werden");
                    }
                // remove the previous shrine block, if one was saved
                if (file.exists() && cfg.contains("X")) {
                    // Only X, Y and Z are stored, so the old block is looked up in whatever world
                    // the player is in now.
                    Location loc = new Location(player.getWorld(), cfg.getDouble("X"), cfg.getDouble("Y"), cfg.getDouble("Z"));
                    loc.getBlock().setType(Material.AIR);

                }
                cfg.set("X", player.getLocation().getX());
                // One block below the feet: a player at Y 64.0 stores 63.0, the block they stand
                // on.
                cfg.set("Y", player.getLocation().add(0, -1, 0).getY());
                cfg.set("Z", player.getLocation().getZ());
                player.getLocation().add(0, -1, 0).getBlock().setType(Material.BEDROCK);
                player.sendMessage("§6Achmads Schrein wurde gesetzt");
                try {
                    // The bedrock is already placed and the player already told before saving, so
                    // a failed save leaves the world changed but the file unchanged.
                    cfg.save(file);
                    Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "[Achmad] Cords.yml wurde gespeichert");
                } catch (IOException e) {
                    Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "[Achmad] Cords.yml konnte nicht gespeichert werden");
                }
            }

        }
        return true;
    }
}
