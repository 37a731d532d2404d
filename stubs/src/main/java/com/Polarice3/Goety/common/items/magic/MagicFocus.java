// Stand-in for Goety's MagicFocus: the item that carries a spell for a wand to cast.
package com.Polarice3.Goety.common.items.magic;

import com.Polarice3.Goety.common.magic.SummonSpell;

import net.minecraft.world.item.Item;

public class MagicFocus extends Item {
    private final SummonSpell spell;

    public MagicFocus(SummonSpell spell) {
        super(new Item.Properties().m_41487_(1));
        this.spell = spell;
    }

    public SummonSpell getSpell() {
        return spell;
    }
}
