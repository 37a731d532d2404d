/*
 * Declares three Goety MagicFocus items in a deferred item register under this mod's namespace.
 * Unlike the Born in Chaos foci, this register is always attached to the mod event bus, so these
 * items exist whatever else is loaded.
 */
package net.mcreator.vividerusmoregoetysummons;

import com.Polarice3.Goety.common.items.magic.MagicFocus;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CustomFocusRegistration {
    /**
     * Shares the namespace with BornInchaosFocusesItemsRegistration's register, so item names must
     * stay distinct across both.
     */
    public static final DeferredRegister<Item> FOCUS_REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "vividerusmoregoetysummons");
    public static final RegistryObject<Item> TEMPLATE_FOCUS = FOCUS_REGISTRY.register(
        "template_focus",
        () -> new MagicFocus(new TEMPLATESpell())
    );
    public static final RegistryObject<Item> SUMMON_HORSE_FOCUS = FOCUS_REGISTRY.register(
            "summon_horse_focus",
            () -> new MagicFocus(new SummonSkeletonHorseSpell())
    );
    public static final RegistryObject<Item> NECROMANCER_FOCUS = FOCUS_REGISTRY.register(
            "necromancer_focus",
            () -> new MagicFocus(new NECROMANCERFOCUSSpell())
    );

    /**
     * Needs to run during mod construction, before registry events fire.
     */
    public static void register() {
        FOCUS_REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
