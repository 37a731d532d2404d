package net.mcreator.vividerusmoregoetysummons;

import host.ExampleHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;

import net.minecraft.world.entity.Entity;

/**
 * Loads the mod through the example host, as the game does, once a test class (a JVM), and runs
 * the host's commands.
 */
final class Game {
    private static final ByteArrayOutputStream OUTPUT = new ByteArrayOutputStream();
    static ExampleHost host;

    private Game() {
    }

    /** Loads the mod with goety and the optional mods named; returns what the host printed. */
    static String load(String... mods) throws Exception {
        host = ExampleHost.load(new PrintStream(OUTPUT, true, StandardCharsets.UTF_8), mods);
        return OUTPUT.toString(StandardCharsets.UTF_8);
    }

    /** Runs one command and returns what the host printed for it. */
    static String run(String command) {
        OUTPUT.reset();
        host.run(command);
        return OUTPUT.toString(StandardCharsets.UTF_8);
    }

    /** Runs one command and returns the entities it added to the level. */
    static List<Entity> added(String command) {
        Set<Entity> before = Set.copyOf(host.entities());
        run(command);
        return host.entities().stream().filter(entity -> !before.contains(entity)).toList();
    }

    /** Leaves the player alone at the origin, with no effects. */
    static void clear() {
        host.entities().stream().filter(entity -> entity != host.player).forEach(Entity::discard);
        host.player.getActiveEffects().clear();
        run("tp 0 0 0");
        run("tick");
    }
}
