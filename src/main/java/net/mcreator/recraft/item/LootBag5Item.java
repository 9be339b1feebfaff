/*
 * Item registered as loot_bag_legendary, with m_41486_() and EPIC rarity, same as epic.
 */
package net.mcreator.recraft.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LootBag5Item extends Item {
	public LootBag5Item() {
		super(new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
	}
}
