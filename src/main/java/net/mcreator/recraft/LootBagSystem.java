/*
 * Opens loot bags: a main-hand right-click, in the air or on a block, with one of the six recraft
 * bag items picks a table from 1 to 6, cancels the interaction and then rolls that table on the
 * ServerLevel side. Each table is a text string held in the level's
 * RecraftModVariables.MapVariables, fetched by getLootTableData and parsed by processLoot into
 * independent percentage rolls. Wins go to the inventory or the ground, low-chance wins are
 * announced through the server, and the player gets a chat summary.
 */
package net.mcreator.recraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.mcreator.recraft.network.RecraftModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class LootBagSystem {

    /**
     * Drops whose chance is at or below this percent are announced; a 5% drop is, a 6% drop is
     * not.
     */
    private final static int BROADCAST_THRESHOLD = 5;

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        // Off-hand clicks return here, so a bag held only in the off hand never opens.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;
        handleLootBag(event, event.getItemStack());
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (event.getHand() != InteractionHand.MAIN_HAND) return;
        handleLootBag(event, event.getItemStack());
    }

    private static void handleLootBag(PlayerInteractEvent event, ItemStack itemstack) {
        if (itemstack.m_41619_()) return;

        Player player = event.getEntity();

        ResourceLocation resLoc = ForgeRegistries.ITEMS.getKey(itemstack.m_41720_());
        if (resLoc == null) return;

        String registryName = resLoc.toString();
        int tableId = 0;

        // Only these six full registry names select a table; any other item leaves tableId at 0
        // and the click passes through untouched.
        if (registryName.equals("recraft:loot_bag_common")) tableId = 1;
        else if (registryName.equals("recraft:loot_bag_uncommon")) tableId = 2;
        else if (registryName.equals("recraft:loot_bag_rare")) tableId = 3;
        else if (registryName.equals("recraft:loot_bag_epic")) tableId = 4;
        else if (registryName.equals("recraft:loot_bag_legendary")) tableId = 5;
        else if (registryName.equals("recraft:loot_bag_mythic")) tableId = 6;

        if (tableId > 0) {
            // Cancelling with SUCCESS, on both sides, stops any other use of the click, so a bag
            // used against a block neither acts on that block nor goes on to open a second bag.
            event.setCanceled(true);
            if (event.isCancelable()) event.setResult(Event.Result.DENY);
            event.setCancellationResult(InteractionResult.SUCCESS);
            // Levels for which m_5776_() is true stop here, after the cancel, so the roll and the
            // ServerLevel cast run only for the others.
            if (event.getLevel().m_5776_()) return;

            ServerLevel level = (ServerLevel) event.getLevel();
            processLoot(player, level, tableId, itemstack);
        }
    }

    /**
     * Picks the stored string for ids 1 to 6 from the level's map variables; any other id gives an
     * empty string, which processLoot reports as an empty table.
     */
    private static String getLootTableData(ServerLevel level, int tableId) {
        RecraftModVariables.MapVariables vars = RecraftModVariables.MapVariables.get(level);
        return switch (tableId) {
            case 1 -> vars.LootTable_1;
            case 2 -> vars.LootTable_2;
            case 3 -> vars.LootTable_3;
            case 4 -> vars.LootTable_4;
            case 5 -> vars.LootTable_5;
            case 6 -> vars.LootTable_6;
            default -> "";
        };
    }

    private static void processLoot(Player player, ServerLevel level, int tableId, ItemStack bagStack) {
        String rawData = getLootTableData(level, tableId);
        if (rawData == null || rawData.isEmpty() || rawData.equals("null")) {
            player.m_5661_(Component.m_237113_("§cLa Table " + tableId + " est vide !"), false);
            return;
        }

        Random rng = new Random();

        // On stocke les gains
        record Drop(ItemStack stack, int chance) {}
        List<Drop> gained = new ArrayList<>();

        // Entries are comma-separated as namespace:path:chance:amount; "minecraft:diamond:5:2"
        // splits into four parts giving id minecraft:diamond, a 5% chance and 2 items. Entries
        // with fewer than four parts are skipped, and parts past the fourth are ignored.
        for (String entry : rawData.split(",")) {
            String[] parts = entry.split(":");
            if (parts.length < 4) continue;

            // A number parseInt rejects, including one with spaces around it, throws here and the
            // whole entry is silently skipped.
            try {
                String id = parts[0] + ":" + parts[1];
                int chance = Integer.parseInt(parts[2]);
                int amount = Integer.parseInt(parts[3]);
                // The roll is 1 to 100 inclusive and wins when at most chance, so 100 or more
                // always wins and 0 or less never does; each entry rolls alone, so a bag can give
                // several items or none.
                int roll = rng.nextInt(100) + 1;

                if (roll <= chance) {
                    ResourceLocation lootRes = ResourceLocation.m_135820_(id);
                    if (lootRes != null) {
                        Item item = ForgeRegistries.ITEMS.getValue(lootRes);
                        if (item != null && item != Items.f_41852_)
                            gained.add(new Drop(new ItemStack(item, amount), chance));
                    }
                }
            } catch (Exception ignored) {}
        }

        // One bag is taken after rolling, even when nothing is won, unless the player's f_35937_
        // flag is set; an empty table returned earlier and kept the bag.
        if (!player.m_150110_().f_35937_) bagStack.m_41774_(1);

        String sep = "§6§m------------------------------------§r";

        if (gained.isEmpty()) {
            player.m_5661_(Component.m_237113_(sep), false);
            player.m_5661_(Component.m_237113_("         §6✦ §lLoot Bag §6✦"), false);
            player.m_5661_(Component.m_237113_("  §7Vous n'avez rien obtenu cette fois..."), false);
            player.m_5661_(Component.m_237113_(sep), false);
            return;
        }

        // Broadcast pour les drops rares
        for (Drop drop : gained) {
            if (drop.chance <= BROADCAST_THRESHOLD) {
                Component itemName = drop.stack.m_41786_();
                MutableComponent broadcast = Component.m_237113_("§d§l[✦ RARE DROP] §r§f")
                        .m_7220_(Component.m_237113_(player.m_7755_().getString()).m_130940_(ChatFormatting.WHITE))
                        .m_7220_(Component.m_237113_(" §fa obtenu "))
                        .m_7220_(itemName.m_6881_().m_130940_(ChatFormatting.AQUA))
                        .m_7220_(Component.m_237113_(" §7(" + drop.chance + "% de chance)"));
                // Sent once per qualifying drop, so two rare wins from one bag give two
                // announcements.
                level.m_7654_().m_6846_().m_240416_(broadcast, false);
            }
        }

        // Affichage dans le chat de l'utilisateur
        player.m_5661_(Component.m_237113_(sep), false);
        player.m_5661_(Component.m_237113_("         §6✦ §lLoot Bag §6✦"), false);

        for (Drop drop : gained) {
            // Count and name are read before the stack goes to m_36054_, so the line shows the
            // amount won even if that call changes the stack.
            int amount = drop.stack.m_41613_();
            Component itemName = drop.stack.m_41786_();
            // When m_36054_ returns false the same stack is passed to m_36176_ and the chat line
            // gets the on-ground note.
            boolean dropped = !player.m_150109_().m_36054_(drop.stack);
            if (dropped) player.m_36176_(drop.stack, false);

            MutableComponent line = Component.m_237113_("  §a✔ §fx" + amount + " ")
                    .m_7220_(itemName.m_6881_().m_130940_(ChatFormatting.YELLOW));
            if (dropped)
                line.m_7220_(Component.m_237113_(" §7(inventaire plein, au sol)"));
            player.m_5661_(line, false);
        }

        player.m_5661_(Component.m_237113_(sep), false);
    }
}
