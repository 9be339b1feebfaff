/*
 * Item registered as loot_bag_common; its properties set only m_41486_().
 */
package net.mcreator.recraft.item;

import net.minecraft.world.item.Item;

public class LootBag1Item extends Item {
	public LootBag1Item() {
		super(new Item.Properties().m_41486_());
	}
}
