// Stand-in for Minecraft, written from the mod's calls: not the real game.
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

/** Entries by id, in the order registered; an unknown id gives the default value. */
public class Registry<T> implements IForgeRegistry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();
    private final T defaultValue;

    public Registry(ResourceLocation defaultId, T defaultValue) {
        this.defaultValue = defaultValue;
        if (defaultValue != null) register(defaultId, defaultValue);
    }

    @Override
    public void register(ResourceLocation id, T value) {
        // Overwrites a duplicate id; Minecraft's registries throw on one.
        byId.put(id, value);
        ids.put(value, id);
    }

    @Override
    public ResourceLocation getKey(T value) {
        return ids.get(value);
    }

    @Override
    public T getValue(ResourceLocation id) {
        return byId.getOrDefault(id, defaultValue);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return byId.keySet();
    }
}
