/*
 * Supplies default attribute sets for the servant entity types in CustomEntityRegistration when
 * Forge posts EntityAttributeCreationEvent. Each type gets the builder from its own class's
 * createAttributes(), finished with m_22265_(), and handed to event.put. Nothing is registered
 * unless born_in_chaos_v1 is loaded. A type whose RegistryObject is not present is skipped by
 * ifPresent rather than causing a failure.
 */
package net.mcreator.vividerusmoregoetysummons;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "vividerusmoregoetysummons", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModAttributes {

    // This method is called on the Mod bus to ensure attributes are registered at the correct time
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Check if born_in_chaos_v1 is loaded before attempting to register attributes
        if (ModList.get().isLoaded("born_in_chaos_v1")) {
            // This block covers ten types, one ifPresent call each. A servant type added to
            // CustomEntityRegistration without a matching line here gets no default attributes
            // from this method. Each put stands alone, so the order of the calls has no effect.
            CustomEntityRegistration.SERVANT_SKELETON_THRASHER.ifPresent(entityType ->
                    event.put(entityType, ServantSkeletonThrasher.createAttributes().m_22265_())
            );

            CustomEntityRegistration.SERVANT_FALLEN_KNIGHT.ifPresent(entityType ->
                    event.put(entityType, ServantFallenKnight.createAttributes().m_22265_())
            );

            CustomEntityRegistration.SERVANT_LIFESTEALER.ifPresent(entityType ->
                    event.put(entityType, ServantLifeStealer.createAttributes().m_22265_())
            );

            CustomEntityRegistration.SERVANT_ZOMBIE_CLOWN.ifPresent(entityType ->
                    event.put(entityType, ServantZombieClown.createAttributes().m_22265_())
            );

            CustomEntityRegistration.SERVANT_ZOMBIE_FISHERMAN.ifPresent(entityType ->
                    event.put(entityType, ServantZombieFisherman.createAttributes().m_22265_())
            );

            CustomEntityRegistration.SERVANT_ZOMBIE_LUMBERJACK.ifPresent(entityType ->
                    event.put(entityType, ServantZombieLumberjack.createAttributes().m_22265_())
            );

            CustomEntityRegistration.SERVANT_ZOMBIE_BRUISER.ifPresent(entityType ->
                    event.put(entityType, ServantZombieBruiser.createAttributes().m_22265_())
            );

            CustomEntityRegistration.SERVANT_DOOR_KNIGHT.ifPresent(entityType ->
                    event.put(entityType, ServantDoorKnight.createAttributes().m_22265_())
            );

            CustomEntityRegistration.SERVANT_MISSIONER.ifPresent(entityType ->
                    event.put(entityType, ServantMissioner.createAttributes().m_22265_())
            );

            CustomEntityRegistration.SERVANT_NIGHTMARE_STALKER.ifPresent(entityType ->
                    event.put(entityType, ServantNightmareStalker.createAttributes().m_22265_())
            );
        }
    }
}
