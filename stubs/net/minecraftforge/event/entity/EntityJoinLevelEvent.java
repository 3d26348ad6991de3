// Stand-in for Forge.
package net.minecraftforge.event.entity;

import net.minecraft.world.level.Level;

/**
 * Forge's event is cancelable and its entity is typed; here it is a bare Object.
 */
public record EntityJoinLevelEvent(Object getEntity, Level getLevel) {
}
