// Stand-in for the server's sheep.
package org.bukkit.craftbukkit.v1_15_R1.entity;

public class CraftSheep extends org.bukkit.craftbukkit.StandInServer.Body {
    public CraftSheep(String name) { super(name); }
}
