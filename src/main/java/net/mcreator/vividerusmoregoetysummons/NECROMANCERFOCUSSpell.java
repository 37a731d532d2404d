/*
 * Summons necromancer servants as a Goety SummonSpell, taking cost, cast time, cooldown,
 * summon-down and limit from MyConfigurations, with fixed fallbacks when a read throws
 * IllegalStateException. Casting enters through SpellResult, which first calls commonResult. While
 * the caster is shifting, that call only gathers existing NecromancerServant entities to the
 * caster; otherwise SpellResult summons a staff-dependent number of new servants. Each one gets a
 * position, may be swapped for a frost or abyss variant, is bound to the caster, is given a
 * lifespan scaled by duration and a buff from potency, and is then added to the level; SummonDown
 * runs once after the loop.
 */
package net.mcreator.vividerusmoregoetysummons;

import com.Polarice3.Goety.api.magic.SpellType;
import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.ally.undead.skeleton.CairnNecromancerServant;
import com.Polarice3.Goety.common.entities.ally.undead.skeleton.NecromancerServant;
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

public class NECROMANCERFOCUSSpell extends SummonSpell {
    /**
     * When the config read throws, 50 is returned in place of the configured value, whose default
     * is 500.
     */
    @Override
    public int defaultSoulCost() {
        try {
            return MyConfigurations.NecromancerCost.get();
        } catch (IllegalStateException e) {
            return 50;
        }
    }

    @Override
    public int defaultCastDuration() {
        try {
            return MyConfigurations.NecromancerDuration.get();
        } catch (IllegalStateException e) {
            return 30;
        }
    }

    @Override
    public int SummonDownDuration() {
        try {
            return MyConfigurations.NecromancerSummonDown.get();
        } catch (IllegalStateException e) {
            return 320;
        }
    }

    @Override
    public SoundEvent CastingSound() {
        return ModSounds.PREPARE_SUMMON.get();
    }

