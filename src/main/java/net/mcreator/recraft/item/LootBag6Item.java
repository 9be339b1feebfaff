/*
 * Item registered as loot_bag_mythic, with m_41486_() and EPIC rarity like epic.
 */
package net.mcreator.recraft.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LootBag6Item extends Item {
	public LootBag6Item() {
		super(new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
	}
}
