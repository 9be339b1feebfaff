// Stand-in for Minecraft, written from the mod's calls: not the real game.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** 36 slots of up to 64 each; slot 0 is the main hand. */
public class Inventory {
    private final ItemStack[] items = new ItemStack[36];

    public Inventory() {
        Arrays.setAll(items, slot -> new ItemStack(Items.f_41852_, 0));
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    /** Fills the stacks of the same item, then free slots; true when the whole stack fitted, else it keeps the rest. */
    public boolean m_36054_(ItemStack stack) {
        for (ItemStack slot : items) {
            if (!slot.m_41619_() && slot.m_41720_() == stack.m_41720_()) move(stack, slot);
        }
        for (int i = 0; i < items.length && !stack.m_41619_(); i++) {
            if (items[i].m_41619_()) move(stack, items[i] = new ItemStack(stack.m_41720_(), 0));
        }
        return stack.m_41619_();
    }

    private static void move(ItemStack from, ItemStack to) {
        // Every item stacks to 64 here; Minecraft uses each item's own limit.
        int moved = Math.min(64 - to.m_41613_(), from.m_41613_());
        to.m_41764_(to.m_41613_() + moved);
        from.m_41774_(moved);
    }
}
