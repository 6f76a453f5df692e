// Stand-in for Forge's mod loader and event bus, not the game: it loads the mod named in
// META-INF/mods.toml as Forge would and turns world happenings, typed one a line, into Forge events.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.core.config.Configurator;

public final class StandInServer {
    static final String USAGE = "usage: spawn <mob> <biome> [reason] | breed <mob> <biome>"
            + " | join <mob> <biome> <age> [client] | weights <biome> <mob>...   (<biome> '-' has no key)";
    public static final BlockPos ORIGIN = new BlockPos(0, 64, 0);

    /** The handlers registered on the Forge bus. */
    public final List<Method> handlers = new ArrayList<>();

    /**
     * Loads the mod as Forge would: the modId in META-INF/mods.toml, the class whose @Mod value is
     * that id among the classes in the folder holding that file, then the @SubscribeEvent methods
     * of its FORGE-bus subscribers.
     */
    public static StandInServer load() throws Exception {
        ClassLoader loader = StandInServer.class.getClassLoader();
        URL toml = loader.getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("no META-INF/mods.toml on the class path");
        Matcher id;
        try (var in = toml.openStream()) {
            id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        if (!id.find()) throw new IllegalStateException("no modId in " + toml);
        String modId = id.group(1);

        Path root = Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        Class<?> modClass = classes.stream()
                .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("no @Mod class with id " + modId + " in " + root));
        modClass.getConstructor().newInstance();

        StandInServer server = new StandInServer();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Forge's EventBusSubscriber can also limit a subscriber to a physical side. This
            // annotation has no side, so every FORGE-bus subscriber with the mod id is loaded.
            if (subscriber == null || !subscriber.modid().equals(modId) || subscriber.bus() != Mod.EventBusSubscriber.Bus.FORGE) continue;
            for (Method method : c.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())
                        && method.getParameterCount() == 1) server.handlers.add(method);
            }
        }
        return server;
    }

    /** Hands the event to each handler that takes its type. */
    public <E extends Event> E post(E event) throws Exception {
        // Handlers run in the order they were found, and each one still runs after an earlier one
        // cancels the event. Forge's bus orders handlers by priority and skips those that do not
        // ask to receive cancelled events.
        for (Method handler : handlers) {
            if (!handler.getParameterTypes()[0].isInstance(event)) continue;
            try {
                handler.invoke(null, event);
            } catch (InvocationTargetException e) {
                // A handler's exception is rethrown unwrapped when it is an Exception. An Error
                // stays wrapped in InvocationTargetException.
                throw e.getCause() instanceof Exception cause ? cause : e;
            }
        }
        return event;
    }

    /** A server level (or a client one) whose biome is this id everywhere; "-" is a biome without a key. */
    public static Level level(String biome, boolean client) {
        Holder<Biome> holder = new Holder<>(biome.equals("-") ? null : new ResourceKey<>(new ResourceLocation(biome)));
        return new Level(client, pos -> holder);
    }

    /** Posts the happening on one line as its Forge event and tells the outcome. */
    String run(String[] words) throws Exception {
        String command = words[0];
        if (command.equals("spawn") && words.length <= 4) {
            Level level = level(words[2], false);
            MobSpawnType reason = words.length > 3 ? MobSpawnType.valueOf(words[3].toUpperCase(Locale.ROOT)) : MobSpawnType.NATURAL;
            Mob mob = new Mob(EntityType.byName(words[1]), level, ORIGIN);
            return mob.m_6095_() + " spawns in " + words[2] + " (" + reason + "): "
                    + post(new LivingSpawnEvent.CheckSpawn(mob, level, reason)).getResult();
        }
        if (command.equals("breed") && words.length == 3) {
            Mob parent = new Mob(EntityType.byName(words[1]), level(words[2], false), ORIGIN);
            return parent.m_6095_() + " breeds in " + words[2] + ": " + cancelled(post(new BabyEntitySpawnEvent(parent)));
        }
        if (command.equals("join") && (words.length == 5 ? words[4].equals("client") : words.length == 4)) {
            Level level = level(words[2], words.length == 5);
            AgeableMob mob = new AgeableMob(EntityType.byName(words[1]), level, ORIGIN, Integer.parseInt(words[3]));
            return mob.m_6095_() + " aged " + words[3] + " joins " + words[2] + (words.length == 5 ? " (client)" : " (server)")
                    + ": " + cancelled(post(new EntityJoinLevelEvent(mob, level)));
        }
        if (command.equals("weights") && words.length > 2) {
            List<MobSpawnSettings.SpawnerData> entries = new ArrayList<>();
            for (int i = 2; i < words.length; i++) entries.add(new MobSpawnSettings.SpawnerData(EntityType.byName(words[i]), 1, 1, 4));
            StringBuilder out = new StringBuilder("spawn entries in " + words[1] + ":");
            for (MobSpawnSettings.SpawnerData data : post(new LevelEvent.PotentialSpawns(level(words[1], false), ORIGIN, entries)).getSpawnerDataList()) {
                out.append("\n  ").append(data.f_48404_).append(" weight ").append(data.m_142631_().m_146281_())
                        .append(", group ").append(data.f_48405_).append('-').append(data.f_48406_);
            }
            return out.toString();
        }
        throw new IllegalArgumentException(USAGE);
    }

    private static String cancelled(Event event) {
        return event.isCanceled() ? "cancelled" : "not cancelled";
    }

    public static void main(String[] args) throws Exception {
        Configurator.setRootLevel(org.apache.logging.log4j.Level.INFO);
        StandInServer server;
        try {
            server = load();
        } catch (IllegalStateException e) {
            System.out.println("load error: " + e.getMessage());
            System.exit(1);
            return;
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            try {
                System.out.println(server.run(line.trim().split("\\s+")));
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println(USAGE);
            }
        }
    }
}
