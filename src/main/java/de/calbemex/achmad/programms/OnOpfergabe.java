/*
 * Rewards players who drop items onto the shrine. Each drop re-reads the shrine coordinates from
 * cords.yml, then checks the item every 5 ticks on the server thread. When the item lands in the
 * block above the shrine, it is removed, the player gets points equal to the stack size, and an
 * effect and sound play there.
 */
package de.calbemex.achmad.programms;

import de.calbemex.achmad.main.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class OnOpfergabe implements Listener {

    private Main plugin = Main.getPlugin(Main.class);
    File file = new File(plugin.getDataFolder(), "cords.yml");
    /**
     * Shared by every pending check, so a reload for a newer drop also replaces what older checks
     * compare against.
     */
    FileConfiguration cfg;

    @EventHandler
    public void OnItemDrop(PlayerDropItemEvent e) {
        if(file.exists()) {
            // read on every drop: /achmad may have moved the shrine
            cfg = YamlConfiguration.loadConfiguration(file);
            Delay(e);
        }
    }

    // checks every 5 ticks until the dropped item lies on the ground or is gone
    public void Delay(PlayerDropItemEvent e) {
        Bukkit.getServer().getScheduler().runTaskLater(plugin, new Runnable() {
            @Override
            public void run() {
                if(e.getItemDrop().isOnGround())
                {
                    // Both positions are cut to whole numbers so the match is by block. For
                    // example, an item at 10.7, 65.1, 20.3 becomes 10, 65, 20, which matches a
                    // shrine saved at 10.5, 64.0, 20.5 because Y plus one gives 65.
                    Location loc = new Location(e.getPlayer().getWorld(), (int) e.getItemDrop().getLocation().getX(), (int) e.getItemDrop().getLocation().getY(), (int) e.getItemDrop().getLocation().getZ());
                    Location loc2 = new Location(e.getPlayer().getWorld(), (int) cfg.getDouble("X"), (int) cfg.getDouble("Y") + 1, (int) cfg.getDouble("Z"));
                    if (loc.equals(loc2)) {
                        // A stack with no items gives no points and stays where it is.
                        if (e.getItemDrop().getItemStack().getAmount() != 0) {
                            e.getPlayer().sendMessage("§2" + " Du hast " + e.getItemDrop().getItemStack().getAmount() + " Achmad Punkte erhalten");
                            e.getPlayer().sendMessage("§f<Achmad> Danke <3");
                            e.getItemDrop().remove();
                            // The effect and sound use the exact saved coordinates one block up,
                            // not the whole-number copy.
                            loc = new Location(e.getPlayer().getWorld(), cfg.getDouble("X"), cfg.getDouble("Y") + 1, cfg.getDouble("Z"));
                            e.getPlayer().getWorld().playEffect(loc, Effect.ENDER_SIGNAL, null);
                            e.getPlayer().getWorld().playSound(loc, Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1.0f, 1.5f);
                        }
                    }
                } else if(e.getItemDrop().isValid()) {
                    // Checks again 5 ticks later while the item is still in the air. Once the item
                    // is picked up, merged or despawned it is no longer valid and checking stops.
                    // An item that lands anywhere else also ends the checks.
                    Delay(e);
                }
            }
        }, 5L);
    }

}
