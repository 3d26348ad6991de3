// Stand-in for Minecraft.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ServerPlayer extends LivingEntity {
    private final Level level;
    private final GameProfile profile;
    public boolean spectator;

    public ServerPlayer(Level level, String name) {
        super(new EntityType<>("Player", 20.0, 1.0, 0.0));
        this.level = level;
        profile = new GameProfile(UUID.randomUUID(), name);
        // The player joins the server's list as soon as it is built; in Minecraft, the player list
        // adds players when they log in.
        level.m_7654_().m_6846_().m_11314_().add(this);
    }

    public Level m_9236_() {
        return level;
    }

    public boolean m_5833_() {
        return spectator;
    }

    public UUID m_20148_() {
        return profile.id();
    }

    public GameProfile m_36316_() {
        return profile;
    }
}
