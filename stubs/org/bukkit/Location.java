// Stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
    private final World world;
    private double x, y, z;

    public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Block getBlock() { return world.getBlockAt(this); }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    /**
     * Unlike Bukkit, ignores yaw and pitch and overrides no hashCode.
     */
    public boolean equals(Object other) {
        if (!(other instanceof Location)) return false;
        Location o = (Location) other;
        return world == o.world && x == o.x && y == o.y && z == o.z;
    }
}
