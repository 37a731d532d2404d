/*
 * Registers one creative tab under the same namespace. Its builder gets a Component built from the
 * item_group key, an icon supplier and a content callback, and both of the last two draw on
 * FOCUS_TEMPLATE from VividerusmoregoetysummonsModItems.
 */
package net.mcreator.vividerusmoregoetysummons.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class VividerusmoregoetysummonsModTabs {
    public static final DeferredRegister<CreativeModeTab> REGISTRY =
            DeferredRegister.create(Registries.f_279569_, "vividerusmoregoetysummons");

    public static final RegistryObject<CreativeModeTab> VIVIDERUS_GOETY_ADDITIONS =
            REGISTRY.register("vividerus_goety_additions", () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("item_group.vividerusmoregoetysummons.vividerus_goety_additions"))
                    .m_257737_(() -> new ItemStack(VividerusmoregoetysummonsModItems.FOCUS_TEMPLATE.get()))
                    .m_257501_((parameters, tabData) -> {
                        // aggiungi manualmente l'unica item del tab
                        tabData.m_246326_(VividerusmoregoetysummonsModItems.FOCUS_TEMPLATE.get());
                    }).m_257652_());
}
