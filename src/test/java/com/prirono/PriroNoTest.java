/*
 * Checks the mod's spawn handling end to end through the event bus in the stubs: each test builds
 * players on a fresh level, spawns monsters through Main.spawn and asserts on the one-line report
 * of name, health, damage and persistent data. The scaled case expects a rank prefix on the name,
 * health and damage multiplied by 1.8, and the rank recorded under PriroNo. Bosses, named mobs,
 * distant mobs, strong mobs and levels with only spectators must come back with empty persistent
 * data. The static rank map and the static config value are shared across tests.
 */
package com.prirono;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.guildbound.guild.GuildPlayerData;
import com.guildbound.guild.GuildRank;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.Test;

class PriroNoTest {
    /**
     * JUnit builds a new test instance for each method by default, so each test gets its own level
     * and an empty player list.
     */
    private final Level level = new Level(new MinecraftServer(), false);

    static {
        // Runs once when the class loads; the first test relies on this having already registered
        // the common config spec.
        new PriroNo();
    }

    /**
     * Each call adds another player named Steve at x 0 to this level's list, because the
     * ServerPlayer constructor joins the list itself.
     */
    private String spawn(GuildRank rank, Monster mob) {
        GuildPlayerData.setRank(new ServerPlayer(level, "Steve"), rank);
        return Main.spawn(level, mob);
    }

    @Test
    void scalesZombieOnceByNearbyPlayersRank() {
        // Uses == so only the exact spec instance PriroNo holds passes.
        assertTrue(ModLoadingContext.CONFIGS.get(ModConfig.Type.COMMON) == PriroNo.CONFIG_SPEC);
        Monster zombie = new Monster(Main.ZOMBIE);
        spawn(GuildRank.S, zombie);
        // Spawning the same zombie a second time must not scale it again: health 20 × 1.8 = 36.0
        // and damage 3 × 1.8 = 5.4, applied once.
        assertTrue(Main.spawn(level, zombie).startsWith("[S] Zombie: health 36.0/36.0, damage 5.4, {PriroNo={Rank=S,"));
    }

    @Test
    void leavesBossesStrongNamedAndLoneMobsAlone() {
        // Alex is the only player and is a spectator, so the zombie below is expected to keep
        // empty persistent data, which prints as {}.
        new ServerPlayer(level, "Alex").spectator = true;
        assertTrue(Main.spawn(level, new Monster(Main.ZOMBIE)).endsWith("{}"));
        Monster named = new Monster(Main.ZOMBIE);
        named.m_6593_(Component.m_237113_("Bob"));
        Monster far = new Monster(Main.ZOMBIE);
        // The squared x distance to Steve at 0 is 1,000,000, which the test expects to be out of
        // range.
        far.x = 1000.0;
        // Tag keys are records and compare by value, so this key equals any other key built from
        // the same registry and location.
        TagKey<?> bosses = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge", "bosses"));
        // The wither is built from the zombie's type, so only its class marks it as a boss; the
        // Ravager type, with base health 100, is expected to be left alone.
        for (Monster mob : new Monster[] {named, far, new WitherBoss(Main.ZOMBIE), new Monster(new EntityType<>("Boss", 20.0, 3.0, 0.0, bosses)),
                new Monster(new EntityType<>("Ravager", 100.0, 3.0, 0.0))}) {
            assertTrue(spawn(GuildRank.S, mob).endsWith("{}"));
        }
    }

    @Test
    void hiddenRankKeepsNameAndRankFKeepsHealth() {
        // The value is static, so it is restored before the assertion, and a failed check cannot
        // leave the name hidden for other tests.
        PriroNo.SHOW_RANK_NAME.set(false);
        String zombie = spawn(GuildRank.F, new Monster(Main.ZOMBIE));
        PriroNo.SHOW_RANK_NAME.set(true);
        // Rank F keeps the zombie's base 20 health and 3 damage, and Rank=F is still written to
        // the persistent data.
        assertTrue(zombie.startsWith("Zombie: health 20.0/20.0, damage 3.0, {PriroNo={Rank=F,"));
    }
}
