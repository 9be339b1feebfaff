/*
 * Registers one creative tab, recraft, through a DeferredRegister, built with the
 * item_group.recraft.recraft key, a mythic bag stack and a callback that lists the six bags.
 */
package net.mcreator.recraft.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RecraftModTabs {
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "recraft");

    /**
     * Every get() on RecraftModItems sits inside a lambda, so the items are looked up only when
     * the tab is built or filled, not when this class loads; the callback adds them from common to
     * mythic.
     */
    public static final RegistryObject<CreativeModeTab> RECRAFT = REGISTRY.register("recraft", () ->
            CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("item_group.recraft.recraft"))
                    .m_257737_(() -> new ItemStack(RecraftModItems.LOOT_BAG_MYTHIC.get()))
                    .m_257501_((parameters, tabData) -> {
                        tabData.m_246326_(RecraftModItems.LOOT_BAG_COMMON.get());
                        tabData.m_246326_(RecraftModItems.LOOT_BAG_UNCOMMON.get());
                        tabData.m_246326_(RecraftModItems.LOOT_BAG_RARE.get());
                        tabData.m_246326_(RecraftModItems.LOOT_BAG_EPIC.get());
                        tabData.m_246326_(RecraftModItems.LOOT_BAG_LEGENDARY.get());
                        tabData.m_246326_(RecraftModItems.LOOT_BAG_MYTHIC.get());
                    })
                    .m_257652_()
    );
}
