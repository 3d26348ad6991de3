// Stand-in for Minecraft.
package net.minecraft.core.registries;

public final class Registries {
    /**
     * A plain string here, whereas Minecraft's Registries constant is a registry key.
     */
    public static final String f_256939_ = "minecraft:entity_type";
}
