// Stand-in for Goety's wands and staffs: an item of one spell type.
package com.Polarice3.Goety.common.items.magic;

import com.Polarice3.Goety.api.magic.SpellType;

import net.minecraft.world.item.Item;

public class DarkWand extends Item {
    private final SpellType spellType;

    public DarkWand(SpellType spellType) {
        super(new Item.Properties().m_41487_(1));
        this.spellType = spellType;
    }

    public SpellType getSpellType() {
        return spellType;
    }
}
