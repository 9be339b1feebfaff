// Stand-in for Minecraft, written from the mod's calls: not the real game.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.io.File;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

/** A server on a world folder: one overworld, its players and its commands. */
public class MinecraftServer {
    private final ServerLevel overworld;
    private final PlayerList playerList = new PlayerList();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public MinecraftServer(File worldFolder) {
        this.overworld = new ServerLevel(this, new File(worldFolder, "data"));
    }

    public PlayerList m_6846_() {
        return playerList;
    }

    public ServerLevel m_129783_() {
        return overworld;
    }

    public CommandDispatcher<CommandSourceStack> getDispatcher() {
        return dispatcher;
    }

    /** Writes the dirty saved data into the world folder. */
    public void saveAll() {
        // Only saved data here; Minecraft also saves chunks and players.
        overworld.m_8895_().save();
    }
}
