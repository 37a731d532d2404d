/*
 * Runs a lifestealer's splash attack, a boat curse on nearby players and a one-time death effect
 * from a single entry point, execute. All state between calls lives in the entity's persistent
 * data under the keys below. Each call may start or advance a countdown; when it reaches zero,
 * doSplash runs and uses isEnemy to choose which entities it hits.
 */
package net.mcreator.vividerusmoregoetysummons.procedures;

import com.Polarice3.Goety.api.entities.IOwned;
import com.Polarice3.Goety.utils.SEHelper;

import java.util.List;

import net.mcreator.borninchaosv.init.BornInChaosV1ModMobEffects;
import net.mcreator.borninchaosv.init.BornInChaosV1ModParticleTypes;
import net.mcreator.vividerusmoregoetysummons.ServantLifeStealer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ServantLifestealerLogic {

    // --- Tag NBT ---
    private static final String TAG_SPLASH_READY  = "splashpreparation";
    private static final String TAG_SPLASH_SOUND  = "splashSoundPlayed";
    private static final String TAG_SPLASH_DONE   = "splashExecuted";
    /**
     * True from the start of a countdown until doSplash runs; it blocks a second start meanwhile.
     */
    private static final String TAG_SPLASHING     = "splashing";
    private static final String TAG_DEATH_SOUND   = "deathSoundPlayed";
    /**
     * Countdown value: positive while counting, 0 on the call that splashes, -1 after the splash.
     */
    private static final String TAG_SPLASH_TICKS  = "splashTicks";
    /**
     * Set to SPLASH_COOLDOWN after each splash; while it is above zero the countdown does not
     * advance and no new splash starts.
     */
    private static final String TAG_SPLASH_CD     = "splashCooldown";

    public static void execute(ServerLevel world, double x, double y, double z,
                               LivingEntity lifestealer,
                               Entity sourceEntity) {

        // With the start call's own decrement, doSplash runs on the 46th call after a start: call
        // 1 takes the count from 45 to 44, calls 2 to 45 take it to 0, and call 46 sees 0.
        final int SPLASH_PREP_TICKS = 45;  // 2.25s
        final int SPLASH_COOLDOWN   = 200; // 10s

        // === Curse dei barchini ===
        if (lifestealer.m_20159_() && lifestealer.m_20202_() instanceof Boat) {
            // This runs on every call while the condition holds, so the curse is reapplied each
            // time.
            curseNearbyPlayers(world, lifestealer.m_20182_());
        }

        // === Target attuale ===
        LivingEntity currentTarget = (lifestealer instanceof Mob m) ? m.m_5448_() : null;
        boolean hasValidTarget = currentTarget != null && currentTarget.m_6084_();

        // === Splash flow ===
        float hp = lifestealer.m_21223_();
        float max = lifestealer.m_21233_();

        // Example: max 100 gives a window of hp above 15 and at most 70. When max is 45 or less,
        // max - 30 is at most 15, so no hp can start a splash.
        boolean hpWindow = hp <= (max - 30f) && hp > 15f; // soglie HP richieste
        int ticks = lifestealer.getPersistentData().m_128451_(TAG_SPLASH_TICKS);
        int cd = lifestealer.getPersistentData().m_128451_(TAG_SPLASH_CD);

        if (hpWindow && cd <= 0 && ticks <= 0 && !lifestealer.getPersistentData().m_128471_(TAG_SPLASHING)) {
            lifestealer.getPersistentData().m_128405_(TAG_SPLASH_TICKS, SPLASH_PREP_TICKS);
            lifestealer.getPersistentData().m_128379_(TAG_SPLASH_SOUND, false);
            lifestealer.getPersistentData().m_128379_(TAG_SPLASHING, true);
            if (lifestealer instanceof ServantLifeStealer anim) anim.setAnimation("splash");
        }

        // Re-read because the start above may have just set the counter; otherwise the sound and
        // the first decrement would wait one call.
        ticks = lifestealer.getPersistentData().m_128451_(TAG_SPLASH_TICKS);
        if (ticks > 0 && !lifestealer.getPersistentData().m_128471_(TAG_SPLASH_SOUND)) {
            world.m_6263_(null, lifestealer.m_20185_(), lifestealer.m_20186_(), lifestealer.m_20189_(),
                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither_skeleton.hurt")),
                    SoundSource.NEUTRAL, 0.8f, 0.7f);
            lifestealer.getPersistentData().m_128379_(TAG_SPLASH_SOUND, true);
        }

        // Only one counter moves per call, and the cooldown goes first.
        if (cd > 0) lifestealer.getPersistentData().m_128405_(TAG_SPLASH_CD, cd - 1);
        else if (ticks > 0) lifestealer.getPersistentData().m_128405_(TAG_SPLASH_TICKS, ticks - 1);
        else if (ticks == 0) {
            // The cooldown is set even when doSplash returns early. The -1 keeps this branch from
            // running again until a new countdown reaches 0.
            doSplash(world, lifestealer);
            lifestealer.getPersistentData().m_128379_(TAG_SPLASHING, false);
            lifestealer.getPersistentData().m_128405_(TAG_SPLASH_TICKS, -1);
            lifestealer.getPersistentData().m_128405_(TAG_SPLASH_CD, SPLASH_COOLDOWN);
        }

        // === Death sound ===
        if (!lifestealer.m_6084_() && !lifestealer.getPersistentData().m_128471_(TAG_DEATH_SOUND)) {
            // The sound position comes from the x, y, z arguments, while boat removal is centred
            // on the entity's m_20182_ position. The flag limits both to once.
            world.m_5594_(null, BlockPos.m_274561_(x, y, z),
                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.break_wooden_door")),
                    SoundSource.NEUTRAL, 1f, 1f);
            lifestealer.getPersistentData().m_128379_(TAG_DEATH_SOUND, true);
            destroyNearBoats(world, lifestealer.m_20182_());
        }
    }

    // --- Utility interne ---

    private static void curseNearbyPlayers(ServerLevel world, Vec3 center) {
        // Players for which m_7500_ or m_5833_ is true are left out, the same exemption isEnemy
        // applies. The rest get the curse for duration 200 at amplifier 0.
        List<Player> players = world.m_6443_(Player.class,
                new AABB(center, center).m_82400_(7),
                player -> !player.m_7500_() && !player.m_5833_());
        for (Player player : players) {
            player.m_7292_(new MobEffectInstance(BornInChaosV1ModMobEffects.CURSEOFTHE_BOAT.get(), 200, 0));
        }
    }

    private static void destroyNearBoats(ServerLevel world, Vec3 center) {
        // Each Boat or ChestBoat in the box gets m_6074_ and 5 particles one block above it.
        List<Entity> boats = world.m_6443_(Entity.class,
                new AABB(center, center).m_82400_(2.5),
                e -> e instanceof Boat || e instanceof ChestBoat);
        for (Entity b : boats) {
            b.m_6074_();
            world.m_8767_(ParticleTypes.f_123762_, b.m_20185_(), b.m_20186_() + 1, b.m_20189_(), 5, 0.3, 0.2, 0.3, 0.1);
        }
    }

    /**
     * The checks run in order, and the first exemption returns false: the caster's IOwned owner or
     * anything with that same owner, then the SEHelper allies of a Player owner, then the caster
     * itself, exempt players and m_7307_. A target that passes all of these falls back to
     * caster.m_6779_(target). Every call prints its steps to standard output.
     */
    private static boolean isEnemy(LivingEntity caster, LivingEntity target) {
        System.out.println("[isEnemy] === Inizio controllo ===");
        System.out.println("[isEnemy] Caster: " + caster.m_7755_().getString());
        System.out.println("[isEnemy] Target: " + target.m_7755_().getString());

        // Controllo IOwned generale
        if (caster instanceof IOwned ownedCaster) {
            LivingEntity owner = ownedCaster.getTrueOwner();
            System.out.println("[isEnemy] Owner (IOwned): " + (owner != null ? owner.m_7755_().getString() : "null"));

            if (owner != null) {
                if (target == owner) {
                    System.out.println("[isEnemy] → Ritorna FALSE (target è owner)");
                    return false;
                }
                if (target instanceof IOwned ownedTarget && ownedTarget.getTrueOwner() == owner) {
                    System.out.println("[isEnemy] → Ritorna FALSE (stesso owner)");
                    return false;
                }
            }
        }

        // Controllo forte per alleati via SEHelper
        if (caster instanceof ServantLifeStealer servant) {
            LivingEntity owner = servant.getTrueOwner();
            if (owner instanceof Player player) {
                List<LivingEntity> allyEntities = SEHelper.getAllyEntities(player);
                List<EntityType<?>> allyTypes = SEHelper.getAllyEntityTypes(player);

                System.out.println("[isEnemy] AllyEntities: " + allyEntities);
                System.out.println("[isEnemy] AllyTypes: " + allyTypes);
                System.out.println("[isEnemy] Target type: " + target.m_6095_());

                boolean allyEntity = allyEntities.contains(target);
                boolean allyType = allyTypes.contains(target.m_6095_());

                if (allyEntity) {
                    System.out.println("[isEnemy] → Ritorna FALSE (entità alleata)");
                    return false;
                }
                if (allyType) {
                    System.out.println("[isEnemy] → Ritorna FALSE (tipo alleato)");
                    return false;
                }
            }
        }

        // Esclusioni classiche
        if (target == caster) {
            System.out.println("[isEnemy] → Ritorna FALSE (target è caster)");
            return false;
        }
        if (target instanceof Player p && (p.m_7500_() || p.m_5833_())) {
            System.out.println("[isEnemy] → Ritorna FALSE (player esente)");
            return false;
        }
        if (caster.m_7307_(target)) {
            System.out.println("[isEnemy] → Ritorna FALSE (isAlliedTo)");
            return false;
        }

        // Default
        boolean result = caster.m_6779_(target);
        System.out.println("[isEnemy] → Fallback canAttack: " + result);
        return result;
    }

    /**
     * Nothing happens unless the caster passes m_6084_ and, if it is a Mob, its target is non-null
     * and passes m_6084_.
     */
    private static void doSplash(ServerLevel world, LivingEntity caster) {
        if (!caster.m_6084_()) return;
        if (caster instanceof Mob m && (m.m_5448_() == null || !m.m_5448_().m_6084_())) return;

        world.m_6263_(null, caster.m_20185_(), caster.m_20186_(), caster.m_20189_(),
                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("born_in_chaos_v1:lifestealer_scream_ap")),
                SoundSource.NEUTRAL, 2.0f, 1.0f);
        world.m_8767_(BornInChaosV1ModParticleTypes.DIM_LONG.get(),
                caster.m_20185_(), caster.m_20186_() + 1.5, caster.m_20189_(),
                30, 1.0, 1.2, 1.0, 0.6);

        AABB box = caster.m_20191_().m_82400_(4.5);
        for (LivingEntity target : world.m_6443_(LivingEntity.class, box, e -> isEnemy(caster, e))) {
            // Each target gets three effects, with durations 200, 100 and 260, all at amplifier 0.
            target.m_7292_(new MobEffectInstance(BornInChaosV1ModMobEffects.LIFESTEAL.get(), 200, 0));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 0));
            target.m_7292_(new MobEffectInstance(BornInChaosV1ModMobEffects.BLOCK_BREAK.get(), 260, 0));
            // A horizontal push of length 2 along the caster's m_146908_ angle plus 180 degrees.
            // It is the same for every target, wherever the target stands. Example: an angle of 0
            // gives sin 180 = 0 and cos 180 = -1, so (0, 0, -2); an angle of 90 gives (-2, 0, 0).
            Vec3 knock = new Vec3(2.0 * Math.sin(Math.toRadians(caster.m_146908_() + 180)), 0,
                    2.0 * Math.cos(Math.toRadians(caster.m_146908_() + 180)));
            target.m_5997_(knock.f_82479_, knock.f_82480_, knock.f_82481_);
        }
    }
}
