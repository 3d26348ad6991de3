// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public record Level(MinecraftServer m_7654_, boolean m_5776_) {
    public void addFreshEntity(LivingEntity entity) {
        // Only posts the join event; unlike Minecraft, no entity is stored and cancellation is not
        // checked.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
    }
}
