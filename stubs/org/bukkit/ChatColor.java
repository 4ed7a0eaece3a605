// Stand-in.
package org.bukkit;

public enum ChatColor {
    GREEN, AQUA, RED;

    public String toString() { return "§" + (char) ('a' + ordinal()); }
}
