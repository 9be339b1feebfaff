// Stand-in for Minecraft, written from the mod's calls: not the real game.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final int permissionLevel;

    public ServerPlayer(String name, ServerLevel level, int permissionLevel) {
        super(name, level);
        this.permissionLevel = permissionLevel;
    }

    public String m_6302_() {
        return m_7755_().getString();
    }

    public void m_213846_(Component message) {
        m_5661_(message, false);
    }
}
