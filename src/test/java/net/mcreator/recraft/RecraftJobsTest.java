/*
 * Drives the mod end to end through ExampleHost: each test builds a host on its own temporary
 * world, types lines as Steve and Alex, and checks what the host prints. Checks either require
 * some lines in any order, or compare the whole output exactly where an absence also matters.
 */
package net.mcreator.recraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import examplehost.ExampleHost;

/** Starts the mod through the example host on a temporary world and types lines as Steve (level 4) and Alex (level 0). */
class RecraftJobsTest {
    @TempDir
    Path world;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private ExampleHost host;

    /**
     * Each test gets a new host; its constructor prints the creative-tab line into out, which
     * creativeTabListsTheSixBags reads without typing anything.
     */
    @BeforeEach
    void start() throws Exception {
        host = new ExampleHost(world.toFile(), new PrintStream(out, true, StandardCharsets.UTF_8));
    }

    /**
     * Resetting first drops earlier output, so the result holds only these lines' effects, for
     * every player, not just the one typing.
     */
    private String type(String... lines) {
        out.reset();
        for (String line : lines) host.line(line);
        return out.toString(StandardCharsets.UTF_8);
    }

    /**
     * Each expected line must appear whole, anywhere and among other lines.
     */
    private static void assertShows(String shown, String... lines) {
        assertTrue(shown.lines().toList().containsAll(List.of(lines)), shown);
    }

    /**
     * Stacks cap at 64: 150 table-2 bags fill slots 0 and 1 and leave 22 in slot 2, then 70
     * table-3 bags take slot 3 and 6 in slot 4.
     */
    @Test
    void giveHandsOutStacksOf64() {
        assertShows(type("Steve /glb Alex 2 150", "Steve /givelootbag Alex 3 70", "Alex inv"),
                "[Steve] [Staff] Envoyé 150x LootBag 2 à Alex", "[Alex] [Cadeau] Tu as reçu x150 LootBag 2 !",
                "[Steve] [Staff] Envoyé 70x LootBag 3 à Alex", "[Alex] [Cadeau] Tu as reçu x70 LootBag 3 !",
                "[Alex] slot 0: recraft:loot_bag_uncommon x64", "[Alex] slot 1: recraft:loot_bag_uncommon x64",
                "[Alex] slot 2: recraft:loot_bag_uncommon x22", "[Alex] slot 3: recraft:loot_bag_rare x64", "[Alex] slot 4: recraft:loot_bag_rare x6");
    }

    @Test
    void lootTableListAddEditRemove() {
        assertShows(type("Steve /lt 1 add 25 3 minecraft:diamond", "Steve /lt 1 add 100 16 minecraft:stick", "Steve /lt 1 list"),
                "[Steve] Ajouté : minecraft:diamond 25% | Qté: 3", "[Steve] --- Table 1 ---",
                "[Steve] - minecraft:diamond 25% | Qté: 3", "[Steve] - minecraft:stick 100% | Qté: 16");
        assertEquals(List.of("[Steve] Modifié : minecraft:diamond 25% → 50% | Qté: 2", "[Steve] Retiré : minecraft:stick de la table 1",
                "[Steve] --- Table 1 ---", "[Steve] - minecraft:diamond 50% | Qté: 2"),
                type("Steve /lt 1 edit 50 2 minecraft:diamond", "Steve /lt 1 remove minecraft:stick", "Steve /lt 1 list").lines().toList());
    }

    @Test
    void openingABagRollsItsTable() {
        // The only entry drops 5 apples at 100%, so each opened bag gives five apples: bags go 3
        // to 2 to 1, apples 5 to 10.
        type("Steve /lt 1 add 100 5 minecraft:apple", "Steve /glb Alex 1 3");
        String shown = type("Alex use", "Alex inv");
        assertShows(shown, "[Alex]   ✔ x5 item.minecraft.apple", "[Alex] slot 0: recraft:loot_bag_common x2", "[Alex] slot 1: minecraft:apple x5");
        assertFalse(shown.contains("[Steve]"), "a drop at 100% is not announced");
        // one click on a block opens one bag, though the client fires it before the server
        assertShows(type("Alex useon", "Alex inv"), "[Alex]   ✔ x5 item.minecraft.apple", "[Alex] slot 0: recraft:loot_bag_common x1", "[Alex] slot 1: minecraft:apple x10");
    }

    @Test
    void tablesAreKeptWithTheWorld() throws Exception {
        type("Steve /lt 3 add 40 2 minecraft:stick");
        host.server.saveAll();
        // Same folder, new host: the table can come back only through what saveAll wrote.
        host = new ExampleHost(world.toFile(), new PrintStream(out, true, StandardCharsets.UTF_8));
        assertShows(type("Steve /lt 3 list"), "[Steve] - minecraft:stick 40% | Qté: 2");
    }

