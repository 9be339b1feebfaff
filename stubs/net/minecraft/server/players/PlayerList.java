// Stand-in for Minecraft, written from the mod's calls: not the real game.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    public List<ServerPlayer> getPlayers() {
        return players;
    }

    public ServerPlayer getPlayerByName(String name) {
        return players.stream().filter(player -> player.m_6302_().equals(name)).findFirst().orElse(null);
    }

    /**
     * Ignores overlay and sends the message as chat, whereas the game shows it above the hotbar
     * when overlay is true.
     */
    public void m_240416_(Component message, boolean overlay) {
        players.forEach(player -> player.m_213846_(message));
    }
}
