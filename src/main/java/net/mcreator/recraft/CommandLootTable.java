/*
 * Registers the lt command, which keeps six loot tables as comma-separated strings in the level's
 * map variables and lets operators list, add, edit and remove entries. Each entry has the form
 * namespace:path:chance:quantity, for example minecraft:diamond:25:3. Every subcommand reads a
 * table's text through getVar, splits it on commas and colons, and writes it back through setVar,
 * which also calls m_77762_ on the variables object. Add and edit each build the entry string
 * themselves, so list's parsing and the duplicate checks depend on all three agreeing on this
 * four-part layout.
 */
package net.mcreator.recraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import net.mcreator.recraft.network.RecraftModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommandLootTable {

    @Mod.EventBusSubscriber
    private static class CommandLootTableForgeBusEvents {

        @SubscribeEvent
        public static void onRegisterCommands(RegisterCommandsEvent event) {
            CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

            // numero is an integer limited to 1..6 before any subcommand is reached, so getVar and
            // setVar only receive numbers they map to a field.
            dispatcher.register(Commands.m_82127_("lt")
            	.requires(source -> source.m_6761_(2))
                // --- SOUS-COMMANDE LIST ---
                .then(Commands.m_82129_("numero", IntegerArgumentType.integer(1, 6))
                    .then(Commands.m_82127_("list")
                        .executes(context -> {
                            int num = IntegerArgumentType.getInteger(context, "numero");
                            ServerLevel level = context.getSource().m_81372_();
                            String data = getVar(level, num);

                            // Three forms count as an empty table: null, an empty string and the
                            // literal text null.
                            if (data == null || data.isEmpty() || data.equals("null")) {
                                context.getSource().m_288197_(() -> Component.m_237113_("§cLa Table " + num + " est vide."), false);
                                return 1;
                            }

                            context.getSource().m_288197_(() -> Component.m_237113_("§6--- Table " + num + " ---"), false);
                            // Stored text minecraft:diamond:25:3,minecraft:apple:50:1 prints two
                            // lines. An entry that splits into fewer than four parts is skipped
                            // without any message.
                            for (String entry : data.split(",")) {
                                String[] p = entry.split(":");
                                if (p.length >= 4) {
                                    // The item id contains a colon itself, so parts 0 and 1 are
                                    // joined back together; part 2 is the chance and part 3 the
                                    // quantity.
                                    String id = p[0] + ":" + p[1];
                                    context.getSource().m_288197_(() -> Component.m_237113_("§e- §f" + id + " §b" + p[2] + "% §7| Qté: " + p[3]), false);
                                }
                            }
                            return 1;
                        }))

                    // --- LOGIQUE ADD ---
                    .then(Commands.m_82127_("add")
                        .then(Commands.m_82129_("chance", IntegerArgumentType.integer(1, 100))
                            .then(Commands.m_82129_("quantite", IntegerArgumentType.integer(1, 64))
                                .then(Commands.m_82129_("itemid", ResourceLocationArgument.m_106984_())
                                    .suggests((ctx, builder) -> SharedSuggestionProvider.m_82957_(ForgeRegistries.ITEMS.getKeys().stream(), builder))
                                    .executes(context -> {
                                        int num = IntegerArgumentType.getInteger(context, "numero");
                                        int ch = IntegerArgumentType.getInteger(context, "chance");
                                        int qte = IntegerArgumentType.getInteger(context, "quantite");
                                        // toString gives namespace:path, which is both the prefix
                                        // used for the duplicate check and the id that is stored.
                                        String id = ResourceLocationArgument.m_107011_(context, "itemid").toString();
                                        ServerLevel level = context.getSource().m_81372_();
                                        String old = getVar(level, num);
																				
                                        if (old != null && !old.isEmpty() && !old.equals("null")) {
							    				for (String p : old.split(",")) {		
                                            // The trailing colon in the prefix keeps ids that
                                            // share a stem apart. Adding minecraft:apple is not
                                            // blocked by a stored minecraft:apple_pie:10:1.
                                            if (p.startsWith(id + ":")) {
                                                context.getSource().m_81352_(Component.m_237113_("§c" + id + " est déjà dans la table. Utilise §fedit§c pour modifier."));
                                                return 0;
                                            }
                                        }
                                    }
                                        
                                    // With id minecraft:diamond, chance 25 and quantity 3, the new
                                    // entry is minecraft:diamond:25:3.
                                    String fin = id + ":" + ch + ":" + qte;

                                    // A table counted as empty receives the entry alone; otherwise
                                    // the entry is appended after a comma, so entries keep the
                                    // order in which they were added.
                                    setVar(level, num, (old == null || old.isEmpty() || old.equals("null")) ? fin : old + "," + fin);
									context.getSource().m_288197_(() -> Component.m_237113_("§aAjouté : §f" + id + " §b" + ch + "% §7| Qté: " + qte), true);
                                    return 1;
                                })))))

                    // --- LOGIQUE EDIT ---
                    .then(Commands.m_82127_("edit")
                            .then(Commands.m_82129_("chance", IntegerArgumentType.integer(1, 100))
                                    .then(Commands.m_82129_("quantite", IntegerArgumentType.integer(1, 64))
                                            .then(Commands.m_82129_("itemid", ResourceLocationArgument.m_106984_())
                                                    .suggests((ctx, builder) -> {
                                                        // Any exception while reading the context or
                                                        // building an id falls through to an empty
                                                        // suggestion list instead of failing the suggestion
                                                        // request.
                                                        try {
                                                            int num = IntegerArgumentType.getInteger(ctx, "numero");
                                                            ServerLevel level = ctx.getSource().m_81372_();
                                                            String raw = getVar(level, num);
                                                            if (raw != null && !raw.isEmpty()) {
                                                                List<ResourceLocation> ids = Arrays.stream(raw.split(","))
                                                                        .map(s -> {
                                                                            String[] p = s.split(":");
                                                                            // Entries with fewer than two colon-separated parts
                                                                            // map to null and are filtered out before
                                                                            // suggesting.
                                                                            return p.length >= 2 ? ResourceLocation.m_135820_(p[0] + ":" + p[1]) : null;
                                                                        })
                                                                        .filter(Objects::nonNull).collect(Collectors.toList());
                                                                return SharedSuggestionProvider.m_82957_(ids.stream(), builder);
                                                            }
                                                        } catch (Exception e) {
                                                        }
                                                        return builder.buildFuture();
                                                    })
                                                    .executes(context -> {
                                                        int num = IntegerArgumentType.getInteger(context, "numero");
                                                        int newChance = IntegerArgumentType.getInteger(context, "chance");
                                                        int newQte = IntegerArgumentType.getInteger(context, "quantite");
                                                        String idToEdit = ResourceLocationArgument.m_107011_(context, "itemid").toString();

                                                        ServerLevel level = context.getSource().m_81372_();
                                                        String old = getVar(level, num);

                                                        if (old == null || old.isEmpty() || old.equals("null")) {
                                                            context.getSource().m_81352_(Component.m_237113_("§cLa table " + num + " est vide."));
                                                            return 0;
                                                        }

                                                        // On cherche l'ancienne chance pour le message
                                                        int oldChance = 0;
                                                        // The first pass only looks up the previous chance
                                                        // for the confirmation message. oldChance stays 0 if
                                                        // the chance part is missing or is not a number.
                                                        for (String p : old.split(",")) {
                                                            if (p.startsWith(idToEdit + ":")) {
                                                                String[] sp = p.split(":");
                                                                if (sp.length >= 3) {
                                                                    try {
                                                                        oldChance = Integer.parseInt(sp[2]);
                                                                    } catch (Exception e) {
                                                                    }
                                                                }
                                                                // The search stops at the first entry whose prefix
                                                                // matches.
                                                                break;
                                                            }
                                                        }

                                                        // The second pass replaces only the first matching
                                                        // entry and keeps its position in the list. Editing
                                                        // minecraft:diamond:25:3 with chance 40 and quantity
                                                        // 2 turns it into minecraft:diamond:40:2.
                                                        List<String> entries = new ArrayList<>(Arrays.asList(old.split(",")));
                                                        boolean found = false;
                                                        for (int i = 0; i < entries.size(); i++) {
                                                            if (entries.get(i).startsWith(idToEdit + ":")) {
                                                                entries.set(i, idToEdit + ":" + newChance + ":" + newQte);
                                                                found = true;
                                                                break;
                                                            }
                                                        }

                                                        if (found) {
                                                            // The table is written back only when an entry was
                                                            // actually replaced.
                                                            setVar(level, num, String.join(",", entries));
                                                            // This copy is needed because the message lambda can
                                                            // only capture effectively final locals, and
                                                            // oldChance is reassigned in the loop above.
                                                            int finalOldChance = oldChance;
                                                            context.getSource().m_288197_(() -> Component.m_237113_("§6Modifié : §f" + idToEdit + " §7" + finalOldChance + "% → §b" + newChance + "% §7| Qté: " + newQte), true);
                                                        } else {
                                                            context.getSource().m_81352_(Component.m_237113_("§cL'ID §f" + idToEdit + " §cn'existe pas dans la table " + num));
                                                        }
                                                        return 1;
                                                    })))))

                    // --- LOGIQUE REMOVE ---
                    .then(Commands.m_82127_("remove")
                        .then(Commands.m_82129_("itemid", ResourceLocationArgument.m_106984_())
                            .suggests((ctx, builder) -> {
                                try {
                                    int num = IntegerArgumentType.getInteger(ctx, "numero");
                                    ServerLevel level = ctx.getSource().m_81372_();
                                    String raw = getVar(level, num);

                                    if (raw != null && !raw.isEmpty()) {
                                        List<ResourceLocation> ids = Arrays.stream(raw.split(","))
                                                .map(s -> {
                                                    String[] p = s.split(":");
                                                    // On extrait l'ID complet (namespace:id)
                                                    return p.length >= 2 ? ResourceLocation.m_135820_(p[0] + ":" + p[1]) : null;
                                                })
                                                .filter(Objects::nonNull)
                                                .collect(Collectors.toList());

                                        // On utilise .stream() sur notre liste déjà construite
                                        return SharedSuggestionProvider.m_82957_(ids.stream(), builder);
                                    }
                                } catch (Exception e) {
                                    // Si erreur, on ne plante pas, on renvoie du vide
                                }
                                return builder.buildFuture();
                            })
                            .executes(context -> {
                                int num = IntegerArgumentType.getInteger(context, "numero");
                                String idToRemove = ResourceLocationArgument.m_107011_(context, "itemid").toString();

                                ServerLevel level = context.getSource().m_81372_();
                                String old = getVar(level, num);

                                // With nothing stored there is nothing to remove, so the command
                                // returns 0 without sending a message.
                                if (old == null || old.isEmpty()) {
                                    return 0;
                                }

                                // The removeIf below drops every entry that starts with the id
                                // followed by a colon, not just the first one, so repeated entries
                                // for the same id all go.
                                List<String> entries = new ArrayList<>(Arrays.asList(old.split(",")));

                                // On supprime l'entrée qui correspond à l'ID demandé
                                boolean removed = entries.removeIf(s -> s.startsWith(idToRemove + ":"));

                                if (removed) {
                                    // Removing the last remaining entry stores an empty string,
                                    // which the other subcommands then treat as an empty table.
                                    setVar(level, num, String.join(",", entries));
                                    context.getSource().m_288197_(() -> Component.m_237113_("§cRetiré : §f" + idToRemove + " §7de la table " + num), true);
                                } else {
                                    context.getSource().m_81352_(Component.m_237113_("§cL'ID §f" + idToRemove + " §cn'est pas dans la table " + num));
                                }
                                return 1;
                            })))));
        }

        /**
         * Maps table numbers 1..6 onto the six LootTable fields of the level's map variables. Any
         * other number yields an empty string, and a field may still hold null, which is why
         * callers check for both.
         */
        private static String getVar(ServerLevel level, int num) {
        	RecraftModVariables.MapVariables vars = RecraftModVariables.MapVariables.get(level);
            return switch (num) {
                case 1 ->
                    vars.LootTable_1;
                case 2 ->
                    vars.LootTable_2;
                case 3 ->
                    vars.LootTable_3;
                case 4 ->
                    vars.LootTable_4;
                case 5 ->
                    vars.LootTable_5;
                case 6 ->
                    vars.LootTable_6;
                default ->
                    "";
            };
        }

        /**
         * Writes val into the field for num. For a number outside 1..6 no field changes, but
         * m_77762_ is still called on the variables object.
         */
        private static void setVar(ServerLevel level, int num, String val) {
        	RecraftModVariables.MapVariables vars = RecraftModVariables.MapVariables.get(level);
            switch (num) {
                case 1 ->
                    vars.LootTable_1 = val;
                case 2 ->
                    vars.LootTable_2 = val;
                case 3 ->
                    vars.LootTable_3 = val;
                case 4 ->
                    vars.LootTable_4 = val;
                case 5 ->
                    vars.LootTable_5 = val;
                case 6 ->
                    vars.LootTable_6 = val;
            }
            vars.m_77762_();
        }
    }
}
