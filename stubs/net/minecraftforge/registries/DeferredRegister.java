// Stand-in for Forge, written from the mod's calls: not the real loader.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

/** Entries named in advance, created and put into their registry when the registry event comes. */
public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
        return new DeferredRegister<>(key.registry(), modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(name, supplier);
        entries.add(object);
        return object;
    }

    public void register(IEventBus bus) {
        // Registers every entry on each RegisterEvent, whatever registry it is for, whereas Forge
        // registers them only in the event for this register's own registry.
        bus.addListener(RegisterEvent.class, event -> entries.forEach(object -> registry.register(new ResourceLocation(modid, object.name), fill(object))));
    }

    private static <I> I fill(RegistryObject<I> object) {
        return object.value = object.supplier.get();
    }
}
