// Stand-in for Minecraft, written from the mod's calls: not the real game.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

public abstract class Level {
    public abstract boolean m_5776_();

    public abstract MinecraftServer m_7654_();
}
