/*
 * Checks where a spell's settings come from: fallback values before any load, then the values in
 * the file once common setup reads it, with defaults filling missing keys. A file holding only a
 * cost of 77 and a limit of 0 gives a cost of 77, a limit of 2 that is also written back, and
 * entries added for other spells. When the file is deleted and setup runs again, a new file full
 * of defaults is written.
 */
package net.mcreator.vividerusmoregoetysummons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * Job 3: the settings file, written at common setup and read back into the spells.
 */
class SettingsFileTest {
    /**
     * The path is relative to the working directory, and the file is deleted after the class so
     * later runs start without it.
     */
    private static final Path FILE = Path.of("config", "vividerusmoregoetysummons.toml");

    @AfterAll
    static void removeFile() throws Exception {
        Files.deleteIfExists(FILE);
    }

    @Test
    void spellsAnswerFallbacksThenTheFilesValuesWithDefaultsForTheRest() throws Exception {
        NECROMANCERFOCUSSpell spell = new NECROMANCERFOCUSSpell();
        // 50 and 30 are what the spell answers before any settings file has been read.
        assertEquals(50, spell.defaultSoulCost());
        assertEquals(30, spell.defaultCastDuration());

        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "[\"Necromancer Spell\"]\nnecromancerCost = 77\nnecromancerLimit = 0\n");
        Game.load();
        assertEquals(77, spell.defaultSoulCost());
        // A limit of 0 in the file is not kept: the spell answers 2, and the next assertion finds
        // 2 written back.
        assertEquals(2, spell.summonLimit());
        // The cast duration is missing from the file, so it takes the default of 20, not the
        // fallback of 30 seen before the load.
        assertEquals(20, spell.defaultCastDuration());
        String file = Files.readString(FILE);
        assertTrue(file.contains("necromancerLimit = 2"), file);
        assertTrue(file.contains("[\"Chaos Army Spell\"]\n\t#Chaos Army Spell Cost\n\tchaosArmyCost = 30"), file);
        assertTrue(Game.run("cast necromancer_focus").contains("soul cost 77, cast time 20, cooldown 1000"));

        Files.delete(FILE);
        // Calls common setup directly, without loading the mod again; with no file present, it
        // writes the defaults, so the cost becomes 500.
        MyConfigurations.onCommonSetup(new FMLCommonSetupEvent());
        assertEquals(500, spell.defaultSoulCost());
        assertTrue(Files.readString(FILE).contains("\tnecromancerCost = 500"));
    }
}
