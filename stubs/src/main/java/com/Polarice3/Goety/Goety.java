// Stand-in for Goety's mod class: attaches Goety's registers to the mod bus and gives its servants attributes.
package com.Polarice3.Goety;

import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.ally.undead.skeleton.NecromancerServant;
import com.Polarice3.Goety.common.items.ModItems;
import com.Polarice3.Goety.init.ModSounds;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Goety {
    public Goety() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.ITEMS.register(bus);
        ModEntityType.ENTITY_TYPES.register(bus);
        ModSounds.SOUNDS.register(bus);
        ModEnchantments.ENCHANTMENTS.register(bus);
        bus.register(this);
    }

    /**
     * Only three servant types get attributes here, and they share one supplier.
     */
    @SubscribeEvent
    public void attributes(EntityAttributeCreationEvent event) {
        AttributeSupplier necromancer = NecromancerServant.createAttributes().m_22265_();
        event.put(ModEntityType.NECROMANCER_SERVANT.get(), necromancer);
        event.put(ModEntityType.CAIRN_NECROMANCER_SERVANT.get(), necromancer);
        event.put(ModEntityType.DROWNED_NECROMANCER_SERVANT.get(), necromancer);
    }
}
