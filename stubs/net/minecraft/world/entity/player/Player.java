// Stand-in for Minecraft, written from the mod's calls: not the real game.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    /** What reached the player, in order: the messages (Component) and the stacks dropped at its feet (ItemStack). */
    public final List<Object> received = new ArrayList<>();

    public Player(String name, Level level) {
        super(name, level);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public void m_36176_(ItemStack stack, boolean randomly) {
        received.add(stack);
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public void m_5661_(Component message, boolean actionBar) {
        received.add(message);
    }
}
