// Stand-in for Born in Chaos's BornInChaosV1ModGameRules: the rule that lets maggots appear.
package net.mcreator.borninchaosv.init;

import net.minecraft.world.level.GameRules;

public class BornInChaosV1ModGameRules {
    public static final GameRules.Key<GameRules.BooleanValue> MAGGOTS_APPEARANCE = GameRules.register("maggotsAppearance", true);
}
