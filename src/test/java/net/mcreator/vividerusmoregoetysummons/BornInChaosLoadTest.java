/*
 * Loads the mod with Born in Chaos once for the class and checks what that load adds: the items
 * and entity types under the mod's namespace, the creative tab's order, and, for each servant
 * type, that its default attributes equal those of the creature class it extends and that the host
 * printed the matching renderer. The load's printed output is kept so the renderer test can search
 * it after the load.
 */
package net.mcreator.vividerusmoregoetysummons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Jobs 1, 2 and 19 with Born in Chaos: its foci, servant types, tab entries, attributes and
 * renderers.
 */
class BornInChaosLoadTest {
    private static String loadOutput;

    @BeforeAll
    static void load() throws Exception {
        loadOutput = Game.load("born_in_chaos_v1");
    }

    @Test
    void registersTheBornInChaosFociAndServantTypes() {
        // LoadTest finds four items with Goety alone, and the tab below adds seven Born in Chaos
        // foci, so 4 + 7 = 11.
        assertEquals(11, LoadTest.modEntries(ForgeRegistries.ITEMS.getValues()).size());
        // Each id is cut after its first ':', so "vividerusmoregoetysummons:servant_missioner"
        // becomes "servant_missioner"; the list must match in registry order.
        assertEquals(List.of("servant_skeleton_thrasher", "servant_fallen_knight", "servant_life_stealer", "servant_zombie_clown",
                "servant_zombie_fisherman", "servant_zombie_lumberjack", "servant_zombie_bruiser", "servant_door_knight",
                "servant_missioner", "servant_nightmare_stalker"),
                LoadTest.modEntries(ForgeRegistries.ENTITY_TYPES.getValues()).stream().map(id -> id.substring(id.indexOf(':') + 1)).toList());
    }

    @Test
    void tabListsTheBornInChaosFociAfterTheOthersInTheCodesOrder() {
        // The first three entries are the ones LoadTest sees without Born in Chaos; template_focus
        // is registered but is never in the tab, so ten of the eleven items are listed.
        assertEquals(List.of("necromancer_focus", "summon_horse_focus", "focus_template", "felsteed_focus", "lords_felsteed_focus",
                "thrashing_focus", "fallen_knight_focus", "life_stealer_focus", "chaos_army_focus", "night_stalker_focus"),
                RegisterInCreativeTab.VIVIDERUS_GOETY_ADDITIONS.get().buildContents().stream()
                        .map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).path()).toList());
    }

    @Test
    void eachServantHasItsCreaturesAttributesAndRenderer() throws Exception {
        for (String id : LoadTest.modEntries(ForgeRegistries.ENTITY_TYPES.getValues())) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new net.minecraft.resources.ResourceLocation(id));
            Entity servant = type.m_20615_(Game.host.level);
            // The servant class must extend the Born in Chaos creature directly, because only the
            // direct parent is asked for its static createAttributes.
            Class<?> creature = servant.getClass().getSuperclass();
            // createAttributes is static, so it is invoked with a null receiver; the builder it
            // returns is then built into a supplier to compare.
            AttributeSupplier expected = ((AttributeSupplier.Builder) creature.getMethod("createAttributes").invoke(null)).m_22265_();
            assertEquals(expected.values(), DefaultAttributes.getSupplier(type).values(), id);
            // The renderer's name comes from the parent's simple name with "Entity" swapped for
            // "Renderer", so a parent named XEntity expects
            // net.mcreator.borninchaosv.client.renderer.XRenderer.
            String renderer = "net.mcreator.borninchaosv.client.renderer." + creature.getSimpleName().replace("Entity", "Renderer");
            // The trailing newline stops a longer class name that shares this prefix from passing.
            assertTrue(loadOutput.contains("renderer " + id + ": " + renderer + "\n"), id);
        }
    }
}
