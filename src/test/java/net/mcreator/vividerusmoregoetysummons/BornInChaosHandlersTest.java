/*
 * Exercises the handlers and helpers with Born in Chaos loaded: the tick suppressor that strips
 * Born in Chaos keys from the lifestealer servant, the guard that stops servants from targeting
 * the host player's allies, MaggotSuppressor's timed rule switch, and SummonedHelper's persistent
 * flag, follow and damage. Game is loaded once and cleared before each test.
 */
package net.mcreator.vividerusmoregoetysummons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.ally.undead.skeleton.NecromancerServant;
import com.Polarice3.Goety.utils.SEHelper;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.borninchaosv.init.BornInChaosV1ModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import yourmod.util.MaggotSuppressor;

/**
 * Jobs 17, 18, 24 and 25: the handlers the game calls and the helpers, with Born in Chaos.
 */
class BornInChaosHandlersTest {
    /**
     * Persistent-data flags that the suppressor must remove from the lifestealer and nowhere else.
     */
    private static final String[] BORN_IN_CHAOS_KEYS = {"appearancem", "splashpreparation", "chargedsplash"};

    @BeforeAll
    static void load() throws Exception {
        Game.load("born_in_chaos_v1");
    }

    @BeforeEach
    void clear() {
        Game.clear();
    }

    @Test
    void tickSuppressorClearsTheLifestealersKeysBeforeOtherHandlers() {
        ServantLifeStealer lifestealer = (ServantLifeStealer) Game.added("cast life_stealer_focus").get(0);
        ServantSkeletonThrasher thrasher = (ServantSkeletonThrasher) Game.added("cast thrashing_focus").get(0);
        // Both servants get every key, so the thrasher shows which servants the suppressor skips.
        for (String key : BORN_IN_CHAOS_KEYS) {
            lifestealer.getPersistentData().m_128379_(key, true);
            thrasher.getPersistentData().m_128379_(key, true);
        }
        List<Boolean> seenByLaterHandler = new ArrayList<>();
        Object laterHandler = new Object() {
            // Registered at HIGH, it records whether chargedsplash is still there when it runs; an
            // empty list afterwards would mean no tick event reached the lifestealer.
            @SubscribeEvent(priority = EventPriority.HIGH)
            public void onTick(LivingEvent.LivingTickEvent event) {
                if (event.getEntity() == lifestealer) {
                    seenByLaterHandler.add(lifestealer.getPersistentData().m_128441_("chargedsplash"));
                }
            }
        };
        MinecraftForge.EVENT_BUS.register(laterHandler);
        Game.run("tick");
        MinecraftForge.EVENT_BUS.unregister(laterHandler);

        // One tick, one false: the key was already gone, so the suppressor ran before this HIGH
        // handler.
        assertEquals(List.of(false), seenByLaterHandler);
        for (String key : BORN_IN_CHAOS_KEYS) {
            assertFalse(lifestealer.getPersistentData().m_128441_(key), key);
            assertTrue(thrasher.getPersistentData().m_128441_(key), key);
        }
    }

    @Test
    void allyGuardRefusesTheOwnersAlliesAndAllyTypesAsTargets() {
        ServantSkeletonThrasher servant = (ServantSkeletonThrasher) Game.added("cast thrashing_focus").get(0);
        SkeletonHorse enemy = EntityType.f_20525_.m_20615_(Game.host.level);
        SkeletonHorse ally = EntityType.f_20525_.m_20615_(Game.host.level);
        NecromancerServant ofAllyType = ModEntityType.NECROMANCER_SERVANT.get().m_20615_(Game.host.level);
        // One entity and one entity type are made allies of the host player.
        SEHelper.getAllyEntities(Game.host.player).add(ally);
        SEHelper.getAllyEntityTypes(Game.host.player).add(ModEntityType.NECROMANCER_SERVANT.get());
        try {
            servant.m_6710_(enemy);
            assertSame(enemy, servant.m_5448_());
            // Refusing the ally clears the target rather than keeping the enemy.
            servant.m_6710_(ally);
            assertNull(servant.m_5448_());
            // The enemy is set again, so the next null comes from the ally-type check alone.
            servant.m_6710_(enemy);
            servant.m_6710_(ofAllyType);
            assertNull(servant.m_5448_());
        } finally {
            // The ally lists belong to the player and outlive the test, so they are emptied even
            // on failure.
            SEHelper.getAllyEntities(Game.host.player).clear();
            SEHelper.getAllyEntityTypes(Game.host.player).clear();
        }
    }

    @Test
    void maggotRuleStaysOffTwentyTicksPerPendingRequest() {
        GameRules.BooleanValue rule = Game.host.level.m_46469_().m_46170_(BornInChaosV1ModGameRules.MAGGOTS_APPEARANCE);
        assertTrue(rule.m_46223_());
        // Two requests keep the rule off for 2 × 20 = 40 ticks.
        MaggotSuppressor.request(Game.host.level);
        MaggotSuppressor.request(Game.host.level);
        assertFalse(rule.m_46223_());
        Game.run("tick 39");
        // After 39 ticks it is still off; the 40th turns it back on.
        assertFalse(rule.m_46223_());
        Game.run("tick");
        assertTrue(rule.m_46223_());

        // Levels share their server's rules: overlapping requests in two levels restore it once.
        MaggotSuppressor.request(Game.host.level);
        MaggotSuppressor.request(new ServerLevel(Game.host.server, 1L));
        Game.run("tick 40");
        // After 40 ticks both 20-tick requests have run out and the rule is on.
        assertTrue(rule.m_46223_());
    }

    @Test
    void summonedHelperKeepsTheHostileFlagFollowsTheOwnerAndPassesDamage() {
        ServantSkeletonThrasher servant = (ServantSkeletonThrasher) Game.added("cast thrashing_focus").get(0);
        SummonedHelper helper = new SummonedHelper(servant);
        CompoundTag data = servant.getPersistentData();
        // The key exists on the servant from summoning but holds false.
        assertTrue(data.m_128441_("SummonedHostile") && !helper.isSummonedHostile());
        helper.setSummonedHostile(true);
        // A fresh helper reads true, so the flag lives in the entity's persistent data rather than
        // in the helper.
        assertTrue(new SummonedHelper(servant).isSummonedHostile());

        Game.run("tp 5 0 7");
        helper.updateSummonedBehavior();
        // The command position becomes the host player's spot after the teleport.
        assertEquals(new BlockPos(5, 0, 7), helper.getCommandPos());
        assertEquals(19_999, helper.getCommandTick());

        // onDamage reports the hit and takes 5 off the servant's full health.
        assertTrue(helper.onDamage(new DamageSource("generic"), 5.0F));
        assertEquals(servant.m_21233_() - 5.0F, servant.m_21223_());
    }
}
