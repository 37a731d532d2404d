/*
 * Declares seven Goety MagicFocus items, each wrapping one spell, in a deferred item register
 * under this mod's namespace. That register is attached to the mod event bus only when Born in
 * Chaos is loaded. The item suppliers run only after the register is attached and registry events
 * fire, so without Born in Chaos none of these items or their spells is constructed.
 */
package net.mcreator.vividerusmoregoetysummons;

import com.Polarice3.Goety.common.items.magic.MagicFocus;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BornInchaosFocusesItemsRegistration {

    /**
     * Kept apart from CustomFocusRegistration's register so these items can be skipped as a group;
     * both use the same namespace, so item names must not collide.
     */
    public static final DeferredRegister<Item> FOCUS_REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "vividerusmoregoetysummons");
    public static final RegistryObject<Item> THRASHING_FOCUS = FOCUS_REGISTRY.register(
            "thrashing_focus",
            () -> new MagicFocus(new TrashingFocusSpell())
    );
    public static final RegistryObject<Item> FALLEN_KNIGHT_FOCUS = FOCUS_REGISTRY.register(
            "fallen_knight_focus",
            () -> new MagicFocus(new FallenKnightSpell())
    );
    public static final RegistryObject<Item> LIFE_STEALER_FOCUS = FOCUS_REGISTRY.register(
            "life_stealer_focus",
            () -> new MagicFocus(new LifestealerServantSpell())
    );
    public static final RegistryObject<Item> CHAOS_ARMY_FOCUS = FOCUS_REGISTRY.register(
            "chaos_army_focus",
            () -> new MagicFocus(new UndeadChaosArmySpell())
    );
    public static final RegistryObject<Item> FELSTEED_FOCUS = FOCUS_REGISTRY.register(
            "felsteed_focus",
            () -> new MagicFocus(new SummonRidingFelsteedSpell())
    );
    public static final RegistryObject<Item> LORDS_FELSTEED_FOCUS = FOCUS_REGISTRY.register(
            "lords_felsteed_focus",
            () -> new MagicFocus(new SummonRidingLordFelsteedSpell())
    );
    public static final RegistryObject<Item> NIGHT_STALKER_FOCUS = FOCUS_REGISTRY.register(
            "night_stalker_focus",
            () -> new MagicFocus(new NightstalkerSummonSpell())
    );

    /**
     * Must run during mod construction, before registry events fire, or the register is never
     * attached.
     */
    public static void register() {

        if (ModList.get().isLoaded("born_in_chaos_v1")) {
            FOCUS_REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
    }
}
