// Stand-in for Born in Chaos's mod class: attaches its registers to the mod bus and gives its felsteeds attributes.
package net.mcreator.borninchaosv;

import net.mcreator.borninchaosv.entity.RidingFelsteedEntity;
import net.mcreator.borninchaosv.entity.RidingLordsFelsteedEntity;
import net.mcreator.borninchaosv.init.BornInChaosV1ModEntities;
import net.mcreator.borninchaosv.init.BornInChaosV1ModMobEffects;
import net.mcreator.borninchaosv.init.BornInChaosV1ModParticleTypes;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class BornInChaosV1Mod {
    public BornInChaosV1Mod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BornInChaosV1ModEntities.REGISTRY.register(bus);
        BornInChaosV1ModMobEffects.REGISTRY.register(bus);
        BornInChaosV1ModParticleTypes.REGISTRY.register(bus);
        bus.register(this);
    }

    /**
     * Only the two riding felsteeds get attributes here, not all the mod's mobs.
     */
    @SubscribeEvent
    public void attributes(EntityAttributeCreationEvent event) {
        event.put(BornInChaosV1ModEntities.RIDING_FELSTEED.get(), RidingFelsteedEntity.createAttributes().m_22265_());
        event.put(BornInChaosV1ModEntities.RIDING_LORDS_FELSTEED.get(), RidingLordsFelsteedEntity.createAttributes().m_22265_());
    }
}
