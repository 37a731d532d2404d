/*
 * Defines a Goety necromancy summon spell for a vanilla SkeletonHorse, with cost, cast time,
 * summon-down time, cooldown and limit taken from MyConfigurations or from literal fallbacks when
 * a read throws IllegalStateException. SpellResult calls commonResult first, so a shift-cast
 * teleports every skeleton horse tagged with the caster's OwnerUniqueID to the caster instead of
 * summoning. A normal cast creates the horse, places it, calls m_30651_(true), writes owner,
 * loot-table and cast_summoned tags into its persistent data, buffs it by potency and adds it to
 * the level. SummonDown and the summon sound finish both paths.
 */
package net.mcreator.vividerusmoregoetysummons;

import com.Polarice3.Goety.api.magic.SpellType;
import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.common.magic.SpellStat;
import com.Polarice3.Goety.common.magic.SummonSpell;
import com.Polarice3.Goety.init.ModSounds;
import com.Polarice3.Goety.utils.BlockFinder;
import com.Polarice3.Goety.utils.ColorUtil;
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public class SummonSkeletonHorseSpell extends SummonSpell {
	@Override
	public int defaultSoulCost() {
		// The config is read on every call, and an IllegalStateException from that read falls back
		// to the literal below, here a soul cost of 300.
		try {
			return MyConfigurations.SkeletonHorseCost.get();
		} catch (IllegalStateException ignored) {
		}
		return 300;
	}

	@Override
	public int defaultCastDuration() {
		try {
			return MyConfigurations.SkeletonHorseDuration.get();
		} catch (IllegalStateException ignored) {
		}
		return 200;
	}

	@Override
	public int SummonDownDuration() {
		try {
			return MyConfigurations.SkeletonHorseSummonDown.get();
		} catch (IllegalStateException ignored) {
		}
		return 250;
	}

	@Override
	public SoundEvent CastingSound() {
		return ModSounds.PREPARE_SUMMON.get();
	}

	@Override
	public int defaultSpellCooldown() {
		try {
			return MyConfigurations.SkeletonHorseCoolDown.get();
		} catch (IllegalStateException ignored) {
		}
		return 1500;
	}

	@Override
	public SpellType getSpellType() {
		return SpellType.NECROMANCY;
	}

	@Override
	public List<Enchantment> acceptedEnchantments() {
		// A new list per call with just Potency and Duration.
		List<Enchantment> list = new ArrayList<>();
		list.add(ModEnchantments.POTENCY.get());
		list.add(ModEnchantments.DURATION.get());
		return list;
	}

	@Override
	public Predicate<LivingEntity> summonPredicate() {
		// Matches every SkeletonHorse by type, including ones this spell never summoned and that
		// carry no owner tag.
		return livingEntity -> livingEntity instanceof SkeletonHorse;
	}

	@Override
	public int summonLimit() {
		try {
			return MyConfigurations.SkeletonHorseLimit.get();
		} catch (IllegalStateException ignored) {
		}
		// Fallback limit of one skeleton horse.
		return 1;
	}

	@Override
	public void commonResult(ServerLevel worldIn, LivingEntity caster) {
		// Nothing happens here unless the caster is shifting.
		if (isShifting(caster)) {
			Iterable<Entity> allEntity = worldIn.m_8583_();
			// Every SkeletonHorse the level iterates whose OwnerUniqueID tag names the caster is
			// handed the caster's coordinates.
			for (Entity entity : allEntity) {
				if (entity instanceof SkeletonHorse
						&& caster.m_20148_().toString().equals(entity.getPersistentData().m_128461_("OwnerUniqueID"))) {
					double x = caster.m_20185_();
					double y = caster.m_20186_();
					double z = caster.m_20189_();
					entity.m_6021_(x, y, z);
				}
			}
			// The particle burst and sound play at the caster even if no owned horse was found to
			// move.
			for (int i = 0; i < caster.m_9236_().f_46441_.m_188503_(35) + 10; i++)
				worldIn.m_8767_(ParticleTypes.f_123759_, caster.m_20185_(), caster.m_20188_(), caster.m_20189_(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
			worldIn.m_6263_(null, caster.m_20185_(), caster.m_20186_(), caster.m_20189_(), ModSounds.SUMMON_SPELL.get(), getSoundSource(), 1.0F, 1.0F);
		}
	}

	@Override
	public void SpellResult(ServerLevel worldIn, LivingEntity caster, ItemStack staff, SpellStat spellStat) {
		// Runs before the summon branch so a shift-cast recalls and then skips summoning.
		commonResult(worldIn, caster);
		int potency = spellStat.getPotency();
		int duration = spellStat.getDuration();
		// An enchanted focus adds its Potency level to the stat, e.g. 1 plus level 1 gives 2.
		if (WandUtil.enchantedFocus(caster)) {
			potency += WandUtil.getLevels(ModEnchantments.POTENCY.get(), caster);
			duration += WandUtil.getLevels(ModEnchantments.DURATION.get(), caster) + 1;
		}
		if (!isShifting(caster)) {
			SkeletonHorse summonedentity = EntityType.f_20525_.m_20615_(worldIn);
			// On null the method returns at once, skipping SummonDown and the closing sound as
			// well.
			if (summonedentity == null)
				return;
			BlockPos blockPos = BlockFinder.SummonRadius(caster.m_20183_(), summonedentity, worldIn);
			// When caster.m_5842_() holds, the SummonWaterRadius position overrides the
			// SummonRadius one.
			if (caster.m_5842_())
				blockPos = BlockFinder.SummonWaterRadius(caster, worldIn);
			summonedentity.m_20035_(blockPos, 0.0F, 0.0F);
			summonedentity.m_6518_(worldIn, caster.m_9236_().m_6436_(caster.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			summonedentity.m_30651_(true);
			// commonResult relies on this string to find the caster's horses later.
			summonedentity.getPersistentData().m_128359_("OwnerUniqueID", caster.m_20148_().toString());
			summonedentity.getPersistentData().m_128405_("OwnerClientID", caster.m_19879_());
			// Stored as a plain string tag in persistent data, alongside the owner tags.
			summonedentity.getPersistentData().m_128359_("DeathLootTable", "minecraft:empty");
			summonedentity.getPersistentData().m_128379_("cast_summoned", true);
			// Speed rises by 5% of base per potency level: base 0.2 at potency 1 becomes 0.2 +
			// 0.01 = 0.21.
			if (potency > 0) {
				buffSummon(caster, summonedentity, potency);
				double baseSpeed = summonedentity.m_21051_(Attributes.f_22279_).m_22115_();
				double increment = baseSpeed * (0.05D * potency);
				summonedentity.m_21051_(Attributes.f_22279_).m_22100_(baseSpeed + increment);
			}
			SummonSap(caster, summonedentity);
			setTarget(caster, summonedentity);
			// Only a true result from the add shows the shockwave; summonAdvancement below runs
			// regardless.
			if (worldIn.m_7967_(summonedentity)) {
				ColorUtil colorUtil = new ColorUtil(2804175);
				ServerParticleUtil.windShockwaveParticle(worldIn, colorUtil, 0.1F, 0.1F, 0.05F, -1, summonedentity.m_20182_());
			}
			summonAdvancement(caster, summonedentity);
		}
		// Reached on shift and normal casts alike, so a recall also triggers SummonDown.
		SummonDown(caster);
		SoundUtil.playNecromancerSummon(caster);
	}
}
