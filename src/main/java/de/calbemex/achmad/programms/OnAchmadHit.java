/*
 * Punishes any player who hits a sheep whose name is Achmad. It broadcasts the attacker's name,
 * kicks the attacker with a message, and cancels the hit so the sheep takes no damage from it.
 */
package de.calbemex.achmad.programms;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_15_R1.entity.CraftSheep;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class OnAchmadHit implements Listener {

    @EventHandler
    public void OnEntityDamageByEntity(EntityDamageByEntityEvent e) {
        if((e.getDamager() instanceof Player) && (e.getEntity() instanceof CraftSheep) && (e.getEntity().getName().equals("Achmad"))) {
            Player player = (Player)e.getDamager();
            Bukkit.broadcastMessage("§4Achmad ist böse auf " + player.getName());
            player.kickPlayer("§4Achmad ist böse auf dich");
            e.setCancelled(true);
        }
    }

}
