/*
 * Checks the Apotheosis side: a config written before loading is rewritten on load, the first loot
 * category takes only Goety wands and staffs, and SpellStats scales potency, duration, cost, cast
 * time and summon health by the player's spell attributes. Loading runs once for the class, and
 * the config file is deleted after all tests.
 */
package net.mcreator.vividerusmoregoetysummons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Polarice3.Goety.common.items.ModItems;

import dev.shadowsoffire.apotheosis.adventure.loot.LootCategory;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Jobs 21, 22 and 23, with Apotheosis: the dark_wand category, the config update, and the spell
 * attributes that SpellStats reads.
 */
class ApotheosisTest {
    private static final Path CONFIG = Path.of("config", "apotheosis", "adventure.cfg");

    @BeforeAll
    static void load() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // A Goety line and a vanilla line sit inside the overrides block, so loading can be seen
        // to rewrite one and keep the other.
        Files.write(CONFIG, List.of("adventure {", "    S:\"Equipment Type Overrides\" <", "        goety:frost_staff|sword",
                "        minecraft:trident|trident", "     >", "}"));
        Game.load("apotheosis");
    }

    @AfterAll
    static void removeConfig() throws Exception {
        Files.deleteIfExists(CONFIG);
    }

    @Test
    void configUpdateReplacesGoetyLinesKeepsOthersAndAppendsTheMissingStaffs() throws Exception {
        List<String> lines = Files.readAllLines(CONFIG);
        assertEquals(List.of("adventure {", "    S:\"Equipment Type Overrides\" <", "        goety:frost_staff|dark_wand",
                "        minecraft:trident|trident"), lines.subList(0, 4));
        // 17 lines in all: the 4 kept ones, 11 appended at indexes 4 to 14, and the two closing
        // lines moved to 15 and 16.
        assertEquals(List.of("     >", "}"), lines.subList(15, 17));
        Set<String> appended = Set.copyOf(lines.subList(4, 15));
        // A set of 11 built from 11 lines means no appended line repeats.
        assertEquals(11, appended.size());
        assertTrue(appended.contains("        goety:ominous_staff|dark_wand") && appended.contains("        goety:dark_wand|dark_wand"));
    }

    @Test
    void darkWandCategoryTakesGoetyItemsNamedWandOrStaffOnly() {
        // Relies on dark_wand being the first category that values() yields.
        LootCategory category = LootCategory.values().iterator().next();
        assertEquals("dark_wand", category.getName());
        assertEquals(List.of(EquipmentSlot.MAINHAND), category.getSlots());
        assertTrue(category.isValid(new ItemStack(ModItems.NAMELESS_STAFF.get())));
        assertTrue(category.isValid(new ItemStack(ModItems.DARK_WAND.get())));
        assertFalse(category.isValid(new ItemStack(CustomFocusRegistration.NECROMANCER_FOCUS.get())));
        Item otherModsStaff = new Item(new Item.Properties());
        // The name alone isn't enough: a staff from another namespace is refused.
        ForgeRegistries.ITEMS.register(new ResourceLocation("othermod", "bone_staff"), otherModsStaff);
        assertFalse(category.isValid(new ItemStack(otherModsStaff)));
        Item goetyGem = new Item(new Item.Properties());
        // Nor is the goety namespace alone: soul_gem has no wand or staff in its name.
        ForgeRegistries.ITEMS.register(new ResourceLocation("goety", "soul_gem"), goetyGem);
        assertFalse(category.isValid(new ItemStack(goetyGem)));
        assertFalse(category.isValid(new ItemStack(new Item(new Item.Properties()))));
    }

    private static void set(RegistryObject<Attribute> attribute, double value) {
        // Sets the base value of the player's attribute instance.
        Game.host.player.m_21051_(attribute.get()).m_22100_(value);
    }

    @Test
    void playerCarriesTheSpellAttributesThatSpellStatsScalesBy() {
        Player player = Game.host.player;
        set(ModPlayerAttributes.SPELL_POTENCY, 0.25);
        set(ModPlayerAttributes.SPELL_DURATION, 0.5);
        // Each multiplier is 1 plus the attribute: 0.25 gives 1.25, and 0.5 gives 1.5.
        assertEquals(1.25, SpellStats.potencyMul(player));
        assertEquals(1.5, SpellStats.durationMul(player));

        set(ModPlayerAttributes.SPELL_COST_REDUCTION, 0.3);
        // 500 × (1 − 0.3) = 350.
        assertEquals(350.0, SpellStats.costAfterReduction(player, 500), 1e-9);
        set(ModPlayerAttributes.SPELL_COST_REDUCTION, 2.0);
        // A reduction of 2.0 would take the cost below zero; it ends at 25, which is 5% of 500.
        assertEquals(25.0, SpellStats.costAfterReduction(player, 500), 1e-9);

        set(ModPlayerAttributes.SPELLCASTING_SPEED, 0.2);
        // 100 / 1.2 = 83.33, kept as 83.
        assertEquals(83, SpellStats.castTimeTicks(player, 100));
        set(ModPlayerAttributes.SPELLCASTING_SPEED, 1000);
        // A one-tick cast stays at 1 even at speed 1000.
        assertEquals(1, SpellStats.castTimeTicks(player, 1));

        SkeletonHorse summon = EntityType.f_20525_.m_20615_(Game.host.level);
        set(ModPlayerAttributes.SUMMONING_POWER, 1.0);
        SpellStats.boostSummonHealth(summon, player);
        // A skeleton horse's 15 max health times (1 + 1.0) is 30, and its current health is raised
        // to match.
        assertEquals(30.0F, summon.m_21233_());
        assertEquals(30.0F, summon.m_21223_());
    }
}
