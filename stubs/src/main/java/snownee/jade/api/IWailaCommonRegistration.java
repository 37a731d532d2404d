// Stand-in for Jade's IWailaCommonRegistration.
package snownee.jade.api;

import net.minecraft.world.entity.Entity;

/**
 * Real Jade declares more methods.
 */
public interface IWailaCommonRegistration {
    void registerEntityDataProvider(IServerDataProvider<EntityAccessor> provider, Class<? extends Entity> entityClass);
}
