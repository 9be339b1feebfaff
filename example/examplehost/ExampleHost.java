/*
 * Example host: does Forge's and the server's part for the recraft mod on the stand-in of stubs/, and no more.
 * It loads the mod, opens a server on a world folder, joins Steve (permission level 4) and Alex (level 0),
 * then reads lines from standard input:
 *   NAME /command ...        the command as that player types it
 *   NAME use | NAME useon    a right click with the main hand, in the air or on a block
 *   NAME tab /partial        the completions of a partial command
 *   NAME inv                 the player's non-empty slots
 * and prints what each player receives as [NAME] text. When the input ends it saves the world.
 */
package examplehost;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.mcreator.recraft.RecraftMod;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ExampleHost {
    /**
     * One client level is shared by every simulated click. It has no server, so handlers can tell
     * the client's event from the server's.
     */
    private static final ClientLevel CLIENT = new ClientLevel();
    public final MinecraftServer server;
    private final PrintStream out;

    public ExampleHost(File worldFolder, PrintStream out) throws Exception {
        this.out = out;
        // Begun before the mod is built, since the mod's constructor fetches this context's bus
        // with get().
        IEventBus modBus = FMLJavaModLoadingContext.begin().getModEventBus();
        RecraftMod.class.getConstructor().newInstance();
        // Each class with @Mod.EventBusSubscriber goes on the bus it names before any event is
        // posted, so it hears RegisterEvent and setup.
        for (Class<?> type : modClasses(RecraftMod.class)) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null)
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }
        // Registration comes first, then common setup, the order Forge uses.
        modBus.post(new RegisterEvent());
        modBus.post(new FMLCommonSetupEvent());

        server = new MinecraftServer(worldFolder);
        // These are the vanilla items the tests put in loot tables, and they are the only
        // minecraft ids that exist here.
        for (String vanilla : List.of("diamond", "stick", "apple"))
            ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", vanilla), new Item(new Item.Properties()));
        // This needs the server's dispatcher, so it must follow the server's creation.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getDispatcher()));
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());

        // One line is printed per creative tab during construction, and a test reads it before
        // typing anything.
        IForgeRegistry<CreativeModeTab> tabs = Registries.f_279569_.registry();
        for (ResourceLocation id : tabs.getKeys()) {
            CreativeModeTab tab = tabs.getValue(id);
            out.println("tab " + id + ": title " + tab.getDisplayName().getString() + ", icon " + id(tab.getIconItem())
                    + ", items " + tab.getDisplayItems().stream().map(ExampleHost::id).collect(Collectors.joining(" ")));
        }

        // Steve is at level 4 and Alex at 0, and the tests rely on Alex being refused the staff
        // commands.
        server.m_6846_().getPlayers().add(new ServerPlayer("Steve", server.m_129783_(), 4));
        server.m_6846_().getPlayers().add(new ServerPlayer("Alex", server.m_129783_(), 0));
    }

    /** The mod's compiled classes, nested ones included, found in the folder of its @Mod class's package. */
    private static List<Class<?>> modClasses(Class<?> modClass) throws Exception {
        // This works only when the classes sit in a folder on disk, not in a jar.
        Path folder = Path.of(modClass.getResource(modClass.getSimpleName() + ".class").toURI()).getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(folder)) {
            // Sorting registers the subscribers in the same order on every run.
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
                // For example, sub/Foo$Bar.class becomes sub.Foo$Bar, which then gets the package
                // prefix.
                String relative = folder.relativize(file).toString().replace(File.separatorChar, '.');
                String name = modClass.getPackageName() + "." + relative.substring(0, relative.length() - ".class".length());
                // The class is loaded without initializing, so reading its annotation runs no
                // static initializer.
                classes.add(Class.forName(name, false, modClass.getClassLoader()));
            }
        }
        return classes;
    }

    /** Runs one input line, then prints what the players received. */
    public void line(String line) {
        // Limit 2 keeps the action whole: "Steve /lt 1 list" gives Steve and "/lt 1 list". A name
        // alone leaves the action empty, which ends as an unknown action.
        String[] words = line.split(" ", 2);
        ServerPlayer player = server.m_6846_().getPlayerByName(words[0]);
        String action = words.length > 1 ? words[1] : "";
        if (player == null) {
            out.println("unknown player: " + words[0]);
        } else if (action.startsWith("/")) {
            try {
                // The command is run as this player, so its permission checks see that player's
                // level.
                server.getDispatcher().execute(action.substring(1), new CommandSourceStack(player));
            } catch (CommandSyntaxException e) {
                // A refused or malformed command is shown to that player like chat, so it prints
                // as a [NAME] line.
                player.m_213846_(Component.m_237113_(e.getMessage()));
            }
        } else if (action.equals("use")) {
            useItem(player);
        } else if (action.equals("useon")) {
            // As in the game, the client fires the event before the server; unless the client's event is
            // cancelled with SUCCESS, the click goes on to use the item, on both sides.
            PlayerInteractEvent.RightClickBlock onClient = new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, CLIENT);
            MinecraftForge.EVENT_BUS.post(onClient);
            // The server's event is always posted, whatever happened on the client.
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, player.level()));
            if (!onClient.isCanceled() || onClient.getCancellationResult() != InteractionResult.SUCCESS) useItem(player);
        } else if (action.startsWith("tab /")) {
            // substring(5) drops "tab /" and leaves the partial command without its slash.
            List<String> completions = server.getDispatcher().getCompletionSuggestions(action.substring(5), new CommandSourceStack(player));
            out.println("[" + words[0] + "] completions: " + String.join(" ", completions));
        } else if (action.equals("inv")) {
            // Only slots 0 to 35 are listed.
            for (int slot = 0; slot < 36; slot++) {
                ItemStack stack = player.m_150109_().getItem(slot);
                if (!stack.m_41619_()) out.println("[" + words[0] + "] slot " + slot + ": " + id(stack) + " x" + stack.m_41613_());
            }
        } else {
            out.println("unknown action: " + action);
        }
        // Every player's messages are printed, not only the actor's, because a command can reach
        // others. Clearing them keeps each line's output to its own effects.
        for (ServerPlayer receiver : server.m_6846_().getPlayers()) {
            for (Object received : receiver.received) {
                // Formatting codes are stripped, so "§eHello" prints as Hello.
                out.println("[" + receiver.m_6302_() + "] " + (received instanceof ItemStack stack
                        ? "dropped " + id(stack) + " x" + stack.m_41613_()
                        : ((Component) received).getString().replaceAll("§.", "")));
            }
            receiver.received.clear();
        }
    }

    /** A right click in the air: the client fires the event, then the server. */
    private static void useItem(ServerPlayer player) {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND, CLIENT));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND, player.level()));
    }

    private static String id(ItemStack stack) {
        return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
    }

    public static void main(String[] args) throws Exception {
        // Without an argument, the world lives in run/world.
        ExampleHost host = new ExampleHost(new File(args.length > 0 ? args[0] : "run/world"), System.out);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            // A blank line would otherwise be reported as an unknown player with an empty name.
            if (!line.isBlank()) host.line(line);
        }
        // The world is saved only here, once standard input ends.
        host.server.saveAll();
    }
}
