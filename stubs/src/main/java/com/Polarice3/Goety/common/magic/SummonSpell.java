// Stand-in for Goety's SummonSpell: what a summoning spell answers, and plain forms of its helpers.
package com.Polarice3.Goety.common.magic;

import com.Polarice3.Goety.api.magic.SpellType;
import com.Polarice3.Goety.common.items.magic.DarkWand;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public abstract class SummonSpell {
    public abstract int defaultSoulCost();

    public abstract int defaultCastDuration();

    public abstract int defaultSpellCooldown();

    public abstract int SummonDownDuration();

    public abstract SoundEvent CastingSound();

    public abstract SpellType getSpellType();

    public abstract List<Enchantment> acceptedEnchantments();

    public abstract Predicate<LivingEntity> summonPredicate();

    public abstract int summonLimit();

    public abstract void SpellResult(ServerLevel worldIn, LivingEntity caster, ItemStack staff, SpellStat spellStat);

    public void commonResult(ServerLevel worldIn, LivingEntity caster) {
    }

    public boolean specialStaffs(ItemStack stack) {
        return false;
    }

    public SoundSource getSoundSource() {
        return SoundSource.PLAYERS;
    }

    public boolean isShifting(LivingEntity caster) {
        return caster.isShiftKeyDown();
    }

    public boolean typeStaff(ItemStack staff, SpellType type) {
        return staff.m_41720_() instanceof DarkWand wand && wand.getSpellType() == type;
    }

    public boolean rightStaff(ItemStack staff) {
        return typeStaff(staff, getSpellType());
    }

    public void teleportServants(LivingEntity caster, Entity servant) {
        servant.m_6021_(caster.m_20185_(), caster.m_20186_(), caster.m_20189_());
    }

    /** Strength that grows with potency, for as long as the summon lives. */
    public void buffSummon(LivingEntity caster, LivingEntity summoned, int potency) {
        summoned.m_7292_(new MobEffectInstance(MobEffects.DAMAGE_BOOST, -1, potency - 1));
    }

    /** Soul energy is not kept in the host, so there is none to sap. */
    public void SummonSap(LivingEntity caster, LivingEntity summoned) {
    }

    public void setTarget(LivingEntity caster, LivingEntity summoned) {
        if (caster instanceof Mob mob && summoned instanceof Mob servant) {
            servant.m_6710_(mob.m_5448_());
        }
    }

    /** The host grants no advancements. */
    public void summonAdvancement(LivingEntity caster, LivingEntity summoned) {
    }

    /** Records the caster's summon cooldown, in ticks. */
    public void SummonDown(LivingEntity caster) {
        caster.getPersistentData().m_128405_("SummonDown", SummonDownDuration());
    }
}
