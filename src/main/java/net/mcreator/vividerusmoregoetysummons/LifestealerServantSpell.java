/*
 * Summons lifestealer servants for the caster or, while the caster is shifting, recalls the ones
 * already in the world. SpellResult first calls commonResult, which teleports each
 * ServantLifeStealer to the caster and plays particles and a sound when shifting. SpellResult
 * itself summons only when isShifting is false. Soul cost, cast time, summon-down time and
 * cooldown are read from MyConfigurations with fixed fallbacks, while the summon limit is read
 * with no fallback. Potency and duration, raised by focus enchantments, set each summon's buff and
 * lifespan.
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

public class LifestealerServantSpell extends SummonSpell {
    public LifestealerServantSpell() {
    }

    @Override
    public int defaultSoulCost() {
        // If reading the config throws IllegalStateException, the cost falls back to 400. The cast
        // duration, summon-down and cooldown getters below follow the same pattern with 210, 320
        // and 1000.
        try {
            return MyConfigurations.LifestealerCost.get();
        } catch (IllegalStateException e) {
            return 400;
        }
    }

    @Override
    public int defaultCastDuration() {
        try {
            return MyConfigurations.LifestealerDuration.get();
        } catch (IllegalStateException e) {
            return 210;
        }
    }

    @Override
    public int SummonDownDuration() {
        try {
            return MyConfigurations.LifestealerSummonDown.get();
        } catch (IllegalStateException e) {
            return 320;
        }
    }

    public SoundEvent CastingSound() {
        return ModSounds.PREPARE_SUMMON.get();
    }

    @Override
    public int defaultSpellCooldown() {
        try {
            return MyConfigurations.LifestealerCoolDown.get();
        } catch (IllegalStateException e) {
            return 1000;
        }
    }

    public SpellType getSpellType() {
        return SpellType.NECROMANCY;
    }

    @Override
    public List<Enchantment> acceptedEnchantments() {
        // A new list is built on each call. These are the two enchantments whose levels
        // SpellResult adds when the focus is enchanted.
        List<Enchantment> list = new ArrayList<Enchantment>();
        list.add(ModEnchantments.POTENCY.get());
        list.add(ModEnchantments.DURATION.get());
        return list;
    }

    public Predicate<LivingEntity> summonPredicate() {
        // Passes any ServantLifeStealer, subclasses included, and fails every other entity.
        return livingEntity -> {
            if (livingEntity instanceof ServantLifeStealer) {
                return true;
            } else {
                return false;
            }
        };
    }

    @Override
    public int summonLimit() {
        // There is no try/catch here, so an IllegalStateException from get reaches the caller
        // instead of falling back.
        return MyConfigurations.LifestealerLimit.get();
    }

    public void commonResult(ServerLevel worldIn, LivingEntity caster) {
        if (this.isShifting(caster)) {
            // This loop does no owner check: every ServantLifeStealer found goes to
            // teleportServants with the caster.
            for (Entity entity : worldIn.m_8583_()) {
                if (entity instanceof ServantLifeStealer) {
                    this.teleportServants(caster, entity);
                }
            }
            // The condition is re-evaluated each pass, so m_188503_(35) is called again on every
            // iteration instead of fixing the particle count once.
            for (int i = 0; i < caster.m_9236_().f_46441_.m_188503_(35) + 10; ++i) {
                worldIn.m_8767_(ParticleTypes.f_123759_, caster.m_20185_(), caster.m_20188_(), caster.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
            }
            worldIn.m_6263_(null, caster.m_20185_(), caster.m_20186_(), caster.m_20189_(), ModSounds.SUMMON_SPELL.get(), this.getSoundSource(), 1.0f, 1.0f);
        }
    }

    public boolean specialStaffs(ItemStack stack) {
        // A staff of spell type FROST counts as special, which keeps the summon at one.
        return this.typeStaff(stack, SpellType.FROST);
    }

    @Override
    public void SpellResult(ServerLevel worldIn, LivingEntity caster, ItemStack staff, SpellStat spellStat) {
        this.commonResult(worldIn, caster);
        int potency = spellStat.getPotency();
        int duration = spellStat.getDuration();
        if (WandUtil.enchantedFocus(caster)) {
            potency += WandUtil.getLevels(ModEnchantments.POTENCY.get(), caster);
            // The +1 applies only with an enchanted focus. For example, stat duration 2 with
            // DURATION level 1 becomes 2 + 1 + 1 = 4.
            duration += WandUtil.getLevels(ModEnchantments.DURATION.get(), caster) + 1;
        }
        if (!this.isShifting(caster)) {
            // Only rightStaff changes the count, to 1 plus m_188503_(4) on the level's f_46441_.
            // The nameless staff, special staves and every other staff all give 1.
            int summonCount = 1;
            if (staff.m_150930_(ModItems.NAMELESS_STAFF.get())) {
                summonCount = 1;
            } else if (this.rightStaff(staff)) {
                summonCount = 1 + caster.m_9236_().f_46441_.m_188503_(4);
            } else if (this.specialStaffs(staff)) {
                summonCount = 1;
            }
            for (int j = 0; j < summonCount; ++j) {
                ServantLifeStealer summonedentity = new ServantLifeStealer(CustomEntityRegistration.SERVANT_LIFESTEALER.get(), worldIn);
                // SummonRadius picks a spot near the caster's position. When caster.m_5842_() is
                // true, SummonWaterRadius replaces it.
                BlockPos blockPos = BlockFinder.SummonRadius(caster.m_20183_(), summonedentity, worldIn);
                if (caster.m_5842_()) {
                    blockPos = BlockFinder.SummonWaterRadius(caster, worldIn);
                }
                summonedentity.setTrueOwner(caster);
                summonedentity.m_20035_(blockPos, 0.0f, 0.0f);
                // With the duration of 4 from the example above, the lifespan is four times
                // MobUtil.getSummonLifespan(worldIn).
                summonedentity.setLimitedLife(MobUtil.getSummonLifespan(worldIn) * duration);
                summonedentity.m_21530_();
                summonedentity.m_6518_(worldIn, caster.m_9236_().m_6436_(caster.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                summonedentity.getPersistentData().m_128379_("cast_summoned", true);
                // buffSummon is skipped when potency is zero or negative.
                if (potency > 0) {
                    this.buffSummon(caster, summonedentity, potency);
                }
                this.SummonSap(caster, summonedentity);
                this.setTarget(caster, summonedentity);
                // The wind shockwave appears only when m_7967_ returns true, but summonAdvancement
                // still runs for each summon.
                if (worldIn.m_7967_(summonedentity)) {
                    ColorUtil colorUtil = new ColorUtil(2804175);
                    ServerParticleUtil.windShockwaveParticle(worldIn, colorUtil, 0.1f, 0.1f, 0.05f, -1, summonedentity.m_20182_());
                }
                this.summonAdvancement(caster, summonedentity);
            }
            // SummonDown and the necromancer sound run once per cast, after the loop, not once per
            // summon.
            this.SummonDown(caster);
            SoundUtil.playNecromancerSummon(caster);
        }
    }
}
