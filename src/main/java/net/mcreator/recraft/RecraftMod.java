/*
 * Attaches the mod's item and creative-tab registries to the mod event bus when the mod is
 * constructed, before the host posts its registration events.
 */
package net.mcreator.recraft;

import net.mcreator.recraft.init.RecraftModItems;
import net.mcreator.recraft.init.RecraftModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("recraft")
public class RecraftMod {
	public RecraftMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		RecraftModItems.REGISTRY.register(bus);
		RecraftModTabs.REGISTRY.register(bus);
	}
}
