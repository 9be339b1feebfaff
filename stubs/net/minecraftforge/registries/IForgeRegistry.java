// Stand-in for Forge, written from the mod's calls: not the real loader.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<T> {
    /**
     * Forge's real IForgeRegistry declares many more methods.
     */
    void register(ResourceLocation id, T value);

    ResourceLocation getKey(T value);

    T getValue(ResourceLocation id);

    Set<ResourceLocation> getKeys();
}
