/*
 * Declares an item with fixed properties, 1 passed to m_41487_ and Rarity.COMMON, and no added
 * behaviour.
 */
package net.mcreator.vividerusmoregoetysummons.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class FocusTemplateItem extends Item {
    public FocusTemplateItem() {
        super(new Item.Properties()
                .m_41487_(1)
                .m_41497_(Rarity.COMMON));
    }
}
