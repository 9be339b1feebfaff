// Stand-in for Minecraft, written from the mod's calls: not the real game.
package net.minecraft.world.level.saveddata;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    private boolean dirty;

    public abstract CompoundTag m_7176_(CompoundTag tag);

    public void m_77762_() {
        dirty = true;
    }

    /** Writes the data's tag into the file when it changed since the last save. */
    public void save(File file) {
        if (!dirty) return;
        try (Writer writer = Files.newBufferedWriter(file.toPath())) {
            // Writes text properties; Minecraft writes compressed NBT.
            m_7176_(new CompoundTag()).store(writer, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        dirty = false;
    }
}
