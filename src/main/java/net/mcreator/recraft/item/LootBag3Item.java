/*
 * Item registered as loot_bag_rare; properties set m_41486_() and RARE rarity.
 */
package net.mcreator.recraft.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LootBag3Item extends Item {
	public LootBag3Item() {
		super(new Item.Properties().m_41486_().m_41497_(Rarity.RARE));
	}
}
