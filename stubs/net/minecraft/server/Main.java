// Stand-in for Minecraft's dedicated server.
package net.minecraft.server;

import com.guildbound.guild.GuildPlayerData;
import com.guildbound.guild.GuildRank;
import com.prirono.PriroNo;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public final class Main {
    public static final EntityType<Monster> ZOMBIE = new EntityType<>("Zombie", 20.0, 3.0, 2.0);

    /**
     * Minecraft's main boots a dedicated server; this one only spawns a near zombie and a far
     * zombie and prints their reports.
     */
    public static void main(String[] args) {
        new PriroNo();
        Level level = new Level(new MinecraftServer(), false);
        GuildPlayerData.setRank(new ServerPlayer(level, "Steve"), GuildRank.S);
        Monster far = new Monster(ZOMBIE);
        far.x = 1000.0;
        System.out.println(spawn(level, new Monster(ZOMBIE)));
        System.out.println(spawn(level, far));
    }

    public static String spawn(Level level, Monster mob) {
        level.addFreshEntity(mob);
        return mob.m_5446_().text() + ": health " + mob.health + "/" + mob.m_21233_() + ", damage "
                + mob.m_21051_(Attributes.f_22281_).m_22135_() + ", " + mob.getPersistentData();
    }
}
