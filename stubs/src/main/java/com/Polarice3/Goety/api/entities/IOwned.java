// Stand-in for Goety's IOwned: an entity with a true owner and, maybe, a lifespan.
package com.Polarice3.Goety.api.entities;

import net.minecraft.world.entity.LivingEntity;

public interface IOwned {
    LivingEntity getTrueOwner();

    int getLifespan();

    boolean hasLifespan();
}
