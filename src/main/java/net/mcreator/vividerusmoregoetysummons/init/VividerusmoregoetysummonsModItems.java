/*
 * Registers one item under the vividerusmoregoetysummons namespace: REGISTRY collects it, and
 * FOCUS_TEMPLATE holds a new FocusTemplateItem.
 */
package net.mcreator.vividerusmoregoetysummons.init;

import net.mcreator.vividerusmoregoetysummons.item.FocusTemplateItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VividerusmoregoetysummonsModItems {
    public static final DeferredRegister<Item> REGISTRY =
            DeferredRegister.create(ForgeRegistries.ITEMS, "vividerusmoregoetysummons");

    /**
     * VividerusmoregoetysummonsModTabs reads this object for its tab's icon and contents.
     */
    public static final RegistryObject<Item> FOCUS_TEMPLATE =
            REGISTRY.register("focus_template", () -> new FocusTemplateItem());
}
