// Stand-in for Minecraft, written from the mod's calls: not the real game.
package net.minecraft.resources;

/** The key of a registry; here it carries the registry that it names. */
public record ResourceKey<T>(T registry) {
}
