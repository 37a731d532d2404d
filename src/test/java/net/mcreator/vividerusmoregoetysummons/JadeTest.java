/*
 * Loads the mod with Born in Chaos and Jade, summons one thrasher servant before each test, and
 * reads the host's tooltip lines for an entity as plain strings. Tests check the order of lines
 * (owner, stance, lifespan), which stance wins when several flags are set, and when the lifespan
 * line is left out. A horse and the player must get no lines at all.
 */
package net.mcreator.vividerusmoregoetysummons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Job 20: the Jade tooltip of a servant, and of nothing else.
 */
class JadeTest {
    private ServantSkeletonThrasher servant;

    @BeforeAll
    static void load() throws Exception {
        Game.load("born_in_chaos_v1", "jade");
    }

    @BeforeEach
    void summon() {
        Game.clear();
        // A thrashing focus cast without a staff summons exactly one thrasher, so index 0 is it.
        servant = (ServantSkeletonThrasher) Game.added("cast thrashing_focus").get(0);
    }

    private static List<String> tooltip(Entity entity) {
        return Game.host.tooltip(entity).stream().map(Component::getString).toList();
    }

    @Test
    void servantsShowOwnerStanceAndLifespanOthersNothing() {
        // After 20 ticks the 600-tick lifespan has 580 left, and 580 / 20 shows as 29s.
        Game.run("tick 20");
        assertEquals(List.of("tooltip.vms.owner[Dev]", "Stance: Following", "jade.goety.lifespan[29s]"), tooltip(servant));
        Entity horse = Game.added("cast summon_horse_focus").get(0);
        assertTrue(tooltip(horse).isEmpty());
        assertTrue(tooltip(Game.host.player).isEmpty());
        // The "look" command prints the same stance line, indented by four spaces.
        assertTrue(Game.run("look").contains("\n    Stance: Following\n"));
    }

    @Test
    void stanceShowsTheFirstOfStayingCommandedWanderingFollowing() {
        servant.setStaying(true);
        servant.setCommanded(true);
        // Staying and commanded are both set, and staying is shown.
        assertEquals("Stance: Standing By", tooltip(servant).get(1));
        servant.setStaying(false);
        assertEquals("Stance: Commanded", tooltip(servant).get(1));
        servant.setCommanded(false);
        servant.setWandering(true);
        assertEquals("Stance: Wandering", tooltip(servant).get(1));
    }

    @Test
    void lifespanShowsOnlyWhenPositiveAndLimited() {
        servant.setLifespan(0);
        // Two lines are left, owner and stance; a lifespan of 0 drops the third.
        assertEquals(2, tooltip(servant).size());
        servant.setLifespan(100);
        servant.setHasLifespan(false);
        // A positive lifespan is hidden too once hasLifespan is false.
        assertEquals(2, tooltip(servant).size());
    }
}
