// Stand-in for Minecraft, written from the mod's calls: not the real game.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public boolean m_41619_() {
        return item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() {
        return item;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public int m_41613_() {
        return count;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    /** The item's name key, "item.namespace.path". */
    public Component m_41786_() {
        // Always the item's name key, whereas the game's hover name gives the stack's custom name
        // first when it has one.
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        return Component.m_237115_("item." + id.namespace() + "." + id.path());
    }
}
