// Stand-in for Goety's IServant: an owned servant's stance and command state, and the modifier that holds
// a staying servant in place.
package com.Polarice3.Goety.api.entities.ally;

import com.Polarice3.Goety.api.entities.IOwned;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public interface IServant extends IOwned {
    AttributeModifier SPEED_MODIFIER = new AttributeModifier(UUID.fromString("9b2a3c35-6c4e-4f0a-8d0e-5f3f0c6e1a77"),
            "Staying speed", -1.0, AttributeModifier.Operation.MULTIPLY_TOTAL);

    boolean isStaying();

    boolean isCommanded();

    void setCommanded(boolean commanded);

    boolean isWandering();

    boolean isFollowing();

    default boolean isGuardingArea() {
        return false;
    }

    default void setCommandPos(BlockPos blockPos) {
    }

    /** What the wand does when it sends a servant to a spot. */
    default void setCommandPos(BlockPos blockPos, boolean removeEntity) {
        setCommandPos(blockPos);
    }
}
