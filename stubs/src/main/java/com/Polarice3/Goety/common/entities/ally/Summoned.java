// Stand-in for Goety's Summoned: a servant with an owner and a lifespan that counts down to its death.
package com.Polarice3.Goety.common.entities.ally;

import com.Polarice3.Goety.api.entities.ally.IServant;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Summoned extends Mob implements IServant {
    private LivingEntity trueOwner;
    private boolean hasLifespan;
    private int lifespan;
    private boolean commanded;

    protected Summoned(EntityType<? extends Summoned> type, Level level) {
        super(type, level);
    }

    public void setTrueOwner(LivingEntity owner) {
        trueOwner = owner;
    }

    @Override
    public LivingEntity getTrueOwner() {
        return trueOwner;
    }

    public void setLimitedLife(int ticks) {
        hasLifespan = true;
        lifespan = ticks;
    }

    @Override
    public int getLifespan() {
        return lifespan;
    }

    @Override
    public boolean hasLifespan() {
        return hasLifespan;
    }

    /**
     * These three answers are fixed in this stub, so a servant never stays or wanders and always
     * follows, unlike Goety, where they follow the servant's set mode.
     */
    @Override
    public boolean isStaying() {
        return false;
    }

    @Override
    public boolean isCommanded() {
        return commanded;
    }

    @Override
    public void setCommanded(boolean commanded) {
        this.commanded = commanded;
    }

    @Override
    public boolean isWandering() {
        return false;
    }

    @Override
    public boolean isFollowing() {
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (hasLifespan && m_6084_() && --lifespan <= 0) {
            m_6074_();
        }
    }
}
