package net.mcreator.vividerusmoregoetysummons;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.fml.ModList;

/**
 * SpellStats
 *
 * <p>Reads the spell attributes registered in ModPlayerAttributes for use by spells.
 *
 * <p>All values are guarded by a single static APOTH check performed once at class init.
 * If Apotheosis is absent, every method returns the neutral/unmodified value instantly
 * with no attribute lookups at all.
 */
public class SpellStats {

    /**
     * Read once when the class first loads, so every later call uses that one result.
     */
    private static boolean APOTH = ModList.get().isLoaded("apotheosis");

    /**
     * Spell potency multiplier.
     * 1.0 = neutral (no modification)
     */
    public static double potencyMul(LivingEntity caster) {
        if (!APOTH) return 1.0;
        double bonus = caster.m_21133_(ModPlayerAttributes.SPELL_POTENCY.get());
        // An attribute value of 0 leaves spells unchanged; a bonus of 0.25 gives a 1.25
        // multiplier.
        return 1.0 + bonus;
    }

    /**
     * Spell duration multiplier.
     * 1.0 = neutral (no modification)
     */
    public static double durationMul(LivingEntity caster) {
        if (!APOTH) return 1.0;
        double bonus = caster.m_21133_(ModPlayerAttributes.SPELL_DURATION.get());
        return 1.0 + bonus;
    }

    /**
     * Apply spell cost reduction to a base soul cost.
     * Cap at 0.95 = max 95% reduction, so the spell is always at least slightly costly.
     */
    public static double costAfterReduction(LivingEntity caster, double baseCost) {
        if (!APOTH) return baseCost;
        double reduction = caster.m_21133_(ModPlayerAttributes.SPELL_COST_REDUCTION.get());

        reduction = Mth.m_14008_(reduction, 0.0, 0.95);
        // Example: a reduction of 0.3 on a base cost of 500 gives 350, and any reduction above
        // 0.95 still leaves at least 25.
        return baseCost * (1.0 - reduction);
    }

    /**
     * Cast speed: > 0 means faster casting, i.e. reduced time in ticks.
     * A speed bonus X scales the base time by 1/(1+X),
     * i.e a bonus of 0.2 gives a 1/1.2 ≈ 0.833 multiplier.
     * Minimum cast time: 1 tick.
     */
    public static int castTimeTicks(LivingEntity caster, int baseTicks) {
        if (!APOTH) return baseTicks;
        double speed = caster.m_21133_(ModPlayerAttributes.SPELLCASTING_SPEED.get());
        double mul = 1.0 / (1.0 + speed);
        // Rounded to the nearest tick: 100 base ticks at speed 0.2 give 83.33, returned as 83.
        return Math.max(1, (int) Math.round(baseTicks * mul));
    }

    /**
     * Boost summoned entity max health by the owner's summoning power bonus
     * and fill its health to the new maximum.
     */
    public static void boostSummonHealth(LivingEntity summoned, LivingEntity owner) {
        if (!APOTH || owner == null) return;
        double power = owner.m_21133_(ModPlayerAttributes.SUMMONING_POWER.get());
        double mul = 1.0 + power;
        var maxHp = summoned.m_21051_(Attributes.f_22276_);
        // With no summoning power bonus nothing is written; a power of 0.5 gives a 1.5 multiplier.
        if (maxHp != null && mul != 1.0) {
            maxHp.m_22100_(maxHp.m_22115_() * mul);
            summoned.m_21153_(summoned.m_21233_());
        }
    }
}
