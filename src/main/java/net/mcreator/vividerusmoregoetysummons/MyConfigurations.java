/*
 * Declares the tunable numbers for nine summon spells and foci, five integers each: soul cost,
 * cast time, cooldown, summon-down time and the most servants allowed. The static initializer runs
 * once, when the class loads. For each spell it opens a named section on the shared BUILDER,
 * defines each value with a default and a closed range, and closes the section; only after all
 * nine does it freeze everything into SPEC. Loading is done by hand: when common setup fires on
 * the mod bus, onCommonSetup reads a TOML file into SPEC. The necromancer spell reads the
 * ConfigValue fields and falls back to constants if a read throws IllegalStateException.
 */
package net.mcreator.vividerusmoregoetysummons;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.io.File;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * FMLCommonSetupEvent is posted on the mod event bus, so subscribing on the MOD bus is what lets
 * the static onCommonSetup receive it; on the game bus it would never be called and the file would
 * never be loaded.
 */
@Mod.EventBusSubscriber(modid = "vividerusmoregoetysummons", bus = Mod.EventBusSubscriber.Bus.MOD)
public class MyConfigurations {
    /**
     * This builder is shared and mutable, and its push and pop calls in the static block decide
     * which section each key lands in, so every definition must stay between its matching pair.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned once, at the end of the static block, from everything defined on BUILDER up to that
     * point; a value defined after build() would not be part of it.
     */
    public static final ForgeConfigSpec SPEC;

    /**
     * Each field is a handle fixed when the class loads, not a number; the integer is read through
     * get() once the file is attached to SPEC, so callers read it when needed rather than keeping
     * a copy.
     */
    public static final ForgeConfigSpec.ConfigValue<Integer> NecromancerCost;
    public static final ForgeConfigSpec.ConfigValue<Integer> NecromancerDuration;
    public static final ForgeConfigSpec.ConfigValue<Integer> NecromancerCoolDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> NecromancerSummonDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> NecromancerLimit;

    public static final ForgeConfigSpec.ConfigValue<Integer> ThrashingCost;
    public static final ForgeConfigSpec.ConfigValue<Integer> ThrashingDuration;
    public static final ForgeConfigSpec.ConfigValue<Integer> ThrashingCoolDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> ThrashingSummonDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> ThrashingLimit;

    public static final ForgeConfigSpec.ConfigValue<Integer> FallenKnightCost;
    public static final ForgeConfigSpec.ConfigValue<Integer> FallenKnightDuration;
    public static final ForgeConfigSpec.ConfigValue<Integer> FallenKnightCoolDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> FallenKnightSummonDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> FallenKnightLimit;

    public static final ForgeConfigSpec.ConfigValue<Integer> LifestealerCost;
    public static final ForgeConfigSpec.ConfigValue<Integer> LifestealerDuration;
    public static final ForgeConfigSpec.ConfigValue<Integer> LifestealerCoolDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> LifestealerSummonDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> LifestealerLimit;

    public static final ForgeConfigSpec.ConfigValue<Integer> ChaosArmyCost;
    public static final ForgeConfigSpec.ConfigValue<Integer> ChaosArmyDuration;
    public static final ForgeConfigSpec.ConfigValue<Integer> ChaosArmyCoolDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> ChaosArmySummonDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> ChaosArmyLimit;

    public static final ForgeConfigSpec.ConfigValue<Integer> SkeletonHorseCost;
    public static final ForgeConfigSpec.ConfigValue<Integer> SkeletonHorseDuration;
    public static final ForgeConfigSpec.ConfigValue<Integer> SkeletonHorseCoolDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> SkeletonHorseSummonDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> SkeletonHorseLimit;

    public static final ForgeConfigSpec.ConfigValue<Integer> RidingFelsteedCost;
    public static final ForgeConfigSpec.ConfigValue<Integer> RidingFelsteedDuration;
    public static final ForgeConfigSpec.ConfigValue<Integer> RidingFelsteedCoolDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> RidingFelsteedSummonDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> RidingFelsteedLimit;

