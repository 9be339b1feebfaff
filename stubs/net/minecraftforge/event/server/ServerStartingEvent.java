// Stand-in for Forge, written from the mod's calls: not the real loader.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's event also gives the server.
 */
public class ServerStartingEvent extends Event {
}
