// Stand-in for Minecraft, written from the mod's calls: not the real game.
package net.minecraft.world.level.storage;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/** Each saved data under its name, in the folder as name.dat. */
public class DimensionDataStorage {
    private final File folder;
    private final Map<String, SavedData> cache = new HashMap<>();

    public DimensionDataStorage(File folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, key -> {
            File file = file(key);
            if (!file.exists()) return create.get();
            CompoundTag tag = new CompoundTag();
            // Reads the file as a text properties list, whereas the game's .dat files hold
            // compressed NBT.
            try (Reader reader = Files.newBufferedReader(file.toPath())) {
                tag.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return load.apply(tag);
        });
    }

    public void save() {
        folder.mkdirs();
        cache.forEach((name, data) -> data.save(file(name)));
    }

    private File file(String name) {
        return new File(folder, name + ".dat");
    }
}
