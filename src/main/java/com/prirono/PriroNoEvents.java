/*
 * Scales ordinary hostile mobs by a nearby player's rank when they join a level. onEntityJoin
 * drops non-living, non-hostile, already processed and excluded mobs, gathers players within the
 * configured radius and picks one at random as owner. The owner's rank selects a config entry
 * through scalingFor. apply then stores a record tag in the mob's persistent data before adding
 * MULTIPLY_TOTAL modifiers for health, damage and armor, refilling health and optionally prefixing
 * the name. That tag is what marks a mob as processed.
 */
package com.prirono;

import com.guildbound.guild.GuildPlayerData;
import com.guildbound.guild.GuildRank;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class PriroNoEvents {
    private static final String ROOT = "PriroNo";
    /**
     * Fixed UUIDs identify this handler's modifiers, letting addMultiplier detect one already
     * present on the same attribute.
     */
    private static final UUID HEALTH_UUID = UUID.fromString("1c82f4b1-aed1-4b36-bf9a-c85273c7f101");
    private static final UUID DAMAGE_UUID = UUID.fromString("1c82f4b1-aed1-4b36-bf9a-c85273c7f102");
    private static final UUID ARMOR_UUID = UUID.fromString("1c82f4b1-aed1-4b36-bf9a-c85273c7f103");

    // Local equivalent of the common Forge boss tag.
    private static final TagKey<EntityType<?>> FORGE_BOSSES =
            TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge", "bosses"));

    private PriroNoEvents() {
    }

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_() || !(event.getEntity() instanceof LivingEntity mob) || !(mob instanceof Enemy)) {
            return;
        }
        // A mob joining again, for example after being reloaded, still carries the record tag and
        // is not scaled twice.
        if (alreadyProcessed(mob) || excluded(mob)) {
            return;
        }

        double radius = PriroNo.DETECTION_RADIUS.get();
        List<ServerPlayer> candidates = new ArrayList<>();
        for (ServerPlayer player : event.getLevel().m_7654_().m_6846_().m_11314_()) {
            // Distance is compared in squared form, so with the default radius of 128 a player
            // qualifies up to 16384 and no square root is needed.
            if (player.m_9236_() == event.getLevel() && !player.m_5833_() && player.m_6084_() && player.m_20280_(mob) <= radius * radius) {
                candidates.add(player);
            }
        }
        // With no nearby player the mob stays unscaled and untagged, so a later join may still
        // scale it.
        if (candidates.isEmpty()) {
            return;
        }

        // A random index below the candidate count picks the owner, so with three players nearby
        // each is equally likely and neighbouring mobs can end up with different ranks.
        ServerPlayer owner = candidates.get(mob.m_217043_().m_188503_(candidates.size()));
        GuildRank rank = GuildPlayerData.rank(owner);
        Scaling scaling = scalingFor(rank);
        apply(mob, owner, rank, scaling);
    }

    private static boolean excluded(LivingEntity mob) {
        // Bosses, mobs above the health ceiling and custom-named mobs are left unscaled.
        if (mob instanceof EnderDragon || mob instanceof WitherBoss) {
            return true;
        }
        if (mob.m_6095_().m_204039_(FORGE_BOSSES)) {
            return true;
        }
        // Checked before any modifier exists, so the ceiling applies to the unscaled value; with
        // the default of 80, a 100-health mob is left alone.
        if (mob.m_21233_() > PriroNo.MAX_COMMON_MOB_HEALTH.get()) {
            return true;
        }
        return mob.m_8077_();
    }

    private static boolean alreadyProcessed(LivingEntity mob) {
        return mob.getPersistentData().m_128441_(ROOT);
    }

    private record Scaling(double health, double damage, double armor) {
    }

    private static Scaling scalingFor(GuildRank rank) {
        // Relies on every rank name matching a RankKey constant, since valueOf throws
        // IllegalArgumentException for any other name.
        PriroNo.RankScaling config = PriroNo.RANK_SCALING.get(PriroNo.RankKey.valueOf(rank.name()));
        // Values are read at the time of scaling, so config changes affect only mobs scaled
        // afterwards.
        return new Scaling(config.health().get(), config.damage().get(), config.armor().get());
    }

    private static void apply(LivingEntity mob, ServerPlayer owner, GuildRank rank, Scaling scaling) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Rank", rank.name());
        tag.m_128347_("HealthBonus", scaling.health());
        tag.m_128347_("DamageBonus", scaling.damage());
        tag.m_128347_("ArmorBonus", scaling.armor());
        tag.m_128362_("Owner", owner.m_20148_());
        tag.m_128359_("OwnerName", owner.m_36316_().getName());
        // Taken before the multipliers are added, so it keeps the unscaled value.
        tag.m_128347_("BaseMaxHealth", mob.m_21233_());

        // Record the attribute values from before scaling.
        AttributeInstance damageBefore = mob.m_21051_(Attributes.f_22281_);
        AttributeInstance armorBefore = mob.m_21051_(Attributes.f_22284_);
        if (damageBefore != null) {
            tag.m_128347_("BaseAttackDamage", damageBefore.m_22115_());
        }
        if (armorBefore != null) {
            tag.m_128347_("BaseArmor", armorBefore.m_22115_());
        }

        // Stored before any modifier is added; the mere presence of this key is what
        // alreadyProcessed tests.
        mob.getPersistentData().m_128365_(ROOT, tag);

        // Apply extra percentages to final values.
        addMultiplier(mob.m_21051_(Attributes.f_22276_), HEALTH_UUID, "Guild rank health", scaling.health());
        addMultiplier(mob.m_21051_(Attributes.f_22281_), DAMAGE_UUID, "Guild rank damage", scaling.damage());
        addMultiplier(mob.m_21051_(Attributes.f_22284_), ARMOR_UUID, "Guild rank armor", scaling.armor());

        // Refills current health to the new maximum so the mob starts at full scaled health.
        mob.m_21153_(mob.m_21233_());
        if (PriroNo.SHOW_RANK_NAME.get()) {
            Component original = mob.m_5446_().m_6881_();
            // Prepends text such as "[B] " to a copy of the current display name.
            mob.m_6593_(Component.m_237113_("[" + rank.name() + "] ").m_7220_(original));
            mob.m_20340_(true);
        }
    }

    private static void addMultiplier(AttributeInstance attribute, UUID uuid, String name, double amount) {
        // Skips missing attributes, zero bonuses such as rank F's default, and attributes already
        // holding a modifier with this UUID, so each attribute gets at most one from this handler.
        if (attribute == null || amount <= 0.0 || attribute.m_22111_(uuid) != null) {
            return;
        }
        // MULTIPLY_TOTAL multiplies the final value by one plus the amount, so rank S's default
        // 0.80 turns 20 max health into 36.
        attribute.m_22125_(new AttributeModifier(uuid, name, amount, AttributeModifier.Operation.MULTIPLY_TOTAL));
    }
}
