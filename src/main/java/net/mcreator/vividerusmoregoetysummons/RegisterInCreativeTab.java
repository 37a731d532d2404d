/*
 * Registers the mod's creative tab through a DeferredRegister under the mod id
 * vividerusmoregoetysummons, titled by a translation key and using the necromancer focus as its
 * icon stack. Its display list always holds three items and adds seven more focus items only when
 * ModList reports the mod id born_in_chaos_v1 as loaded.
 */
package net.mcreator.vividerusmoregoetysummons;

import net.mcreator.vividerusmoregoetysummons.init.VividerusmoregoetysummonsModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RegisterInCreativeTab {

    /**
     * Entries only come into being once this register is attached to the mod event bus; calling
     * get() on VIVIDERUS_GOETY_ADDITIONS before that fails.
     */
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "vividerusmoregoetysummons");
    public static final RegistryObject<CreativeModeTab> VIVIDERUS_GOETY_ADDITIONS = REGISTRY.register("vividerus_goety_additions",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("item_group.vividerusmoregoetysummons.vividerus_goety_additions"))
                    .m_257737_(() -> new ItemStack(CustomFocusRegistration.NECROMANCER_FOCUS.get()))
                    .m_257501_((parameters, tabData) -> {
                        tabData.m_246326_(CustomFocusRegistration.NECROMANCER_FOCUS.get());
                        tabData.m_246326_(CustomFocusRegistration.SUMMON_HORSE_FOCUS.get());
                        tabData.m_246326_(VividerusmoregoetysummonsModItems.FOCUS_TEMPLATE.get());

                        // The optional focus items are fetched only inside this check, so their
                        // registry objects are never resolved when that mod is absent.
                        if (ModList.get().isLoaded("born_in_chaos_v1")) {
                            tabData.m_246326_(BornInchaosFocusesItemsRegistration.FELSTEED_FOCUS.get());
                            tabData.m_246326_(BornInchaosFocusesItemsRegistration.LORDS_FELSTEED_FOCUS.get());
                            tabData.m_246326_(BornInchaosFocusesItemsRegistration.THRASHING_FOCUS.get());
                            tabData.m_246326_(BornInchaosFocusesItemsRegistration.FALLEN_KNIGHT_FOCUS.get());
                            tabData.m_246326_(BornInchaosFocusesItemsRegistration.LIFE_STEALER_FOCUS.get());
                            tabData.m_246326_(BornInchaosFocusesItemsRegistration.CHAOS_ARMY_FOCUS.get());
                            tabData.m_246326_(BornInchaosFocusesItemsRegistration.NIGHT_STALKER_FOCUS.get());
                        }
                    }).m_257652_());
}
