// Stand-in for Minecraft, written from the mod's calls: not the real game.
package net.minecraft.world.entity.player;

public class Abilities {
    /** Creative mode. */
    public boolean f_35937_;
}
