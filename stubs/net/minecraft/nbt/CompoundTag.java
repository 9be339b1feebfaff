// Stand-in for Minecraft, written from the mod's calls: not the real game.
package net.minecraft.nbt;

import java.util.Properties;

/** Named strings, kept on disk as a properties file. */
public class CompoundTag extends Properties {
    public void m_128359_(String key, String value) {
        setProperty(key, value);
    }

    public String m_128461_(String key) {
        return getProperty(key, "");
    }
}
