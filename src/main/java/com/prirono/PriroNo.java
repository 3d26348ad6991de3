/*
 * Sets up the mod's common config and, when the mod is constructed, registers it along with the
 * event handler class. A static initializer builds one ForgeConfigSpec. Its general section holds
 * a detection radius, a base-health ceiling and a rank-label toggle, followed by one section per
 * rank with health, damage and armor bonuses. The value handles it creates are kept in static
 * fields and in RANK_SCALING, which the event handler reads at runtime.
 */
package com.prirono;

import java.util.EnumMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(PriroNo.MODID)
public final class PriroNo {
    public static final String MODID = "prirono";

    public static final ForgeConfigSpec CONFIG_SPEC;

    public static final ForgeConfigSpec.DoubleValue DETECTION_RADIUS;
    public static final ForgeConfigSpec.DoubleValue MAX_COMMON_MOB_HEALTH;
    public static final ForgeConfigSpec.BooleanValue SHOW_RANK_NAME;
    /**
     * Filled by addRank during static initialization with all seven RankKey constants; a lookup by
     * a key with no entry would return null.
     */
    public static final Map<RankKey, RankScaling> RANK_SCALING = new EnumMap<>(RankKey.class);

    /**
     * Constant names are looked up by name from the other rank type in the event handler, so they
     * must mirror those names.
     */
    public enum RankKey {
        F, E, D, C, B, A, S
    }

    public record RankScaling(ForgeConfigSpec.DoubleValue health,
                              ForgeConfigSpec.DoubleValue damage,
                              ForgeConfigSpec.DoubleValue armor) {
    }

    static {
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
        b.comment("Guild Difficulty - ordinary hostile mob scaling").push("general");
        DETECTION_RADIUS = b.comment("Players inside this radius can be selected as the mob's difficulty owner. If several players are nearby, one is chosen at random, producing mixed ranks.")
                .defineInRange("playerDetectionRadius", 128.0, 16.0, 256.0);
        MAX_COMMON_MOB_HEALTH = b.comment("Safety ceiling for ordinary mobs. Hostiles whose unscaled max health is above this are treated as bosses/elite mobs and are not modified.")
                .defineInRange("maxCommonMobBaseHealth", 80.0, 1.0, 10000.0);
        SHOW_RANK_NAME = b.comment("Show the assigned Guildbound rank above scaled mobs.")
                .define("showRankAboveMob", true);
        b.pop();

        // Each default is used for all three bonuses of its rank, so rank C starts at +30% health,
        // damage and armor, while F's 0.00 adds nothing because zero bonuses are skipped when
        // modifiers are applied.
        b.comment("Per-rank scaling. Values are EXTRA percentages: 0.10 = +10%, 0.80 = +80%, 1.0 = +100%, 10.0 = +1000%.");
        addRank(b, RankKey.F, 0.00);
        addRank(b, RankKey.E, 0.10);
        addRank(b, RankKey.D, 0.20);
        addRank(b, RankKey.C, 0.30);
        addRank(b, RankKey.B, 0.40);
        addRank(b, RankKey.A, 0.60);
        addRank(b, RankKey.S, 0.80);
        CONFIG_SPEC = b.build();
    }

    /**
     * Opens a section named from the rank, such as rankS, and defines three bonuses clamped to
     * 0.0–10.0. It then closes the section and records the handles; push and pop must pair or
     * later ranks would nest inside this one.
     */
    private static void addRank(ForgeConfigSpec.Builder b, RankKey rank, double defaultValue) {
        b.push("rank" + rank.name());
        ForgeConfigSpec.DoubleValue health = b.comment("Extra max health. 0.8 = +80%; range 0.0 to 10.0 (+1000%).")
                .defineInRange("health", defaultValue, 0.0, 10.0);
        ForgeConfigSpec.DoubleValue damage = b.comment("Extra attack damage. 0.8 = +80%; range 0.0 to 10.0 (+1000%).")
                .defineInRange("damage", defaultValue, 0.0, 10.0);
        ForgeConfigSpec.DoubleValue armor = b.comment("Extra ARMOR ATTRIBUTE, not equipment. 0.8 = +80% of the mob's existing armor attribute; range 0.0 to 10.0.")
                .defineInRange("armor", defaultValue, 0.0, 10.0);
        b.pop();
        RANK_SCALING.put(rank, new RankScaling(health, damage, armor));
    }

    public PriroNo() {
        // The spec is already built by the static block at this point; registering the class
        // rather than an instance means only its static subscriber methods receive events.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CONFIG_SPEC);
        MinecraftForge.EVENT_BUS.register(PriroNoEvents.class);
    }
}
