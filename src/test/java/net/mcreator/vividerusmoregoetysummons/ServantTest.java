/*
 * Summons one thrasher servant before each test and drives it with the host's tick, use and
 * command commands. Tests cover its 600-tick lifespan running out into death and then removal, its
 * stance and command state surviving a save and load, the owner's use cycling follow, wander and
 * stay while staying holds it still, and a command ending either on arrival or when its ticks run
 * out.
 */
package net.mcreator.vividerusmoregoetysummons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Polarice3.Goety.api.entities.ally.IServant;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Jobs 14 and 15: a servant's life, stances and commands, driven as the host drives the game.
 */
class ServantTest {
    private ServantSkeletonThrasher servant;

    @BeforeAll
    static void load() throws Exception {
        Game.load("born_in_chaos_v1");
    }

    @BeforeEach
    void summon() {
        Game.clear();
        servant = (ServantSkeletonThrasher) Game.added("cast thrashing_focus").get(0);
    }

    private String use() {
        // The host's "use" command takes the entity's numeric id and returns what was printed,
        // including any message sent to the owner.
        return Game.run("use " + servant.m_19879_());
    }

    @Test
    void lifespanCountsDownIntoDeathThenRemoval() {
        // After 599 of the 600 ticks, 1 tick of lifespan is left and the servant is still alive.
        Game.run("tick 599");
        assertTrue(servant.m_6084_());
        assertEquals(1, servant.getLifespan());
        Game.run("tick");
        assertFalse(servant.m_6084_());
        // The dead servant stays in the level for 19 more ticks and is removed on the 20th.
        Game.run("tick 19");
        assertTrue(Game.host.entities().contains(servant));
        Game.run("tick");
        assertFalse(Game.host.entities().contains(servant));
    }

    @Test
    void stanceAndCommandSurviveSaveAndLoad() {
        servant.setStaying(true);
        servant.setCommandPos(new BlockPos(4, 0, 4));
        servant.setCommandPosEntity(Game.host.player);
        servant.setBoundPos(new BlockPos(1, 0, 2));
        // The tag is saved while the lifespan is still 600, because no ticks have run since the
        // summon.
        CompoundTag saved = servant.saveWithoutId(new CompoundTag());

        // A fresh entity of the same type, so every value checked below can only come from the
        // saved tag.
        ServantSkeletonThrasher loaded = CustomEntityRegistration.SERVANT_SKELETON_THRASHER.get().m_20615_(Game.host.level);
        loaded.load(saved);
        assertTrue(loaded.isStaying());
        assertFalse(loaded.isWandering());
        assertEquals(new BlockPos(4, 0, 4), loaded.getCommandPos());
        assertSame(Game.host.player, loaded.getCommandPosEntity());
        assertEquals(new BlockPos(1, 0, 2), loaded.getBoundPos());
        assertSame(Game.host.player, loaded.getTrueOwner());
        assertTrue(loaded.hasLifespan());
        assertEquals(600, loaded.getLifespan());
    }

    @Test
    void ownersUseCyclesFollowWanderStayAndAStayingServantStops() {
        AttributeInstance speed = servant.m_21051_(Attributes.f_22279_);
        assertTrue(servant.isFollowing());
        assertTrue(use().contains("message info.goety.servant.wander"));
        assertTrue(servant.isWandering());
        assertTrue(use().contains("message info.goety.servant.staying"));
        Game.run("tick");
        // One tick after the stay, the speed attribute carries IServant.SPEED_MODIFIER: a total
        // multiplier of -1.0 brings the speed to zero.
        assertTrue(servant.isStaying() && speed.m_22109_(IServant.SPEED_MODIFIER));
        // The path is started by hand, to show that a staying servant does not move even when it
        // is told to.
        servant.m_21573_().m_26519_(10, 0, 10, 1.0);
        double x = servant.m_20185_();
        Game.run("tick 5");
        assertEquals(x, servant.m_20185_());
        // The navigation counts as done although the servant never moved.
        assertTrue(servant.m_21573_().m_26571_());
        assertTrue(use().contains("message info.goety.servant.follow"));
        Game.run("tick");
        // Following again removes the speed modifier after one tick.
        assertTrue(servant.isFollowing() && !speed.m_22109_(IServant.SPEED_MODIFIER));
    }

    @Test
    void aCommandEndsOnArrival() {
        Game.run("command " + servant.m_19879_() + " 3 0 -4");
        assertTrue(servant.isCommanded());
        Game.run("tick 40");
        assertFalse(servant.isCommanded());
        assertNull(servant.getCommandPos());
        // 40 ticks are enough to reach (3, 0, -4), and the servant must stand on that exact block.
        assertEquals(new BlockPos(3, 0, -4), servant.m_20183_());
    }

    @Test
    void aCommandEndsWhenItsTicksRunOut() {
        // The target is far enough away that the 200 ticks run out before the servant arrives.
        Game.run("command " + servant.m_19879_() + " 200 0 200");
        Game.run("tick 199");
        assertTrue(servant.isCommanded());
        Game.run("tick");
        assertFalse(servant.isCommanded());
        // The servant is still short of x = 100 when the command ends, so it ended on time, not on
        // arrival.
        assertTrue(servant.m_20185_() < 100);
    }
}