    public static final ForgeConfigSpec.ConfigValue<Integer> RidingLordFelsteedCost;
    public static final ForgeConfigSpec.ConfigValue<Integer> RidingLordFelsteedDuration;
    public static final ForgeConfigSpec.ConfigValue<Integer> RidingLordFelsteedCoolDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> RidingLordFelsteedSummonDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> RidingLordFelsteedLimit;

    public static final ForgeConfigSpec.ConfigValue<Integer> NightStalkerCost;
    public static final ForgeConfigSpec.ConfigValue<Integer> NightStalkerDuration;
    public static final ForgeConfigSpec.ConfigValue<Integer> NightStalkerCoolDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> NightStalkerSummonDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> NightStalkerLimit;

    /**
     * Builds a night-config file object for the given path, reads it from disk, then hands it to
     * the spec so ConfigValue.get() answers from the file's contents.
     */
    public static void loadConfig(ForgeConfigSpec config, String path) {
        // sync() wraps the config for synchronized access, autosave() writes it back whenever a
        // value in it is changed, and REPLACE mode rewrites the whole file on each save; new
        // File(path) resolves a relative path against the process's working directory.
        final CommentedFileConfig file = CommentedFileConfig.builder(new File(path)).sync().autosave().writingMode(WritingMode.REPLACE).build();
        file.load();
        // Must follow load(), so that the spec receives a config already holding what was on disk.
        config.setConfig(file);
    }

