/*
 * Implements a necromancy summoning spell that either spawns a batch of owned undead servants,
 * picked at random from five types, or, when the caster is shifting, moves existing servants of
 * those types instead. SpellResult is the entry point. It always runs commonResult first, which
 * handles the shifting teleport and the shared particle burst and sound. Only on a non-shifting
 * cast does it then work out potency, duration and batch size and spawn each servant. Cost, cast
 * time, cooldown, summon-down time and limit are read from MyConfigurations; the first four fall
 * back to fixed numbers when the read throws IllegalStateException.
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

   /**
    * The five servant classes appear in summonPredicate, in the shifting branch of commonResult
    * and in the roll branches of SpellResult, so adding or removing a type means changing all
    * three places together.
    */
   public class UndeadChaosArmySpell extends SummonSpell {
   public int defaultSoulCost() {
      // The config is read on every call rather than cached, so a changed value applies to the
      // next cast; if the read throws IllegalStateException, 400 is returned instead.
      try {
         return MyConfigurations.ChaosArmyCost.get();
      } catch (IllegalStateException e) {
         return 400;
      }
   }

   /**
    * Same pattern as the soul cost: the configured cast duration, or 210 when the read throws
    * IllegalStateException.
    */
   public int defaultCastDuration() {
      try {
         return MyConfigurations.ChaosArmyDuration.get();
      } catch (IllegalStateException e) {
         return 210;
      }
   }

   public int SummonDownDuration() {
      try {
         return MyConfigurations.ChaosArmySummonDown.get();
      } catch (IllegalStateException e) {
         return 320;
      }
   }

   public SoundEvent CastingSound() {
      return ModSounds.PREPARE_SUMMON.get();
   }

   /**
    * Same pattern: the configured cooldown, or 1000 when the read throws IllegalStateException.
    */
   public int defaultSpellCooldown() {
      try {
         return MyConfigurations.ChaosArmyCoolDown.get();
      } catch (IllegalStateException e) {
         return 1000;
      }
   }

   public SpellType getSpellType() {
      return SpellType.NECROMANCY;
   }

   /**
    * A new list is built on each call with exactly two entries, Potency and Duration, matching the
    * two enchantments SpellResult reads from an enchanted focus.
    */
   public List<Enchantment> acceptedEnchantments() {
      List<Enchantment> list = new ArrayList<>();
      list.add(ModEnchantments.POTENCY.get());
      list.add(ModEnchantments.DURATION.get());
      return list;
   }

   /**
    * Matches exactly the five servant classes this spell can spawn; any other living entity fails
    * the test.
    */
   public Predicate<LivingEntity> summonPredicate() {
      return livingEntity -> livingEntity instanceof ServantZombieClown || livingEntity instanceof ServantZombieFisherman || livingEntity instanceof ServantZombieLumberjack || livingEntity instanceof ServantZombieBruiser || livingEntity instanceof ServantDoorKnight;
   }

   public int summonLimit() {
      return MyConfigurations.ChaosArmyLimit.get();
   }

   public void commonResult(ServerLevel worldIn, LivingEntity caster) {
      // A shifting caster recalls servants rather than summoning new ones: each entity the loop
      // below walks is passed to teleportServants with the caster if it is one of the five servant
      // types.
      if (this.isShifting(caster)) {
         // All five instanceof branches make the same call, so the order of the checks does not
         // affect the result, and an entity matching none of them is skipped.
         for (Entity entity : worldIn.m_8583_()) {
            if (entity instanceof ServantZombieClown) {
               this.teleportServants(caster, entity);
            } else if (entity instanceof ServantZombieFisherman) {
               this.teleportServants(caster, entity);
            } else if (entity instanceof ServantZombieLumberjack) {
               this.teleportServants(caster, entity);
            } else if (entity instanceof ServantZombieBruiser) {
               this.teleportServants(caster, entity);
            } else if (entity instanceof ServantDoorKnight) {
               this.teleportServants(caster, entity);
            }
         }
      }

      // The bound is re-evaluated before every pass, drawing a fresh roll each time, so the
      // particle count varies from cast to cast; at least 10 passes always run because the roll is
      // added to 10.
      for(int i = 0; i < caster.m_9236_().f_46441_.m_188503_(35) + 10; ++i) {
         worldIn.m_8767_(ParticleTypes.f_123759_, caster.m_20185_(), caster.m_20188_(), caster.m_20189_(), 1, 0.0D, 0.0D, 0.0D, 0.0);
      }

      // This sound plays on shifting and normal casts alike, after any teleporting and the
      // particle burst.
      worldIn.m_6263_(null, caster.m_20185_(), caster.m_20186_(), caster.m_20189_(), ModSounds.SUMMON_SPELL.get(), this.getSoundSource(), 1.0F, 1.0F);
   }

   /**
    * Frost-type staffs count as special; in SpellResult this cuts the batch to one servant unless
    * an earlier staff check matched first.
    */
   public boolean specialStaffs(ItemStack stack) {
      return this.typeStaff(stack, SpellType.FROST);
   }

   public void SpellResult(ServerLevel worldIn, LivingEntity caster, ItemStack staff, SpellStat spellStat) {
      // commonResult runs before the shift check below, so a shifting cast still gets the
      // teleport, particles and sound but none of the summoning, the SummonDown call or the
      // necromancer sound.
      this.commonResult(worldIn, caster);
      int potency = spellStat.getPotency();
      int duration = spellStat.getDuration();
      // Focus enchantment levels apply only when WandUtil reports an enchanted focus, and duration
      // also gets an extra 1. For example, a stat duration of 1 with Duration level 2 gives 1 + 2
      // + 1 = 4, so each servant's limited life is four times MobUtil.getSummonLifespan(worldIn).
      if (WandUtil.enchantedFocus(caster)) {
         potency += WandUtil.getLevels(ModEnchantments.POTENCY.get(), caster);
         duration += WandUtil.getLevels(ModEnchantments.DURATION.get(), caster) + 1;
      }

      if (!this.isShifting(caster)) {
         // The staff checks run in order and the first match wins: the nameless staff gives 10, a
         // staff passing rightStaff gives 1 plus a roll below 4 (so 1 to 4), a frost staff gives
         // 1, and any other staff keeps 5.
         int summonCount = 5;
         if (staff.m_150930_(ModItems.NAMELESS_STAFF.get())) {
            summonCount = 10;
         } else if (this.rightStaff(staff)) {
            summonCount = 1 + caster.m_9236_().f_46441_.m_188503_(4);
         } else if (this.specialStaffs(staff)) {
            summonCount = 1;
         }

         // Each pass rolls the servant type independently, so a batch can repeat types and need
         // not include every one.
         for (int j = 0; j < summonCount; ++j) {
            // Random servant type; a roll of 3 falls through to the bruiser as well
            int rand = caster.m_9236_().f_46441_.m_188503_(5);
            BlockPos blockPos;
            if (rand == 0) {
               ServantZombieClown summonedentity = new ServantZombieClown(CustomEntityRegistration.SERVANT_ZOMBIE_CLOWN.get(), worldIn);

               // The SummonRadius result is computed first and then overwritten by
               // SummonWaterRadius when the caster check below holds; only the final value is used
               // for placement.
               blockPos = BlockFinder.SummonRadius(caster.m_20183_(), summonedentity, worldIn);
               if (caster.m_5842_()) {
                  blockPos = BlockFinder.SummonWaterRadius(caster, worldIn);
               }

               summonedentity.setTrueOwner(caster);
               summonedentity.m_20035_(blockPos, 0.0F, 0.0F);
               // Lifespan is the level's base summon lifespan multiplied by duration, so without
               // an enchanted focus it scales with the stat duration alone.
               summonedentity.setLimitedLife(MobUtil.getSummonLifespan(worldIn) * duration);
               summonedentity.m_21530_();
               summonedentity.m_6518_(worldIn, caster.m_9236_().m_6436_(caster.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
               // Tags the servant with a cast_summoned boolean in its persistent data before it is
               // added to the level.
               summonedentity.getPersistentData().m_128379_("cast_summoned", true);
               // Buffing is skipped when potency is zero or below, for example with a zero stat
               // and no enchanted focus.
               if (potency > 0) {
                  this.buffSummon(caster, summonedentity, potency);
               }

               this.SummonSap(caster, summonedentity);
               this.setTarget(caster, summonedentity);
               // The shockwave particles appear only when adding the servant to the level
               // succeeds, but summonAdvancement below runs either way.
               if (worldIn.m_7967_(summonedentity)) {
                  // The same colour value is passed to ColorUtil in every branch, so all five
                  // servant types share one shockwave colour.
                  ColorUtil colorUtil = new ColorUtil(2804175);
                  ServerParticleUtil.windShockwaveParticle(worldIn, colorUtil, 0.1F, 0.1F, 0.05F, -1, summonedentity.m_20182_());
               }

               this.summonAdvancement(caster, summonedentity);
            } else if (rand == 1) {
               // Same steps and order as the clown branch; only the servant class and its registry
               // entry differ.
               ServantZombieFisherman summonedentity = new ServantZombieFisherman(CustomEntityRegistration.SERVANT_ZOMBIE_FISHERMAN.get(), worldIn);

               blockPos = BlockFinder.SummonRadius(caster.m_20183_(), summonedentity, worldIn);
               if (caster.m_5842_()) {
                  blockPos = BlockFinder.SummonWaterRadius(caster, worldIn);
               }

               summonedentity.setTrueOwner(caster);
               summonedentity.m_20035_(blockPos, 0.0F, 0.0F);
               summonedentity.setLimitedLife(MobUtil.getSummonLifespan(worldIn) * duration);
               summonedentity.m_21530_();
               summonedentity.m_6518_(worldIn, caster.m_9236_().m_6436_(caster.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
               summonedentity.getPersistentData().m_128379_("cast_summoned", true);
               if (potency > 0) {
                  this.buffSummon(caster, summonedentity, potency);
               }

               this.SummonSap(caster, summonedentity);
               this.setTarget(caster, summonedentity);
               if (worldIn.m_7967_(summonedentity)) {
                  ColorUtil colorUtil = new ColorUtil(2804175);
                  ServerParticleUtil.windShockwaveParticle(worldIn, colorUtil, 0.1F, 0.1F, 0.05F, -1, summonedentity.m_20182_());
               }

               this.summonAdvancement(caster, summonedentity);
            } else if (rand == 2) {
               ServantZombieLumberjack summonedentity = new ServantZombieLumberjack(CustomEntityRegistration.SERVANT_ZOMBIE_LUMBERJACK.get(), worldIn);

               blockPos = BlockFinder.SummonRadius(caster.m_20183_(), summonedentity, worldIn);
               if (caster.m_5842_()) {
                  blockPos = BlockFinder.SummonWaterRadius(caster, worldIn);
               }

               summonedentity.setTrueOwner(caster);
               summonedentity.m_20035_(blockPos, 0.0F, 0.0F);
               summonedentity.setLimitedLife(MobUtil.getSummonLifespan(worldIn) * duration);
               summonedentity.m_21530_();
               summonedentity.m_6518_(worldIn, caster.m_9236_().m_6436_(caster.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
               summonedentity.getPersistentData().m_128379_("cast_summoned", true);
               if (potency > 0) {
                  this.buffSummon(caster, summonedentity, potency);
               }

               this.SummonSap(caster, summonedentity);
               this.setTarget(caster, summonedentity);
               if (worldIn.m_7967_(summonedentity)) {
                  ColorUtil colorUtil = new ColorUtil(2804175);
                  ServerParticleUtil.windShockwaveParticle(worldIn, colorUtil, 0.1F, 0.1F, 0.05F, -1, summonedentity.m_20182_());
               }

               this.summonAdvancement(caster, summonedentity);
            } else if (rand == 4) {
               ServantDoorKnight summonedentity = new ServantDoorKnight(CustomEntityRegistration.SERVANT_DOOR_KNIGHT.get(), worldIn);

               blockPos = BlockFinder.SummonRadius(caster.m_20183_(), summonedentity, worldIn);
               if (caster.m_5842_()) {
                  blockPos = BlockFinder.SummonWaterRadius(caster, worldIn);
               }

               summonedentity.setTrueOwner(caster);
               summonedentity.m_20035_(blockPos, 0.0F, 0.0F);
               summonedentity.setLimitedLife(MobUtil.getSummonLifespan(worldIn) * duration);
               summonedentity.m_21530_();
               summonedentity.m_6518_(worldIn, caster.m_9236_().m_6436_(caster.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
               summonedentity.getPersistentData().m_128379_("cast_summoned", true);
               if (potency > 0) {
                  this.buffSummon(caster, summonedentity, potency);
               }

               this.SummonSap(caster, summonedentity);
               this.setTarget(caster, summonedentity);
               if (worldIn.m_7967_(summonedentity)) {
                  ColorUtil colorUtil = new ColorUtil(2804175);
                  ServerParticleUtil.windShockwaveParticle(worldIn, colorUtil, 0.1F, 0.1F, 0.05F, -1, summonedentity.m_20182_());
               }

               this.summonAdvancement(caster, summonedentity);
            } else {
               // Reached for any roll not matched above, so the bruiser is the only type without
               // an explicit roll test.
               ServantZombieBruiser summonedentity = new ServantZombieBruiser(CustomEntityRegistration.SERVANT_ZOMBIE_BRUISER.get(), worldIn);

               blockPos = BlockFinder.SummonRadius(caster.m_20183_(), summonedentity, worldIn);
               if (caster.m_5842_()) {
                  blockPos = BlockFinder.SummonWaterRadius(caster, worldIn);
               }

               summonedentity.setTrueOwner(caster);
               summonedentity.m_20035_(blockPos, 0.0F, 0.0F);
               summonedentity.setLimitedLife(MobUtil.getSummonLifespan(worldIn) * duration);
               summonedentity.m_21530_();
               summonedentity.m_6518_(worldIn, caster.m_9236_().m_6436_(caster.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
               summonedentity.getPersistentData().m_128379_("cast_summoned", true);
               if (potency > 0) {
                  this.buffSummon(caster, summonedentity, potency);
               }

               this.SummonSap(caster, summonedentity);
               this.setTarget(caster, summonedentity);
               if (worldIn.m_7967_(summonedentity)) {
                  ColorUtil colorUtil = new ColorUtil(2804175);
                  ServerParticleUtil.windShockwaveParticle(worldIn, colorUtil, 0.1F, 0.1F, 0.05F, -1, summonedentity.m_20182_());
               }

               this.summonAdvancement(caster, summonedentity);
            }
         }

         // Called once per batch after the loop, and only on non-shifting casts, followed by the
         // necromancer summon sound.
         this.SummonDown(caster);
         SoundUtil.playNecromancerSummon(caster);
      }
   }
}
