// Stand-in for Forge, written from the mod's calls: not the real loader.
package net.minecraftforge.registries;

import java.util.function.Supplier;

/** Filled when the registry event is posted on the mod bus. */
public class RegistryObject<T> implements Supplier<T> {
    final String name;
    final Supplier<? extends T> supplier;
    T value;

    RegistryObject(String name, Supplier<? extends T> supplier) {
        this.name = name;
        this.supplier = supplier;
    }

    @Override
    public T get() {
        // Throws IllegalStateException here, where Forge throws NullPointerException.
        if (value == null) throw new IllegalStateException("Registry object not present");
        return value;
    }
}
