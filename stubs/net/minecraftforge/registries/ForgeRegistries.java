// Stand-in for Forge, written from the mod's calls: not the real loader.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ForgeRegistries {
    /** Holds minecraft:air, which it answers for an unknown id. */
    public static final IForgeRegistry<Item> ITEMS = new Registry<>(new ResourceLocation("minecraft", "air"), Items.f_41852_);
}