    @Test
    void completions() {
        type("Steve /lt 1 add 50 2 minecraft:stick", "Steve /lt 1 add 50 2 minecraft:apple");
        // add suggests matching registered ids; edit and remove suggest the table's entries in the
        // order they were added.
        assertEquals(List.of("[Steve] completions: 1 2 3 4 5 6", "[Steve] completions: minecraft:diamond",
                "[Steve] completions: minecraft:stick minecraft:apple", "[Steve] completions: minecraft:stick minecraft:apple"),
                type("Steve tab /glb Alex ", "Steve tab /lt 1 add 50 2 minecraft:d", "Steve tab /lt 1 edit 50 2 ", "Steve tab /lt 1 remove ").lines().toList());
    }

    @Test
    void creativeTabListsTheSixBags() {
        assertShows(out.toString(StandardCharsets.UTF_8), "tab recraft:recraft: title item_group.recraft.recraft, icon recraft:loot_bag_mythic, items "
                + "recraft:loot_bag_common recraft:loot_bag_uncommon recraft:loot_bag_rare recraft:loot_bag_epic recraft:loot_bag_legendary recraft:loot_bag_mythic");
    }

    @Test
    void refusedGivesGiveNothing() {
        // Alex inv adds no line, so none of these commands gave Alex a bag.
        assertEquals(List.of("[Steve] LootBag 7 inconnu.", "[Steve] LootBag abc inconnu.", "[Steve] Integer must not be more than 640, found 641",
                "[Alex] Unknown or incomplete command at 'glb'", "[Alex] Unknown or incomplete command at 'lt'"),
                type("Steve /glb Alex 7", "Steve /glb Alex abc 5", "Steve /glb Alex 1 641", "Alex /glb Alex 1", "Alex /lt 1 list", "Alex inv").lines().toList());
    }

    @Test
    void aFullInventoryDropsTheRest() {
        type("Steve /lt 1 add 100 1 minecraft:apple");
        // 2560 bags for 36 slots: tables 1 to 3 fill 30 slots, table 4 fills 6 with 384, and 256
        // fall as four stacks.
        String shown = type("Steve /glb Alex 1 640", "Steve /glb Alex 2 640", "Steve /glb Alex 3 640", "Steve /glb Alex 4 640");
        assertEquals(4, shown.lines().filter("[Alex] dropped recraft:loot_bag_epic x64"::equals).count(), shown);
        // Opening one bag leaves 63 in its slot and no slot empty, so the apple is dropped.
        assertShows(type("Alex use"), "[Alex] dropped minecraft:apple x1", "[Alex]   ✔ x1 item.minecraft.apple (inventaire plein, au sol)");
    }

    @Test
    void tableRulesAndEmptyTables() {
        type("Steve /lt 1 add 10 1 minecraft:diamond", "Steve /glb Alex 2");
        // With no count, one bag is given; opening it on empty table 2 only sends a notice and
        // leaves the bag.
        assertEquals(List.of("[Steve] minecraft:diamond est déjà dans la table. Utilise edit pour modifier.",
                "[Steve] L'ID minecraft:stick n'existe pas dans la table 1", "[Steve] L'ID minecraft:stick n'est pas dans la table 1",
                "[Steve] La Table 2 est vide.", "[Steve] La table 2 est vide.", "[Alex] La Table 2 est vide !", "[Alex] slot 0: recraft:loot_bag_uncommon x1"),
                type("Steve /lt 1 add 20 2 minecraft:diamond", "Steve /lt 1 edit 20 2 minecraft:stick", "Steve /lt 1 remove minecraft:stick",
                        "Steve /lt 2 list", "Steve /lt 2 edit 20 2 minecraft:stick", "Alex use", "Alex inv").lines().toList());
    }

    @Test
    void unknownItemGivesNothingAndCreativeKeepsTheBag() {
        // recraft:nothing is not registered; with the flag set on Alex, Alex's bag stays while
        // Steve's only bag is used up.
        type("Steve /lt 1 add 100 1 recraft:nothing", "Steve /glb Alex 1", "Steve /glb Steve 1");
        host.server.m_6846_().getPlayerByName("Alex").m_150110_().f_35937_ = true;
        String shown = type("Steve use", "Alex use", "Steve inv", "Alex inv");
        assertShows(shown, "[Steve]   Vous n'avez rien obtenu cette fois...", "[Alex] slot 0: recraft:loot_bag_common x1");
        assertFalse(shown.contains("[Steve] slot"), shown);
    }

    @Test
    void aRareDropIsAnnouncedToEveryone() {
        type("Steve /lt 1 add 5 1 minecraft:diamond");
        // Steve, who opened nothing, also gets the announcement; shown holds only the last
        // iteration's output.
        String announce = "[Steve] [✦ RARE DROP] Alex a obtenu item.minecraft.diamond (5% de chance)";
        String shown = "";
        // a bag given, then opened, at most 640 times: all miss once in 10^14 runs
        for (int i = 0; i < 640 && !shown.contains(announce); i++) shown = type("Steve /glb Alex 1", "Alex use");
        assertShows(shown, announce, "[Alex] [✦ RARE DROP] Alex a obtenu item.minecraft.diamond (5% de chance)");
    }
}
