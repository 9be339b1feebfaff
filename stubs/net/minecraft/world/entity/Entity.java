// Stand-in for Minecraft, written from the mod's calls: not the real game.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final String name;
    private final Level level;

    protected Entity(String name, Level level) {
        this.name = name;
        this.level = level;
    }

    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    public Level level() {
        return level;
    }
}
