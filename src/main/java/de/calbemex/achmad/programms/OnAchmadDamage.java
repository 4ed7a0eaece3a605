/*
 * Keeps a sheep whose name is Achmad from burning and, depending on the damage cause, cancels the
 * damage. The first matching event broadcasts a warning. Further warnings are held back for 60
 * ticks by a flag that a delayed task clears.
 */
package de.calbemex.achmad.programms;

import de.calbemex.achmad.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_15_R1.entity.CraftSheep;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class OnAchmadDamage implements Listener {

    /**
     * 0 means a warning may be broadcast; 1 means one was sent within the last 60 ticks.
     */
    private int timer = 0;
    private Main plugin = Main.getPlugin(Main.class);

    @EventHandler
    public void OnEntityDamage(EntityDamageEvent e) {
        if((e.getEntity() instanceof CraftSheep) && (e.getEntity().getName().equals("Achmad")) && (e.getCause().toString() != "ENTITY_ATTACK")) {
            if(timer == 0) {
                Bukkit.broadcastMessage("§4Achmad wird Böse");
                timer = 1;
                // The reset runs on the server thread after 60 ticks, about three seconds at the
                // normal 20 ticks per second.
                Bukkit.getServer().getScheduler().runTaskLater(plugin, new Runnable() {
                    @Override
                    public void run() {
                        timer = 0;
                    }
                }, 60L);
            }
            // Clearing fire ticks stops the sheep burning even when the damage itself goes
            // through.
            e.getEntity().setFireTicks(0);
            if(e.getCause().toString() != "VOID") {
                e.setCancelled(true);
            }
        }
    }
}
