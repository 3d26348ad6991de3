// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.List;

import net.minecraft.tags.TagKey;

public record EntityType<T>(String name, double maxHealth, double attackDamage, double armor, TagKey<?>... tags) {
    /**
     * Tags come only from the constructor arguments, not from data packs as in Minecraft.
     */
    public boolean m_204039_(TagKey<EntityType<?>> tag) {
        return List.of(tags).contains(tag);
    }
}
