// Stand-in for Forge, written from the mod's calls: not the real loader.
package net.minecraftforge.api.distmarker;

public enum Dist {
    /**
     * Forge also has DEDICATED_SERVER.
     */
    CLIENT
}
