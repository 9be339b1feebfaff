// Stand-in for Minecraft, written from the mod's calls: not the real game.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** A player's command source: its feedback goes to that player alone. */
public class CommandSourceStack {
    private final ServerPlayer player;

    public CommandSourceStack(ServerPlayer player) {
        this.player = player;
    }

    public boolean m_6761_(int level) {
        return player.permissionLevel >= level;
    }

    public ServerLevel m_81372_() {
        return (ServerLevel) player.level();
    }

    /**
     * broadcastToOps is ignored here, whereas the game also tells other operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) {
        player.m_213846_(message.get());
    }

    public void m_81352_(Component message) {
        player.m_213846_(message);
    }
}
