// Stand-in for Jade's IWailaClientRegistration.
package snownee.jade.api;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Real Jade declares more registration methods.
 */
public interface IWailaClientRegistration {
    void addConfig(ResourceLocation key, boolean defaultValue);

    void registerEntityComponent(IEntityComponentProvider provider, Class<? extends Entity> entityClass);
}
