// Stand-in.
package org.bukkit.entity;

public interface Entity {
    String getName();
    org.bukkit.Location getLocation();
    org.bukkit.World getWorld();
    boolean isOnGround();
    boolean isValid();
    void setFireTicks(int ticks);
    void remove();
}
