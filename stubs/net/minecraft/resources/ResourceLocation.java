// Stand-in for Minecraft, written from the mod's calls: not the real game.
package net.minecraft.resources;

/** An id "namespace:path"; "path" alone means minecraft:path. */
public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation m_135820_(String text) {
        int colon = text.indexOf(':');
        String namespace = colon < 0 ? "minecraft" : text.substring(0, colon);
        String path = text.substring(colon + 1);
        return namespace.matches("[a-z0-9_.-]+") && path.matches("[a-z0-9_./-]+") ? new ResourceLocation(namespace, path) : null;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
