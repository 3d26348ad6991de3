// Stand-in for Minecraft.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;

/**
 * Minecraft's dragon extends Mob, not Monster.
 */
public class EnderDragon extends Monster {
    public EnderDragon(EntityType<?> type) {
        super(type);
    }
}
