// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.UUID;

public class AttributeInstance extends HashMap<UUID, AttributeModifier> {
    private final double base;

    public AttributeInstance(double base) {
        this.base = base;
    }

    public double m_22115_() {
        return base;
    }

    public AttributeModifier m_22111_(UUID id) {
        return get(id);
    }

    public void m_22125_(AttributeModifier modifier) {
        put(modifier.id(), modifier);
    }

    /**
     * Every modifier multiplies the running total, and the result is not clamped to the
     * attribute's range as Minecraft does.
     */
    public double m_22135_() {
        return values().stream().mapToDouble(modifier -> 1.0 + modifier.amount()).reduce(base, (a, b) -> a * b);
    }
}
