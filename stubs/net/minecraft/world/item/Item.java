// Stand-in for Minecraft, written from the mod's calls: not the real game.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    public Item(Properties properties) {
    }

    @Override
    public Item asItem() {
        return this;
    }

    public static class Properties {
        public Properties m_41486_() {
            return this;
        }

        /**
         * Rarity is dropped; Minecraft stores it on the item.
         */
        public Properties m_41497_(Rarity rarity) {
            return this;
        }
    }
}
