/*
 * Rewrites Apotheosis's adventure.cfg in place so that each of twelve Goety staff and wand ids
 * maps to dark_wand inside the "Equipment Type Overrides" block. The file is read whole, copied
 * line by line into a new list, and written back. A flag tracks whether the current line lies
 * between the block's opening line and its closing ">". Existing lines that name a target are
 * replaced, and targets not seen are appended just before the block closes.
 */
package net.mcreator.vividerusmoregoetysummons;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ApotheosisConfigUpdater {
    static {
        // Runs once, when the class is initialized.
        updateApotheosisConfig();
    }

    private static void updateApotheosisConfig() {
        try {
            Path cfgPath = Path.of("config", "apotheosis", "adventure.cfg");
            // With no config file there is nothing to edit, and none is created.
            if (!Files.exists(cfgPath)) {
                return;
            }
            List<String> lines = Files.readAllLines(cfgPath);
            List<String> updated = new ArrayList<>();
            boolean inSection = false;

            Map<String,String> targets = Map.ofEntries(
                Map.entry("goety:dark_wand","dark_wand"),
                Map.entry("goety:abyss_staff","dark_wand"),
                Map.entry("goety:storm_staff","dark_wand"),
                Map.entry("goety:necro_staff","dark_wand"),
                Map.entry("goety:nameless_staff","dark_wand"),
                Map.entry("goety:frost_staff","dark_wand"),
                Map.entry("goety:wild_staff","dark_wand"),
                Map.entry("goety:void_staff","dark_wand"),
                Map.entry("goety:nether_staff","dark_wand"),
                Map.entry("goety:geomancy_staff","dark_wand"),
                Map.entry("goety:wind_staff","dark_wand"),
                Map.entry("goety:ominous_staff","dark_wand")
            );
            // Holds the targets already rewritten inside the block, so the closing step adds only
            // the rest.
            Set<String> seenItems = new HashSet<>();

            for (String line : lines) {
                String trimmed = line.trim();
                if (trimmed.equalsIgnoreCase("S:\"Equipment Type Overrides\" <")) {
                    inSection = true;
                    updated.add(line);
                    continue;
                }
                // Map.ofEntries has no fixed iteration order, so the appended lines may come in
                // any order.
                if (inSection && trimmed.equals(">")) {
                    for (var e : targets.entrySet()) {
                        if (!seenItems.contains(e.getKey())) {
                            updated.add("        " + e.getKey() + "|" + e.getValue());
                        }
                    }
                    inSection = false;
                    updated.add(line);
                    continue;
                }
                if (inSection) {
                    // Matching is by substring: a line "goety:frost_staff|sword" contains a key
                    // and becomes "        goety:frost_staff|dark_wand". Lines that mention no
                    // target are kept unchanged.
                    Optional<String> match = targets.keySet().stream()
                        .filter(trimmed::contains)
                        .findFirst();
                    if (match.isPresent()) {
                        updated.add("        " + match.get() + "|" + targets.get(match.get()));
                        seenItems.add(match.get());
                        continue;
                    } else {
                        updated.add(line);
                        continue;
                    }
                }
                updated.add(line);
            }

            Files.write(cfgPath, updated);

        } catch (IOException e) {
        }
    }
}
