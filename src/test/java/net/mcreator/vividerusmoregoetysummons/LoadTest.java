/*
 * Loads the mod with Goety alone and checks the baseline: four items in the mod's namespace, the
 * attribute registry's five entries, three tab entries, no Born in Chaos registrations, and spell
 * stats that leave values unchanged when Apotheosis is absent. modEntries is shared with
 * BornInChaosLoadTest.
 */
package net.mcreator.vividerusmoregoetysummons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.vividerusmoregoetysummons.init.VividerusmoregoetysummonsModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Jobs 1 and 2 with goety alone: what is always there, and nothing of Born in Chaos.
 */
class LoadTest {
    @BeforeAll
    static void load() throws Exception {
        Game.load();
    }

    /**
     * Turns the values of any registry into strings and keeps, in iteration order, those whose
     * text starts with the mod's namespace; it does not sort.
     */
    static List<String> modEntries(Iterable<?> values) {
        return java.util.stream.StreamSupport.stream(values.spliterator(), false).map(Object::toString)
                .filter(id -> id.startsWith("vividerusmoregoetysummons:")).toList();
    }

    @Test
    void registersTheFociTemplateAttributesAndTab() {
        assertEquals(List.of("vividerusmoregoetysummons:template_focus", "vividerusmoregoetysummons:summon_horse_focus",
                "vividerusmoregoetysummons:necromancer_focus", "vividerusmoregoetysummons:focus_template"),
                modEntries(ForgeRegistries.ITEMS.getValues()));
        // The whole attribute registry is listed, without a namespace filter, so these five must
        // be the only attributes in the host.
        assertEquals(List.of("spell_potency", "spell_duration", "spell_cost_reduction", "summoning_power", "spellcasting_speed"),
                ForgeRegistries.ATTRIBUTES.getValues().stream().map(a -> ForgeRegistries.ATTRIBUTES.getKey(a).path()).toList());
        // template_focus is an item, but it is not in the tab, so the tab holds three of the four
        // items.
        assertEquals(List.of(CustomFocusRegistration.NECROMANCER_FOCUS.get(), CustomFocusRegistration.SUMMON_HORSE_FOCUS.get(),
                VividerusmoregoetysummonsModItems.FOCUS_TEMPLATE.get()),
                RegisterInCreativeTab.VIVIDERUS_GOETY_ADDITIONS.get().buildContents().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void registersNothingOfBornInChaos() {
        // The Born in Chaos registry objects stay unbound when that mod is not loaded.
        assertFalse(BornInchaosFocusesItemsRegistration.THRASHING_FOCUS.isPresent());
        assertFalse(CustomEntityRegistration.SERVANT_LIFESTEALER.isPresent());
        assertTrue(modEntries(ForgeRegistries.ENTITY_TYPES.getValues()).isEmpty());
        // Without Born in Chaos, the host does not know the thrashing focus and answers with an
        // error.
        assertTrue(Game.run("cast thrashing_focus").startsWith("error: no focus"));
    }

    @Test
    void spellStatsAreNeutralWithoutApotheosis() {
        // A multiplier of 1.0, a cost of 500 left at 500 and a cast time of 100 ticks left at 100:
        // none of the stats change anything.
        assertEquals(1.0, SpellStats.potencyMul(Game.host.player));
        assertEquals(500.0, SpellStats.costAfterReduction(Game.host.player, 500));
        assertEquals(100, SpellStats.castTimeTicks(Game.host.player, 100));
    }
}
