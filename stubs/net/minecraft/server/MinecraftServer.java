// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.ArrayList;

import net.minecraft.server.players.PlayerList;

public record MinecraftServer(PlayerList m_6846_) {
    public MinecraftServer() {
        this(new PlayerList(new ArrayList<>()));
    }
}
