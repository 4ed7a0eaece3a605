// Stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Holds no damage amount, unlike Bukkit's event.
 */
public class EntityDamageEvent {
    public enum DamageCause { ENTITY_ATTACK, FIRE, LAVA, FALL, VOID }

    private final Entity entity;
    private final DamageCause cause;
    private boolean cancelled;

    public EntityDamageEvent(Entity damagee, DamageCause cause) { this.entity = damagee; this.cause = cause; }

    public Entity getEntity() { return entity; }
    public DamageCause getCause() { return cause; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
