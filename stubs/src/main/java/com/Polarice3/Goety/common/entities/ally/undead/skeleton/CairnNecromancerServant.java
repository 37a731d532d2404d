// Stand-in for Goety's CairnNecromancerServant.
package com.Polarice3.Goety.common.entities.ally.undead.skeleton;

import com.Polarice3.Goety.common.entities.ally.Summoned;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class CairnNecromancerServant extends NecromancerServant {
    public CairnNecromancerServant(EntityType<? extends Summoned> type, Level level) {
        super(type, level);
    }
}
