/*
 * Registers two server commands, glb and givelootbag, with identical argument trees: a target, a
 * bag number and an optional quantity of 1 to 640. Both trees end in executeGive. executeGive maps
 * the number to one of six loot-bag items, hands the items out in stacks of at most 64 and then
 * reports to both the sender and the target. The init, serverLoad and clientLoad handlers are
 * subscribed to lifecycle events but have empty bodies.
 */
package net.mcreator.recraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Arrays;
import java.util.function.Supplier;

import net.mcreator.recraft.init.RecraftModItems;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommandGive {

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
    }

    /**
     * The nested class is registered without a bus argument, so it listens on the Forge event bus,
     * which is where RegisterCommandsEvent is posted.
     */
    @Mod.EventBusSubscriber
    private static class CommandGiveForgeBusEvents {

        @SubscribeEvent
        public static void onRegisterCommands(RegisterCommandsEvent event) {
            CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

            // On enregistre la commande /glb
            dispatcher.register(Commands.m_82127_("glb")
                    .requires(source -> source.m_6761_(2))
                    .then(Commands.m_82129_("cible", EntityArgument.m_91466_())
                            .then(Commands.m_82129_("numero", StringArgumentType.string())
                                    .suggests((context, builder) -> SharedSuggestionProvider.m_82970_(Arrays.asList("1", "2", "3", "4", "5", "6"), builder))
                                    .executes(context -> executeGive(context, 1)) // Quantité par défaut : 1
                                    .then(Commands.m_82129_("quantite", IntegerArgumentType.integer(1, 64 * 10)) // Limite à 640
                                            .executes(context -> executeGive(context, IntegerArgumentType.getInteger(context, "quantite")))))));
            
			// This is a second name for the same tree, built separately. Any change to the
			// arguments or limits has to be made in both registrations.
			dispatcher.register(Commands.m_82127_("givelootbag")
                    .requires(source -> source.m_6761_(2))
                    .then(Commands.m_82129_("cible", EntityArgument.m_91466_())
                            .then(Commands.m_82129_("numero", StringArgumentType.string())
                                    .suggests((context, builder) -> SharedSuggestionProvider.m_82970_(Arrays.asList("1", "2", "3", "4", "5", "6"), builder))
                                    .executes(context -> executeGive(context, 1)) // Quantité par défaut : 1
                                    .then(Commands.m_82129_("quantite", IntegerArgumentType.integer(1, 64 * 10)) // Limite à 640
                                            .executes(context -> executeGive(context, IntegerArgumentType.getInteger(context, "quantite")))))));
        }

        /**
         * Returns 0 and sends an error to the sender for an unknown bag number; otherwise it gives
         * the items and returns 1. quantite is already limited to 1..640 by the argument, or fixed
         * at 1.
         */
        private static int executeGive(CommandContext<CommandSourceStack> context, int quantite) throws CommandSyntaxException {
            ServerPlayer joueurCible = EntityArgument.m_91474_(context, "cible");
            String choix = StringArgumentType.getString(context, "numero");

            // On associe chaque numéro au Supplier de l'item correspondant
            Supplier<ItemStack> itemSupplier = switch (choix) {
                case "1" -> () -> new ItemStack(RecraftModItems.LOOT_BAG_COMMON.get());
                case "2" -> () -> new ItemStack(RecraftModItems.LOOT_BAG_UNCOMMON.get());
                case "3" -> () -> new ItemStack(RecraftModItems.LOOT_BAG_RARE.get());
                case "4" -> () -> new ItemStack(RecraftModItems.LOOT_BAG_EPIC.get());
                case "5" -> () -> new ItemStack(RecraftModItems.LOOT_BAG_LEGENDARY.get());
                case "6" -> () -> new ItemStack(RecraftModItems.LOOT_BAG_MYTHIC.get());
                // Any text other than exactly 1 to 6 ends up here, including 01 or a number with
                // spaces around it.
                default -> null;
            };

            if (itemSupplier == null) {
                context.getSource().m_81352_(Component.m_237113_("§cLootBag " + choix + " inconnu."));
                return 0;
            }

            // --- LOGIQUE DE DISTRIBUTION (Max 64 par stack) ---
            int restant = quantite;
            // Splits the total into stacks of at most 64. For example, 150 gives 64, then 64, then
            // 22, and restant ends at 0.
            while (restant > 0) {
                int aDonner = Math.min(restant, 64);
                
                ItemStack stack = itemSupplier.get(); // On crée un nouveau stack via le Supplier
                stack.m_41764_(aDonner);

                // Tentative d'ajout au slot ou spawn au sol
                if (!joueurCible.m_150109_().m_36054_(stack)) {
                    // The stack is handed to m_36176_ only when the m_36054_ call returns false.
                    joueurCible.m_36176_(stack, false);
                }
                
                restant -= aDonner;
            }

            // Messages
            context.getSource().m_288197_(() -> 
                Component.m_237113_("§6[Staff] §fEnvoyé §e" + quantite + "x §fLootBag " + choix + " à §b" + joueurCible.m_6302_()), true);

            // The target's message reports the total that was requested, not the individual stack
            // sizes.
            joueurCible.m_213846_(Component.m_237113_("§a[Cadeau] §fTu as reçu §ex" + quantite + " §bLootBag " + choix + " §f!"));

            return 1;
        }

        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {
        }

        /**
         * The OnlyIn marker restricts this empty handler to the client distribution.
         */
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void clientLoad(FMLClientSetupEvent event) {
        }
    }
}
