/*
 * Registers the six loot bag items under the recraft namespace through a Forge DeferredRegister,
 * each built by one of LootBag1Item to LootBag6Item. These registry names are the strings
 * LootBagSystem compares to pick tables 1 to 6, so renaming one stops that bag from opening.
 */
package net.mcreator.recraft.init;

import net.mcreator.recraft.item.LootBag1Item;
import net.mcreator.recraft.item.LootBag2Item;
import net.mcreator.recraft.item.LootBag3Item;
import net.mcreator.recraft.item.LootBag4Item;
import net.mcreator.recraft.item.LootBag5Item;
import net.mcreator.recraft.item.LootBag6Item;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RecraftModItems {
	/**
	 * Entries take effect only once REGISTRY is registered on the mod event bus, and each
	 * RegistryObject's get() works only after that.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "recraft");
	public static final RegistryObject<Item> LOOT_BAG_COMMON = REGISTRY.register("loot_bag_common", LootBag1Item::new);
	public static final RegistryObject<Item> LOOT_BAG_UNCOMMON = REGISTRY.register("loot_bag_uncommon", LootBag2Item::new);
	public static final RegistryObject<Item> LOOT_BAG_RARE = REGISTRY.register("loot_bag_rare", LootBag3Item::new);
	public static final RegistryObject<Item> LOOT_BAG_EPIC = REGISTRY.register("loot_bag_epic", LootBag4Item::new);
	public static final RegistryObject<Item> LOOT_BAG_LEGENDARY = REGISTRY.register("loot_bag_legendary", LootBag5Item::new);
	public static final RegistryObject<Item> LOOT_BAG_MYTHIC = REGISTRY.register("loot_bag_mythic", LootBag6Item::new);
}
