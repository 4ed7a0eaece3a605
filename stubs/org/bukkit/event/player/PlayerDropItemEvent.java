// Stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

/**
 * Not cancellable here, unlike in Bukkit.
 */
public class PlayerDropItemEvent {
    private final Player player;
    private final Item drop;

    public PlayerDropItemEvent(Player player, Item drop) { this.player = player; this.drop = drop; }

    public Player getPlayer() { return player; }
    public Item getItemDrop() { return drop; }
}
