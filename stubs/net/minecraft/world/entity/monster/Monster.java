// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

/**
 * Concrete here, while Minecraft's Monster is abstract.
 */
public class Monster extends LivingEntity implements Enemy {
    public Monster(EntityType<?> type) {
        super(type);
    }
}
