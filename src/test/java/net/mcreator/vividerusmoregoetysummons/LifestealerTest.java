/*
 * Loads the mod with Born in Chaos, summons one lifestealer servant before each test, and advances
 * the host by ticks to drive its behaviour. The splash test puts a target, an ally registered with
 * the player, and a second servant near it, and checks that only the target gets effects, on the
 * 46th tick and not before, and then again only after a wait. The boat test checks the curse on
 * the nearby player and that killing the servant removes the boat it rode.
 */
package net.mcreator.vividerusmoregoetysummons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Polarice3.Goety.utils.SEHelper;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.mcreator.borninchaosv.init.BornInChaosV1ModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.entity.vehicle.Boat;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Job 16: the lifestealer servant's splash, boat curse and boat breaking.
 */
class LifestealerTest {
    private ServantLifeStealer lifestealer;

    @BeforeAll
    static void load() throws Exception {
        Game.load("born_in_chaos_v1");
    }

    @BeforeEach
    void summon() {
        Game.clear();
        lifestealer = (ServantLifeStealer) Game.added("cast life_stealer_focus").get(0);
    }

    /**
     * Spawns a skeleton horse one block along x from the lifestealer, at the same z, close enough
     * for its splash to reach.
     */
    private SkeletonHorse horseBeside() {
        SkeletonHorse horse = EntityType.f_20525_.m_20615_(Game.host.level);
        horse.m_6021_(lifestealer.m_20185_() + 1, 0, lifestealer.m_20189_());
        Game.host.level.m_7967_(horse);
        return horse;
    }

    private static Set<MobEffect> effects(LivingEntity entity) {
        return entity.getActiveEffects().stream().map(MobEffectInstance::getEffect).collect(Collectors.toSet());
    }

    @Test
    void splashHitsEnemiesAfterItsWindUpSparesTheOwnersSideAndCoolsDown() {
        SkeletonHorse enemy = horseBeside();
        SkeletonHorse ally = horseBeside();
        ServantSkeletonThrasher fellowServant = (ServantSkeletonThrasher) Game.added("cast thrashing_focus").get(0);
        // The ally list belongs to the player, who stays across every test in this class, so the
        // list is cleared again at the end of the test.
        SEHelper.getAllyEntities(Game.host.player).add(ally);
        lifestealer.m_21153_(80.0F);
        lifestealer.m_6710_(enemy);
        double enemyX = enemy.m_20185_();

        // For 45 ticks after it gets a target, the enemy has no effects; the splash lands on the
        // next tick.
        Game.run("tick 45");
        assertTrue(enemy.getActiveEffects().isEmpty());
        Game.run("tick");
        assertEquals(Set.of(BornInChaosV1ModMobEffects.LIFESTEAL.get(), MobEffects.f_19615_, BornInChaosV1ModMobEffects.BLOCK_BREAK.get()),
                effects(enemy));
        // The enemy started one block away along x at the same z, so its x shift plus its z offset
        // from the lifestealer must come to 2 blocks: it was pushed.
        assertEquals(2.0, Math.abs(enemy.m_20185_() - enemyX) + Math.abs(enemy.m_20189_() - lifestealer.m_20189_()), 1e-6);
        for (LivingEntity spared : List.of(Game.host.player, ally, fellowServant)) {
            assertTrue(spared.getActiveEffects().isEmpty(), spared.toString());
        }

        // Clearing the effects means the next checks see only a fresh splash.
        enemy.getActiveEffects().clear();
        Game.run("tick 200");
        // 200 ticks after the first splash, there is still no second one.
        assertTrue(enemy.getActiveEffects().isEmpty());
        Game.run("tick 46");
        // 46 more ticks, 246 after the first splash, bring the next splash.
        assertTrue(effects(enemy).contains(BornInChaosV1ModMobEffects.LIFESTEAL.get()));
        SEHelper.getAllyEntities(Game.host.player).clear();
    }

    @Test
    void ridingABoatCursesNearbyPlayersAndDeathBreaksNearbyBoats() {
        Boat boat = new Boat(EntityType.BOAT, Game.host.level);
        boat.m_6021_(lifestealer.m_20185_(), 0, lifestealer.m_20189_());
        Game.host.level.m_7967_(boat);
        lifestealer.startRiding(boat);
        Game.run("tick");
        // Riding a boat puts only the boat curse on the nearby player.
        assertEquals(Set.of(BornInChaosV1ModMobEffects.CURSEOFTHE_BOAT.get()), effects(Game.host.player));

        // Kills the lifestealer while it is still in the boat; after one tick the boat must be
        // gone.
        lifestealer.m_6074_();
        Game.run("tick");
        assertTrue(boat.isRemoved());
    }
}