    static {
        // push opens a TOML table named exactly by this string, spaces included, so this spell's
        // keys sit under that header; each push is closed by a pop before the next one, which
        // keeps the nine sections side by side instead of nested inside each other.
        BUILDER.push("Necromancer Spell");
        // Every cost and cooldown in the file has a lower bound of 0, so a free spell or no
        // cooldown is allowed, and an upper bound of Integer.MAX_VALUE, the largest value the
        // Integer field can hold.
        NecromancerCost = BUILDER
                .comment("Necromancer Spell Cost")
                .defineInRange("necromancerCost", 500, 0, Integer.MAX_VALUE);
        // Stored under the key necromancerTime rather than a name matching the field, so that is
        // the key a user edits; the range is 0 to 72000, so a file value of 80000 falls outside it
        // and fails the spec's range check.
        NecromancerDuration = BUILDER
                .comment("Time to cast (100 seconds)")
                .defineInRange("necromancerTime", 20, 0, 72000);
        NecromancerCoolDown = BUILDER
                .comment("Necromancer Spell Cooldown")
                .defineInRange("necromancerCoolDown", 1000, 0, Integer.MAX_VALUE);
        // Summon-down values share the 0 to 72000 range of the cast times; the spell returns this
        // number from SummonDownDuration.
        NecromancerSummonDown = BUILDER
                .comment("Necromancer Servant Summon Down")
                .defineInRange("necromancerSummonDown", 320, 0, 72000);
        // The minimum is 1, so a limit of 0 is outside the range; the spell returns this value
        // from summonLimit.
        NecromancerLimit = BUILDER
                .comment("Max Necromancer Servants")
                .defineInRange("necromancerLimit", 2, 1, Integer.MAX_VALUE);
        BUILDER.pop();

        BUILDER.push("Thrashing Spell");
        ThrashingCost = BUILDER
                .comment("Thrashing Spell Cost")
                .defineInRange("thrashingCost", 50, 0, Integer.MAX_VALUE);
        ThrashingDuration = BUILDER
                .comment("Time to cast (100 seconds)")
                .defineInRange("thrashingTime", 60, 0, 72000);
        ThrashingCoolDown = BUILDER
                .comment("Thrashing Spell Cooldown")
                .defineInRange("thrashingCoolDown", 1200, 0, Integer.MAX_VALUE);
        ThrashingSummonDown = BUILDER
                .comment("Thrashing Servant Summon Down")
                .defineInRange("thrashingSummonDown", 200, 0, 72000);
        ThrashingLimit = BUILDER
                .comment("Max Thrashing Servants")
                .defineInRange("thrashingLimit", 5, 1, Integer.MAX_VALUE);
        BUILDER.pop();

        BUILDER.push("FallenKnight Spell");
        FallenKnightCost = BUILDER
                .comment("FallenKnight Spell Cost")
                .defineInRange("fallenKnightCost", 60, 0, Integer.MAX_VALUE);
        FallenKnightDuration = BUILDER
                .comment("Time to cast (100 seconds)")
                .defineInRange("fallenKnightTime", 20, 0, 72000);
        FallenKnightCoolDown = BUILDER
                .comment("FallenKnight Spell Cooldown")
                .defineInRange("fallenKnightCoolDown", 800, 0, Integer.MAX_VALUE);
        FallenKnightSummonDown = BUILDER
                .comment("FallenKnight Servant Summon Down")
                .defineInRange("fallenKnightSummonDown", 120, 0, 72000);
        // The lower bound here is 2; it is the only limit in the file whose minimum is not 1, so a
        // value of 1 fails the range check for this spell alone.
        FallenKnightLimit = BUILDER
                .comment("Max FallenKnight Servants")
                .defineInRange("fallenKnightLimit", 10, 2, Integer.MAX_VALUE);
        BUILDER.pop();

        BUILDER.push("Lifestealer Spell");
        LifestealerCost = BUILDER
                .comment("Lifestealer Spell Cost")
                .defineInRange("lifestealerCost", 1200, 0, Integer.MAX_VALUE);
        LifestealerDuration = BUILDER
                .comment("Time to cast (100 seconds)")
                .defineInRange("lifestealerTime", 200, 0, 72000);
        LifestealerCoolDown = BUILDER
                .comment("Lifestealer Spell Cooldown")
                .defineInRange("lifestealerCoolDown", 3000, 0, Integer.MAX_VALUE);
        LifestealerSummonDown = BUILDER
                .comment("Lifestealer Servant Summon Down")
                .defineInRange("lifestealerSummonDown", 600, 0, 72000);
        // The default equals the minimum, so out of the box this spell's limit is exactly one.
        LifestealerLimit = BUILDER
                .comment("Max Lifestealer Servants")
                .defineInRange("lifestealerLimit", 1, 1, Integer.MAX_VALUE);
        BUILDER.pop();

        BUILDER.push("Chaos Army Spell");
        ChaosArmyCost = BUILDER
                .comment("Chaos Army Spell Cost")
                .defineInRange("chaosArmyCost", 30, 0, Integer.MAX_VALUE);
        ChaosArmyDuration = BUILDER
                .comment("Time to cast (100 seconds)")
                .defineInRange("chaosArmyTime", 20, 0, 72000);
        ChaosArmyCoolDown = BUILDER
                .comment("Chaos Army Spell Cooldown")
                .defineInRange("chaosArmyCoolDown", 700, 0, Integer.MAX_VALUE);
        ChaosArmySummonDown = BUILDER
                .comment("Chaos Army Servant Summon Down")
                .defineInRange("chaosArmySummonDown", 120, 0, 72000);
        ChaosArmyLimit = BUILDER
                .comment("Max Chaos Army Servants")
                .defineInRange("chaosArmyLimit", 20, 1, Integer.MAX_VALUE);
        BUILDER.pop();

        // From here on the section headers say Focus instead of Spell, and the TOML tables are
        // named that way; code reading the values goes through the fields and does not see the
        // header text.
        BUILDER.push("Skeleton Horse Focus");
        SkeletonHorseCost = BUILDER
                .comment("Skeleton Horse Cost")
                .defineInRange("skeletonHorseCost", 20, 0, Integer.MAX_VALUE);
        SkeletonHorseDuration = BUILDER
                .comment("Time to cast (100 seconds)")
                .defineInRange("skeletonHorseTime", 20, 0, 72000);
        SkeletonHorseCoolDown = BUILDER
                .comment("Skeleton Horse Cooldown")
                .defineInRange("skeletonHorseCoolDown", 300, 0, Integer.MAX_VALUE);
        SkeletonHorseSummonDown = BUILDER
                .comment("Skeleton Horse Summon Down")
                .defineInRange("skeletonHorseSummonDown", 20, 0, 72000);
        SkeletonHorseLimit = BUILDER
                .comment("Max Skeleton Horses")
                .defineInRange("skeletonHorseLimit", 10, 1, Integer.MAX_VALUE);
        BUILDER.pop();

        BUILDER.push("Riding Felsteed Focus");
        RidingFelsteedCost = BUILDER
                .comment("Riding Felsteed Cost")
                .defineInRange("ridingFelsteedCost", 100, 0, Integer.MAX_VALUE);
        RidingFelsteedDuration = BUILDER
                .comment("Time to cast (100 seconds)")
                .defineInRange("ridingFelsteedTime", 30, 0, 72000);
        RidingFelsteedCoolDown = BUILDER
                .comment("Riding Felsteed Cooldown")
                .defineInRange("ridingFelsteedCoolDown", 300, 0, Integer.MAX_VALUE);
        RidingFelsteedSummonDown = BUILDER
                .comment("Riding Felsteed Summon Down")
                .defineInRange("ridingFelsteedSummonDown", 20, 0, 72000);
        RidingFelsteedLimit = BUILDER
                .comment("Max Riding Felsteeds")
                .defineInRange("ridingFelsteedLimit", 2, 1, Integer.MAX_VALUE);
        BUILDER.pop();

        BUILDER.push("Riding Lord Felsteed Focus");
        RidingLordFelsteedCost = BUILDER
                .comment("Riding Lord Felsteed Cost")
                .defineInRange("ridingLordFelsteedCost", 300, 0, Integer.MAX_VALUE);
        RidingLordFelsteedDuration = BUILDER
                .comment("Time to cast (100 seconds)")
                .defineInRange("ridingLordFelsteedTime", 50, 0, 72000);
        RidingLordFelsteedCoolDown = BUILDER
                .comment("Riding Lord Felsteed Cooldown")
                .defineInRange("ridingLordFelsteedCoolDown", 300, 0, Integer.MAX_VALUE);
        RidingLordFelsteedSummonDown = BUILDER
                .comment("Riding Lord Felsteed Summon Down")
                .defineInRange("ridingLordFelsteedSummonDown", 20, 0, 72000);
        RidingLordFelsteedLimit = BUILDER
                .comment("Max Riding Lord Felsteeds")
                .defineInRange("ridingLordFelsteedLimit", 1, 1, Integer.MAX_VALUE);
        BUILDER.pop();

        BUILDER.push("NightStalker Spell");
        NightStalkerCost = BUILDER
                .comment("NightStalker Spell Cost")
                .defineInRange("nightStalkerCost", 400, 0, Integer.MAX_VALUE);
        NightStalkerDuration = BUILDER
                .comment("Time to cast")
                .defineInRange("nightStalkerTime", 40, 0, 72000);
        NightStalkerCoolDown = BUILDER
                .comment("NightStalker Spell Cooldown")
                .defineInRange("nightStalkerCoolDown", 1200, 0, Integer.MAX_VALUE);
        NightStalkerSummonDown = BUILDER
                .comment("NightStalker Servant Summon Down")
                .defineInRange("nightStalkerSummonDown", 200, 0, 72000);
        NightStalkerLimit = BUILDER
                .comment("Max NightStalker Servants")
                .defineInRange("nightStalkerLimit", 2, 1, Integer.MAX_VALUE);
        BUILDER.pop();

        // Must come after the last pop; build() fixes the set of keys and their ranges, and the
        // fields assigned above remain the handles into this SPEC.
        SPEC = BUILDER.build();
    }

    /**
     * Runs during common setup, and until it returns the file's values are not attached to SPEC,
     * so reads made earlier cannot see them.
     */
    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        // A relative path resolved against the working directory; SPEC is the only spec this class
        // builds, so this single call loads all nine sections.
        loadConfig(MyConfigurations.SPEC, "config/vividerusmoregoetysummons.toml");
    }
}
