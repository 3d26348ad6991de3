// Stand-in for Minecraft.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;

public class WitherBoss extends Monster {
    public WitherBoss(EntityType<?> type) {
        super(type);
    }
}
