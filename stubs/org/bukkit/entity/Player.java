// Stand-in.
package org.bukkit.entity;

public interface Player extends Entity, org.bukkit.command.CommandSender {
    void kickPlayer(String message);
}
