// Stand-in for Minecraft 1.20.1's LivingEntity: attributes from its type, health, effects, and a tick that
// posts LivingTickEvent first and lets a dying entity tick through its death before removal.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LivingEntity extends Entity {
    public static final int DEATH_TICKS = 20;
    private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;
    private int deathTime;
    public float f_20883_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        DefaultAttributes.getSupplier(type).values()
                .forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(attribute, value)));
        health = m_21233_();
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public double m_21133_(Attribute attribute) {
        AttributeInstance instance = attributes.get(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
        }
        return instance.m_22135_();
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public void m_21153_(float health) {
        this.health = (float) Mth.m_14008_(health, 0, m_21233_());
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Takes the whole amount off health with no event, armor or hurt cooldown, unlike the
        // game.
        if (!m_6084_()) {
            return false;
        }
        m_21153_(health - amount);
        return true;
    }

    @Override
    public void m_6074_() {
        m_6469_(new DamageSource("genericKill"), Float.MAX_VALUE);
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // Replaces any instance of the same effect outright, unlike the game, which posts events
        // and merges with an existing one.
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }

    public boolean m_6779_(LivingEntity target) {
        return target.m_6084_();
    }

    /** The host's level is lit alike everywhere. */
    public float m_213856_() {
        return 1.0F;
    }

    public RandomSource m_217043_() {
        // Shares the level's random, unlike the game, where each entity has its own.
        return m_9236_().f_46441_;
    }

    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) {
            return;
        }
        effects.values().removeIf(MobEffectInstance::tick);
        if (m_6084_()) {
            aiStep();
        } else if (++deathTime >= DEATH_TICKS) {
            discard();
        }
    }

    protected void aiStep() {
    }
}
