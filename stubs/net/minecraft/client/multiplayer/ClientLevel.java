// Stand-in for Minecraft, written from the mod's calls: not the real game.
package net.minecraft.client.multiplayer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

/** The client's side of a world: it has no server. */
public class ClientLevel extends Level {
    @Override
    public boolean m_5776_() {
        return true;
    }

    @Override
    public MinecraftServer m_7654_() {
        return null;
    }
}
