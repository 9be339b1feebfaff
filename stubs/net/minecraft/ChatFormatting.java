// Stand-in for Minecraft, written from the mod's calls: not the real game.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only three of Minecraft's colours exist here.
     */
    WHITE, AQUA, YELLOW
}
