/*
 * Casts each focus through the host's "cast" command and checks what that cast put in the level.
 * The mod is loaded once for the class, and Game.clear runs before each test, so entity counts and
 * distances start from the player alone at the origin. Game.added compares the entity set before
 * and after one command, so every assertion sees only that cast's entities. Words after the focus
 * id, such as staff, potency, duration and focus-duration, go to the host as the cast's options.
 */
package net.mcreator.vividerusmoregoetysummons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Polarice3.Goety.api.entities.IOwned;
import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.ally.undead.skeleton.NecromancerServant;

import host.ExampleHost;

import java.util.List;

import net.mcreator.borninchaosv.entity.RidingFelsteedEntity;
import net.mcreator.borninchaosv.entity.RidingLordsFelsteedEntity;
import net.mcreator.borninchaosv.init.BornInChaosV1ModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Jobs 4 to 13: each focus cast through the host as Goety's wand casts it.
 */
class FocusCastTest {
    @BeforeAll
    static void load() throws Exception {
        Game.load("born_in_chaos_v1");
    }

    @BeforeEach
    void clear() {
        // Servants left over from an earlier test would count toward a spell's summon limit and
        // could get a later cast refused, as wandRefusesACastPastTheSpellsLimit shows.
        Game.clear();
    }

    /** The summons are of the type, near the caster, owned by it, marked, and live the lifespan given. */
    private static void assertSummons(List<Entity> added, int count, Class<?> type, int lifespan) {
        assertEquals(count, added.size());
        for (Entity summon : added) {
            assertInstanceOf(type, summon);
            assertSame(Game.host.player, ExampleHost.owner(summon));
            // A missing "cast_summoned" tag reads as false, so this fails for any entity the cast
            // did not mark.
            assertTrue(summon.getPersistentData().m_128471_("cast_summoned"));
            // The distance is squared, so every summon must be within 4 blocks of the caster.
            assertTrue(summon.m_20280_(Game.host.player) < 16);
            // A lifespan of 0 skips the check; the horse and felsteed tests pass 0 and so never
            // cast to IOwned.
            if (lifespan > 0) {
                assertEquals(lifespan, ((IOwned) summon).getLifespan());
            }
        }
    }

    /** A sneaking cast moves the caster's servants to it, leaves the others given where they are, adds none. */
    private static void assertRecalled(String focus, List<Entity> servants, Entity... others) {
        // The player is at the origin after Game.clear, so each servant is moved 30 blocks along
        // both x and z.
        servants.forEach(servant -> servant.m_6021_(30, 0, 30));
        for (Entity other : others) {
            other.m_6021_(30, 0, 30);
            // The others are put in the level before the cast, so the recall has to tell them
            // apart from the caster's servants rather than just miss them.
            Game.host.level.m_7967_(other);
        }
        assertTrue(Game.added("cast " + focus + " shift").isEmpty());
        // A squared distance of exactly 0 means each servant was put on the player's own position.
        servants.forEach(servant -> assertEquals(0.0, servant.m_20280_(Game.host.player)));
        for (Entity other : others) {
            // 30² + 0² + 30² = 1800, so the others did not move.
            assertEquals(1800.0, other.m_20280_(Game.host.player));
        }
    }

    @Test
    void templateFocusSummonsANecromancer() {
        assertSummons(Game.added("cast template_focus"), 1, NecromancerServant.class, 600);
    }

    @Test
    void necromancerFocusTakesItsVariantFromTheStaff() {
        // The nameless staff makes this cast summon two instead of one.
        assertSummons(Game.added("cast necromancer_focus staff nameless_staff"), 2, NecromancerServant.class, 600);
        Game.clear();
        Entity cairn = Game.added("cast necromancer_focus staff frost_staff").get(0);
        assertSame(ModEntityType.CAIRN_NECROMANCER_SERVANT.get(), cairn.m_6095_());
        // Runs without a second clear, so the cairn necromancer is still in the level; Game.added
        // leaves it out. With duration 2 and focus-duration 1, the expected lifespan is 600 * 4 =
        // 2400 ticks.
        List<Entity> drowned = Game.added("cast necromancer_focus staff abyss_staff duration 2 focus-duration 1");
        assertSummons(drowned, 1, NecromancerServant.class, 600 * 4);
        assertSame(ModEntityType.DROWNED_NECROMANCER_SERVANT.get(), drowned.get(0).m_6095_());
    }

