/*
 * Registers, when Apotheosis is present, a "dark_wand" loot category that Apotheosis can assign to
 * main-hand items, using a predicate that decides membership from each item's registry id. The
 * work happens in a static initializer, so it runs once, when this class is first loaded.
 */
package net.mcreator.vividerusmoregoetysummons;

import dev.shadowsoffire.apotheosis.adventure.loot.LootCategory;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ApotheosisCompatDarkWand {
    static {
        if (ModList.get().isLoaded("apotheosis")) {
            // Any Goety item whose id contains "wand" or "staff" belongs to the dark_wand category
            LootCategory.register(null, "dark_wand",
                stack -> {
                    var key = stack.m_41720_().m_204114_().m_205785_();
                    // A stack whose key is null is rejected before its id is read.
                    if (key == null) return false;

                    ResourceLocation id = key.m_135782_();
                    if (!"goety".equals(id.m_135827_())) return false;

                    String path = id.m_135815_();
                    if (!path.contains("wand") && !path.contains("staff")) return false;

                    return true;
                },
                EquipmentSlot.MAINHAND
            );
        }
    }
}