    /**
     * Read the same way as the other settings, with 1000, equal to the config default, as the
     * fallback.
     */
    public int defaultSpellCooldown(){
        try {
            return MyConfigurations.NecromancerCoolDown.get();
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
        List<Enchantment> list = new ArrayList<>();
        list.add(ModEnchantments.POTENCY.get());
        list.add(ModEnchantments.DURATION.get());
        return list;
    }

    @Override
    public Predicate<LivingEntity> summonPredicate() {
        // Matches by Java type, so CairnNecromancerServant and the drowned variant, which is a
        // NecromancerServant built with another entity type, both match alongside plain servants.
        return livingEntity -> livingEntity instanceof NecromancerServant;
    }

    @Override
    public int summonLimit() {
        return MyConfigurations.NecromancerLimit.get();
    }

    public void commonResult(ServerLevel worldIn, LivingEntity caster){
        // Shifting turns the cast into a recall: each entity from worldIn.m_8583_() that is a
        // NecromancerServant is passed to teleportServants together with the caster.
        if (isShifting(caster)){
            Iterable<Entity> entities = worldIn.m_8583_();
            for (Entity entity : entities) {
                if (entity instanceof NecromancerServant){
                    teleportServants(caster, entity);
                }
            }
            // The loop condition calls m_188503_(35) on every pass, so the bound is drawn again
            // each iteration rather than fixed once.
            for(int l = 0; l < (caster.m_9236_().f_46441_.m_188503_(35) + 10); ++l) {
                worldIn.m_8767_(ParticleTypes.f_123759_, caster.m_20185_(), caster.m_20188_(), caster.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
            }
            worldIn.m_6263_(null, caster.m_20185_(), caster.m_20186_(), caster.m_20189_(), ModSounds.SUMMON_SPELL.get(), this.getSoundSource(), 1.0F, 1.0F);
        }
    }

    public boolean specialStaffs(ItemStack stack){
        return typeStaff(stack, SpellType.FROST) || typeStaff(stack, SpellType.ABYSS);
    }

    @Override
    public void SpellResult(ServerLevel worldIn, LivingEntity caster, ItemStack staff, SpellStat spellStat) {
        commonResult(worldIn, caster);
        int potency = spellStat.getPotency();
        int duration = spellStat.getDuration();
        // Enchantment bonuses add to the stat values, for example duration 1 with a DURATION level
        // of 2 becomes 1 + (1 + 2) = 4; the extra 1 is added whenever the focus counts as
        // enchanted, even at level 0.
        if (WandUtil.enchantedFocus(caster)) {
            potency += WandUtil.getLevels(ModEnchantments.POTENCY.get(), caster);
            duration += (1 + WandUtil.getLevels(ModEnchantments.DURATION.get(), caster));
        }
        if (!this.isShifting(caster)) {
            // The staff checks run in order and the first match wins: the nameless staff gives 2,
            // rightStaff gives 1 plus m_188503_(4), a frost or abyss staff gives 1, and any other
            // staff keeps 1.
            int summonCount = 1;
            if (staff.m_150930_(ModItems.NAMELESS_STAFF.get())) {
                summonCount = 2;
            } else if (rightStaff(staff)){
                summonCount = 1 + caster.m_9236_().f_46441_.m_188503_(4);
            } else if (specialStaffs(staff)){
                summonCount = 1;
            }

            for (int l = 0; l < summonCount; ++l) {
                NecromancerServant summoned = new NecromancerServant(ModEntityType.NECROMANCER_SERVANT.get(), worldIn);

                // The position is found using the plain servant built on the line above, before
                // any frost or abyss swap, so a variant is placed where the plain one fit; when
                // caster.m_5842_() holds, the water search replaces that position.
                BlockPos blockPos = BlockFinder.SummonRadius(caster.m_20183_(), summoned, worldIn);
                if (caster.m_5842_()) {
                    blockPos = BlockFinder.SummonWaterRadius(caster, worldIn);
                }

                if (this.specialStaffs(staff)){
                    if (typeStaff(staff, SpellType.FROST)){
                        summoned = new CairnNecromancerServant(ModEntityType.CAIRN_NECROMANCER_SERVANT.get(), worldIn);
                    } else if (typeStaff(staff, SpellType.ABYSS)){
                        summoned = new NecromancerServant(ModEntityType.DROWNED_NECROMANCER_SERVANT.get(), worldIn);
                    }
                }

                summoned.setTrueOwner(caster);
                summoned.m_20035_(blockPos, 0.0F, 0.0F);

                // Only the drowned type skips moveDownToGround, so it stays exactly at the
                // position found.
                if (summoned.m_6095_() != ModEntityType.DROWNED_NECROMANCER_SERVANT.get()) {
                    MobUtil.moveDownToGround(summoned);
                }

                // The lifespan is the level's summon lifespan multiplied by duration, so the
                // duration of 4 from the enchanted example gives four times the base lifespan.
                summoned.setLimitedLife(MobUtil.getSummonLifespan(worldIn) * duration);
                summoned.m_21530_();
                summoned.m_6518_(worldIn, caster.m_9236_().m_6436_(caster.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                summoned.getPersistentData().m_128379_("cast_summoned", true);


                if (potency > 0) {
                    this.buffSummon(caster, summoned, potency);
                }

                this.SummonSap(caster, summoned);
                this.setTarget(caster, summoned);
                // The shockwave only plays when m_7967_ returns true, while summonAdvancement
                // below runs either way.
                if (worldIn.m_7967_(summoned)) {
                    ColorUtil colorUtil = new ColorUtil(2804175);
                    ServerParticleUtil.windShockwaveParticle(worldIn, colorUtil, 0.1F, 0.1F, 0.05F, -1, summoned.m_20182_());
                }

                this.summonAdvancement(caster, summoned);
            }

            // Runs once per cast, after every servant has been made; the shifting path reaches
            // neither this nor the summon sound.
            this.SummonDown(caster);
            SoundUtil.playNecromancerSummon(caster);
        }
    }
}
