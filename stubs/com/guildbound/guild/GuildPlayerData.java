// Stand-in for Guildbound.
package com.guildbound.guild;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;

public final class GuildPlayerData {
    private static final Map<ServerPlayer, GuildRank> RANKS = new HashMap<>();

    public static GuildRank rank(ServerPlayer player) {
        return RANKS.getOrDefault(player, GuildRank.F);
    }

    public static void setRank(ServerPlayer player, GuildRank rank) {
        RANKS.put(player, rank);
    }
}
