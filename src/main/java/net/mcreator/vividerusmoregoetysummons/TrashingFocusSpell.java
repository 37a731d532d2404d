/*
 * Defines a necromancy summon spell for ServantSkeletonThrasher servants. Its cost, cast time,
 * summon-down time and cooldown come from configuration, each falling back to a fixed number when
 * reading it throws IllegalStateException. SpellResult first calls commonResult, which acts only
 * when the caster is shifting: it sends every thrasher among the level's entities to
 * teleportServants and plays particles and a sound. Only a non-shifting cast summons, so the same
 * spell either recalls existing thrashers or creates new ones. Potency and duration from the spell
 * stats, raised by focus enchantments, set each new thrasher's buff and lifespan.
 */
package net.mcreator.vividerusmoregoetysummons;

import com.Polarice3.Goety.api.magic.SpellType;
import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.common.items.ModItems;
import com.Polarice3.Goety.common.magic.SpellStat;
import com.Polarice3.Goety.common.magic.SummonSpell;
import com.Polarice3.Goety.init.ModSounds;
import com.Polarice3.Goety.utils.BlockFinder;
import com.Polarice3.Goety.utils.ColorUtil;
import com.Polarice3.Goety.utils.MobUtil;
import com.Polarice3.Goety.utils.ServerParticleUtil;
import com.Polarice3.Goety.utils.SoundUtil;
import com.Polarice3.Goety.utils.WandUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public class TrashingFocusSpell extends SummonSpell {

    @Override
    public int defaultSoulCost() {
        // The catch returns 400 so the cost is still defined when the config getter throws
        // IllegalStateException; the duration, summon-down and cooldown methods below follow the
        // same pattern with their own numbers.
        try {
            return MyConfigurations.ThrashingCost.get();
        } catch (IllegalStateException e) {
            return 400;
        }
    }

    @Override
    public int defaultCastDuration() {
        try {
            return MyConfigurations.ThrashingDuration.get();
        } catch (IllegalStateException e) {
            return 20;
        }
    }

    @Override
    public int SummonDownDuration() {
        try {
            return MyConfigurations.ThrashingSummonDown.get();
        } catch (IllegalStateException e) {
            return 320;
        }
    }

    @Override
    public SoundEvent CastingSound() {
        return ModSounds.PREPARE_SUMMON.get();
    }

    @Override
    public int defaultSpellCooldown() {
        try {
            return MyConfigurations.ThrashingCoolDown.get();
        } catch (IllegalStateException e) {
            return 1000;
        }
    }

    @Override
    public SpellType getSpellType() {
        return SpellType.NECROMANCY;
    }

    @Override
    public List<Enchantment> acceptedEnchantments() {
        // Only potency and duration are accepted, the same two enchantments whose focus levels
        // SpellResult adds.
        List<Enchantment> list = new ArrayList<>();
        list.add(ModEnchantments.POTENCY.get());
        list.add(ModEnchantments.DURATION.get());
        return list;
    }

    @Override
    public Predicate<LivingEntity> summonPredicate() {
        // Matches only ServantSkeletonThrasher instances, the same type test commonResult uses to
        // pick servants to teleport.
        return livingEntity -> livingEntity instanceof ServantSkeletonThrasher;
    }

    @Override
    public int summonLimit() {
        return MyConfigurations.ThrashingLimit.get();
    }

    public void commonResult(ServerLevel worldIn, LivingEntity caster) {
        if (isShifting(caster)) {
            // The loop tests only the type, not the owner, so every thrasher the level returns
            // reaches teleportServants.
            for (Entity entity1 : worldIn.m_8583_()) {
                if (entity1 instanceof ServantSkeletonThrasher) {
                    teleportServants(caster, entity1);
                }
            }

            // The random bound plus 10 is evaluated again on each pass, so the particle count
            // varies from cast to cast.
            for(int i = 0; i < caster.m_9236_().f_46441_.m_188503_(35) + 10; ++i) {
                worldIn.m_8767_(ParticleTypes.f_123759_, caster.m_20185_(), caster.m_20188_(), caster.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
            }

            worldIn.m_6263_(null, caster.m_20185_(), caster.m_20186_(), caster.m_20189_(), ModSounds.SUMMON_SPELL.get(), this.getSoundSource(), 1.0F, 1.0F);
        }

    }

    @Override
    public boolean specialStaffs(ItemStack stack) {
        // A frost staff counts as special, yet in SpellResult it still yields one summon, the same
        // as the default.
        return typeStaff(stack, SpellType.FROST);
    }

    @Override
    public void SpellResult(ServerLevel worldIn, LivingEntity caster, ItemStack staff, SpellStat spellStat) {
        // Runs before the shift check below, so a shifting cast recalls thrashers and then skips
        // summoning.
        this.commonResult(worldIn, caster);
        int potency = spellStat.getPotency();
        int duration = spellStat.getDuration();
        // Worked example: stat duration 1 with a DURATION focus level of 2 gives 1 + 2 + 1 = 4, so
        // the lifespan is four times the level's base summon lifespan; POTENCY levels add one for
        // one.
        if (WandUtil.enchantedFocus(caster)) {
            potency += WandUtil.getLevels(ModEnchantments.POTENCY.get(), caster); //POTENCY
            duration += WandUtil.getLevels(ModEnchantments.DURATION.get(), caster) + 1; //DURATION
        }
        if (!isShifting(caster)) {
            int summonCount = 1;
            // Checks run in order, so the nameless staff gives 3 even if it would also pass
            // rightStaff; a right staff gives 1 plus a draw over four values, 1 to 4.
            if (staff.m_150930_(ModItems.NAMELESS_STAFF.get())) {
                summonCount = 3;
            } else if (rightStaff(staff)) {
                summonCount = 1 + caster.m_9236_().f_46441_.m_188503_(4);
            } else if (specialStaffs(staff)) {
                summonCount = 1;
            }

            for (int j = 0; j < summonCount; ++j) {
                ServantSkeletonThrasher summonedentity = new ServantSkeletonThrasher(CustomEntityRegistration.SERVANT_SKELETON_THRASHER.get(), worldIn);
                // Each summon searches for its own position around the caster's block.
                BlockPos blockPos = BlockFinder.SummonRadius(caster.m_20183_(), summonedentity, worldIn);
                // When this caster check holds, the land position is discarded in favour of
                // SummonWaterRadius.
                if (caster.m_5842_()) {
                    blockPos = BlockFinder.SummonWaterRadius(caster, worldIn);
                }

                // Owner, position, lifespan and spawn finalisation are all set before the entity
                // is added to the level further down.
                summonedentity.setTrueOwner(caster);
                summonedentity.m_20035_(blockPos, 0.0F, 0.0F);
                summonedentity.setLimitedLife(MobUtil.getSummonLifespan(worldIn) * duration);
                summonedentity.m_21530_();
                summonedentity.m_6518_(worldIn, caster.m_9236_().m_6436_(caster.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                // Marks the thrasher in its persistent data as cast-summoned before it is added.
                summonedentity.getPersistentData().m_128379_("cast_summoned", true);
                // Potency 0 skips buffSummon, so a focus with no potency bonus and base potency 0
                // gives an unbuffed thrasher.
                if (potency > 0) {
                    this.buffSummon(caster, summonedentity, potency);
                }

                this.SummonSap(caster, summonedentity);
                this.setTarget(caster, summonedentity);
                // The shockwave particles appear only when the level accepts the entity; the
                // colour number is passed to ColorUtil as is.
                if (worldIn.m_7967_(summonedentity)) {
                    ColorUtil colorUtil = new ColorUtil(2804175);
                    ServerParticleUtil.windShockwaveParticle(worldIn, colorUtil, 0.1F, 0.1F, 0.05F, -1, summonedentity.m_20182_());
                }

                // Runs on every pass whether or not the add succeeded.
                this.summonAdvancement(caster, summonedentity);
            }

            // Called once per cast after all summons, not once per thrasher.
            this.SummonDown(caster);
            SoundUtil.playNecromancerSummon(caster);
        }

    }
}