    @Test
    void skeletonHorseFocusSummonsATamedFasterHorseAndRecallsIt() {
        List<Entity> added = Game.added("cast summon_horse_focus potency 2");
        assertSummons(added, 1, SkeletonHorse.class, 0);
        SkeletonHorse horse = (SkeletonHorse) added.get(0);
        assertTrue(horse.isTamed());
        // With potency 2, the horse's base movement speed must come to 0.22.
        assertEquals(0.22, horse.m_21051_(Attributes.f_22279_).m_22115_(), 1e-9);
        // An untamed skeleton horse that the player does not own, which the recall must leave
        // where it is.
        assertRecalled("summon_horse_focus", added, EntityType.f_20525_.m_20615_(Game.host.level));
    }

    @Test
    void thrashingFocusSummonsThreeWithTheNamelessStaffOneOtherwise() {
        List<Entity> added = Game.added("cast thrashing_focus staff nameless_staff");
        assertSummons(added, 3, ServantSkeletonThrasher.class, 600);
        // Without a staff the same focus summons one.
        assertSummons(Game.added("cast thrashing_focus"), 1, ServantSkeletonThrasher.class, 600);
        assertRecalled("thrashing_focus", added);
    }

    @Test
    void fallenKnightFocusSummonsTwoFourOrOneByStaff() {
        assertSummons(Game.added("cast fallen_knight_focus"), 2, ServantFallenKnight.class, 600);
        assertSummons(Game.added("cast fallen_knight_focus staff nameless_staff"), 4, ServantFallenKnight.class, 600);
        assertSummons(Game.added("cast fallen_knight_focus staff frost_staff"), 1, ServantFallenKnight.class, 600);
    }

    @Test
    void lifeStealerFocusSummonsOne() {
        List<Entity> added = Game.added("cast life_stealer_focus");
        assertSummons(added, 1, ServantLifeStealer.class, 600);
        assertRecalled("life_stealer_focus", added);
    }

    @Test
    void chaosArmyFocusRaisesAMixOfTheFiveUpToItsOwnLimit() {
        List<Entity> added = Game.added("cast chaos_army_focus");
        // LivingEntity is the only common type, because the five servants can come in any mix;
        // membership is checked against the spell's own predicate on the next line.
        assertSummons(added, 5, LivingEntity.class, 600);
        assertTrue(added.stream().allMatch(summon -> new UndeadChaosArmySpell().summonPredicate().test((LivingEntity) summon)));
        // The nameless staff doubles the army from 5 to 10.
        assertSummons(Game.added("cast chaos_army_focus staff nameless_staff"), 10, LivingEntity.class, 600);
        assertRecalled("chaos_army_focus", added);
    }

    @Test
    void felsteedFocusSummonsAFasterFelsteedAndRecallsIt() {
        List<Entity> added = Game.added("cast felsteed_focus potency 3");
        assertSummons(added, 1, RidingFelsteedEntity.class, 0);
        // With potency 3, the expected base speed is 0.25 * 1.15 = 0.2875.
        assertEquals(0.25 * 1.15, ((LivingEntity) added.get(0)).m_21051_(Attributes.f_22279_).m_22115_(), 1e-9);
        assertRecalled("felsteed_focus", added, BornInChaosV1ModEntities.RIDING_FELSTEED.get().m_20615_(Game.host.level));
    }

    @Test
    void lordsFelsteedFocusSummonsALordsFelsteedAndRecallsIt() {
        List<Entity> added = Game.added("cast lords_felsteed_focus");
        assertSummons(added, 1, RidingLordsFelsteedEntity.class, 0);
        assertRecalled("lords_felsteed_focus", added,
                BornInChaosV1ModEntities.RIDING_LORDS_FELSTEED.get().m_20615_(Game.host.level));
    }

    @Test
    void nightStalkerFocusSummonsTwoWithTheNamelessStaff() {
        List<Entity> added = Game.added("cast night_stalker_focus staff nameless_staff");
        assertSummons(added, 2, ServantNightmareStalker.class, 600);
        assertRecalled("night_stalker_focus", added);
    }

    @Test
    void wandRefusesACastPastTheSpellsLimit() {
        // The first cast reaches the spell's limit of one summon.
        assertEquals(1, Game.added("cast life_stealer_focus").size());
        String output = Game.run("cast life_stealer_focus");
        assertTrue(output.contains("refused: 1 of 1 summons already"), output);
        // The refused cast adds nothing, so exactly one lifestealer exists.
        assertEquals(1, Game.host.entities().stream().filter(ServantLifeStealer.class::isInstance).count());
    }
}
