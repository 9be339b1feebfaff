/*
 * Item registered as loot_bag_epic; properties set m_41486_() and EPIC rarity.
 */
package net.mcreator.recraft.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LootBag4Item extends Item {
	public LootBag4Item() {
		super(new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
	}
}
