/*
 * Defines a necromancy summon spell whose cast either recalls existing nightmare stalker servants
 * or spawns new ones. SpellResult always calls commonResult first. When the caster is shifting,
 * commonResult hands each ServantNightmareStalker it finds to teleportServants and plays effects,
 * and SpellResult then skips summoning. Otherwise potency and duration come from the spell stats
 * plus focus enchantments, and one or two servants are built, owned by the caster, given a
 * lifespan, buffed and added to the world; SummonDown and a summon sound then finish the cast
 * once. Cost, cast time, delay and cooldown come from MyConfigurations with hardcoded fallbacks.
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

public class NightstalkerSummonSpell extends SummonSpell {
    public NightstalkerSummonSpell() {
    }

    /**
     * Falls back to 400 when reading the configured value throws IllegalStateException; the cast
     * duration, delay and cooldown getters below use the same pattern with their own fallbacks.
     */
    public int defaultSoulCost() {
        try {
            return MyConfigurations.NightStalkerCost.get();
        } catch (IllegalStateException e) {
            return 400;
        }
    }

    public int defaultCastDuration() {
        try {
            return MyConfigurations.NightStalkerDuration.get();
        } catch (IllegalStateException e) {
            return 210;
        }
    }

    //延迟时间
    public int SummonDownDuration() {
        try {
            return MyConfigurations.NightStalkerSummonDown.get();
        } catch (IllegalStateException e) {
            return 320;
        }
    }

    public SoundEvent CastingSound() {
        return ModSounds.PREPARE_SUMMON.get();
    }

    public int defaultSpellCooldown() {
        try {
            return MyConfigurations.NightStalkerCoolDown.get();
        } catch (IllegalStateException e) {
            return 1000;
        }
    }

    public SpellType getSpellType() {
        return SpellType.NECROMANCY;
    }

    public List<Enchantment> acceptedEnchantments() {
        List<Enchantment> list = new ArrayList<>();
        list.add(ModEnchantments.POTENCY.get());
        list.add(ModEnchantments.DURATION.get());
        return list;
    }

    /**
     * Matches only ServantNightmareStalker instances; no other entity type satisfies it.
     */
    public Predicate<LivingEntity> summonPredicate() {
        return (livingEntity) -> {
            return livingEntity instanceof ServantNightmareStalker;
        };
    }

    public int summonLimit() {
        return MyConfigurations.NightStalkerLimit.get();
    }

    public void commonResult(ServerLevel worldIn, LivingEntity caster) {
        if (this.isShifting(caster)) {
            // Each entity from worldIn.m_8583_() that is a ServantNightmareStalker is handed to
            // teleportServants.
            for (Entity entity : worldIn.m_8583_()) {
                if (entity instanceof ServantNightmareStalker) {
                    this.teleportServants(caster, entity);
                }
            }

            // The bound is a fresh random draw plus 10 on every pass, because the whole expression
            // sits in the loop condition and is re-evaluated each iteration.
            for(int i = 0; i < caster.m_9236_().f_46441_.m_188503_(35) + 10; ++i) {
                worldIn.m_8767_(ParticleTypes.f_123759_, caster.m_20185_(), caster.m_20188_(), caster.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
            }

            worldIn.m_6263_(null, caster.m_20185_(), caster.m_20186_(), caster.m_20189_(), ModSounds.SUMMON_SPELL.get(), this.getSoundSource(), 1.0F, 1.0F);
        }

    }

    /**
     * Staffs of the FROST spell type count as special staffs for this spell.
     */
    public boolean specialStaffs(ItemStack stack) {
        return this.typeStaff(stack, SpellType.FROST);
    }

    public void SpellResult(ServerLevel worldIn, LivingEntity caster, ItemStack staff, SpellStat spellStat) {
        this.commonResult(worldIn, caster);
        int potency = spellStat.getPotency();
        int duration = spellStat.getDuration();
        // Focus enchantment levels add to the stats, and duration gets one more on top; e.g. stat
        // duration 1 with Duration level 2 gives 1 + 2 + 1 = 4.
        if (WandUtil.enchantedFocus(caster)) {
            potency += WandUtil.getLevels(ModEnchantments.POTENCY.get(), caster);
            duration += WandUtil.getLevels(ModEnchantments.DURATION.get(), caster) + 1;
        }

        // Shifting casts end after the recall done in commonResult, so no servant is spawned and
        // SummonDown is not applied.
        if (!this.isShifting(caster)) {
            // The nameless staff sets the count to 2; every other staff, including those matched
            // by rightStaff or specialStaffs, keeps 1.
            int summonCount = 1;
            if (staff.m_150930_(ModItems.NAMELESS_STAFF.get())) {
                summonCount = 2;
            }else if(this.rightStaff(staff)){
                summonCount = 1;
            }else if (this.specialStaffs(staff)) {
                summonCount = 1;
            }

            for(int summonIndex = 0; summonIndex < summonCount; ++summonIndex) {
                ServantNightmareStalker summonedentity = new ServantNightmareStalker(CustomEntityRegistration.SERVANT_NIGHTMARE_STALKER.get(),worldIn);
                BlockPos blockPos = BlockFinder.SummonRadius(caster.m_20183_(), summonedentity, worldIn);
                // When caster.m_5842_() is true, the water search replaces the land position
                // computed just before.
                if (caster.m_5842_()) {
                    blockPos = BlockFinder.SummonWaterRadius(caster, worldIn);
                }

                // Owner, position, lifespan, buffs and target are all set before worldIn.m_7967_
                // adds the entity to the world.
                summonedentity.setTrueOwner(caster);
                summonedentity.m_20035_(blockPos, 0.0F, 0.0F);
                // Lifespan is the level's base summon lifespan times duration; with a base of L
                // and duration 4, the servant gets 4 × L.
                summonedentity.setLimitedLife(MobUtil.getSummonLifespan(worldIn) * duration);
                summonedentity.m_21530_();
                summonedentity.m_6518_(worldIn, caster.m_9236_().m_6436_(caster.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                // The cast_summoned flag goes into the entity's persistent data, which is saved
                // along with the entity.
                summonedentity.getPersistentData().m_128379_("cast_summoned", true);
                // Buffs are applied only for positive potency; zero leaves the servant unbuffed.
                if (potency > 0) {
                    this.buffSummon(caster, summonedentity, potency);
                }

                this.SummonSap(caster, summonedentity);
                this.setTarget(caster, summonedentity);
                // The shockwave particles play only when adding the entity succeeds, while
                // summonAdvancement below runs either way.
                if (worldIn.m_7967_(summonedentity)) {
                    ColorUtil colorUtil = new ColorUtil(2804175);
                    ServerParticleUtil.windShockwaveParticle(worldIn, colorUtil, 0.1F, 0.1F, 0.05F, -1, summonedentity.m_20182_());
                }

                this.summonAdvancement(caster, summonedentity);
            }

            // Runs once per cast after the loop, not once per servant, so the two servants from
            // the nameless staff share one SummonDown.
            this.SummonDown(caster);
            SoundUtil.playNecromancerSummon(caster);
        }

    }
}
