// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class LivingEntity {
    private final EntityType<?> type;
    private final Map<Attributes, AttributeInstance> attributes = new HashMap<>();
    private final CompoundTag persistentData = new CompoundTag();
    private Component customName;
    public double x;
    public float health;

    public LivingEntity(EntityType<?> type) {
        this.type = type;
        attributes.put(Attributes.f_22276_, new AttributeInstance(type.maxHealth()));
        attributes.put(Attributes.f_22281_, new AttributeInstance(type.attackDamage()));
        attributes.put(Attributes.f_22284_, new AttributeInstance(type.armor()));
        health = m_21233_();
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public RandomSource m_217043_() {
        return new RandomSource();
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public float m_21233_() {
        return (float) attributes.get(Attributes.f_22276_).m_22135_();
    }

    public AttributeInstance m_21051_(Attributes attribute) {
        return attributes.get(attribute);
    }

    public void m_21153_(float health) {
        this.health = health;
    }

    public boolean m_6084_() {
        return health > 0;
    }

    /**
     * Only the x axis counts here, while Minecraft's squared distance adds the y and z
     * differences.
     */
    public double m_20280_(LivingEntity other) {
        return (x - other.x) * (x - other.x);
    }

    public boolean m_8077_() {
        return customName != null;
    }

    public Component m_5446_() {
        return m_8077_() ? customName : Component.m_237113_(type.name());
    }

    public void m_6593_(Component name) {
        customName = name;
    }

    /**
     * The body is empty, so the flag is never stored, unlike Minecraft.
     */
    public void m_20340_(boolean visible) {
    }
}
