// Stand-in for Forge, written from the mod's calls: not the real loader.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/**
 * Empty here, unlike Forge's, which has register methods.
 */
public class RegisterEvent extends Event {
}
