// Stand-in for Goety's ModItems: the staffs and the wand, each of a spell type.
package com.Polarice3.Goety.common.items;

import com.Polarice3.Goety.api.magic.SpellType;
import com.Polarice3.Goety.common.items.magic.DarkWand;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Goety has many more items; only these five exist here.
 */
public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "goety");
    public static final RegistryObject<Item> NAMELESS_STAFF = ITEMS.register("nameless_staff", () -> new DarkWand(SpellType.NECROMANCY));
    public static final RegistryObject<Item> NECRO_STAFF = ITEMS.register("necro_staff", () -> new DarkWand(SpellType.NECROMANCY));
    public static final RegistryObject<Item> FROST_STAFF = ITEMS.register("frost_staff", () -> new DarkWand(SpellType.FROST));
    public static final RegistryObject<Item> ABYSS_STAFF = ITEMS.register("abyss_staff", () -> new DarkWand(SpellType.ABYSS));
    public static final RegistryObject<Item> DARK_WAND = ITEMS.register("dark_wand", () -> new DarkWand(SpellType.NONE));
}
