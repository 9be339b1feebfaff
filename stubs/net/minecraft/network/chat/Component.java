// Stand-in for Minecraft, written from the mod's calls: not the real game.
package net.minecraft.network.chat;

/** Chat text; a translatable one reads as its key, since the stand-in has no language files. */
public interface Component {
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }

    MutableComponent m_6881_();

    String getString();
}
