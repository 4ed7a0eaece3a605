// Stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public interface World {
    Block getBlockAt(Location location);
    <T> void playEffect(Location location, Effect effect, T data);
    void playSound(Location location, Sound sound, float volume, float pitch);
}
