/*
 * Extends IServant with the owner, lifespan, movement-mode, command and save-data behaviour used
 * by this mod's servants. Implementers supply state through the abstract accessors, and the
 * defaults derive modes from it: patrolling means a non-null bound position, and following means
 * not wandering, staying or patrolling while canFollow holds. updateMoveMode switches between
 * those modes on a player's request, while commandMode and stayingMode steer a Mob toward a
 * commanded target or hold it in place, sharing SPEED_MODIFIER on the movement speed attribute.
 * readServantData and saveServantData keep the state across saves under matching keys, and
 * ServantHelper is a plain field-backed implementation.
 */
package net.mcreator.vividerusmoregoetysummons;

import com.Polarice3.Goety.api.entities.ally.IServant;
import com.Polarice3.Goety.utils.EntityFinder;
import com.Polarice3.Goety.utils.MathHelper;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.Nullable;

public interface ServantBehavior extends IServant{
    void setTrueOwner(LivingEntity owner);

    LivingEntity getTrueOwner();

    /**
     * Sets the flag and the tick count together; calling setLifespan alone would leave the flag as
     * it was.
     */
    default void setLimitedLife(int ticks) {
        this.setHasLifespan(true);
        this.setLifespan(ticks);
    }

    void setHasLifespan(boolean hasLifespan);

    boolean hasLifespan();

    void setLifespan(int lifespan);

    int getLifespan();

    /**
     * Returns false for any distance passed in.
     */
    default boolean removeWhenFarAway(double distance) {
        return false;
    }

    default boolean isPushable() {
        return true;
    }

    void setCommanded(boolean commanded);

    boolean isCommanded();

    Logger LOGGER = LogManager.getLogger("ServantBehavior");



    /**
     * Only true has an effect: it clears the bound position, wandering and staying so that
     * isFollowing can become true. False returns without changing any state.
     */
    default void setFollowing(boolean isFollowing) {
        if (!isFollowing) {
            return;
        }
        this.setBoundPos(null);
        this.setWandering(false);
        this.setStaying(false);
    }

    /**
     * Following is derived, not stored; e.g. wandering false, staying false, no bound position and
     * canFollow true give true.
     */
    default boolean isFollowing() {
        return !this.isWandering() && !this.isStaying() && !this.isPatrolling() && this.canFollow();
    }

    boolean isWandering();

    void setWandering(boolean wandering);

    boolean isStaying();

    void setStaying(boolean staying);

    default boolean canWander() {
        return true;
    }

    default boolean canStay() {
        return true;
    }

    default boolean isPatrolling() {
        return this.getBoundPos() != null;
    }

    default boolean canPatrol() {
        return true;
    }

    /**
     * By default there is no bound position and setBoundPos below ignores its argument, so
     * isPatrolling stays false unless an implementer overrides both.
     */
    default BlockPos getBoundPos() {
        return null;
    }

    default Vec3 vec3BoundPos() {
        return this.getBoundPos() != null ? Vec3.m_82539_(this.getBoundPos()) : Vec3.f_82478_;
    }

    default void setBoundPos(BlockPos blockPos) {
    }

    default void setFollowing() {
        this.setBoundPos(null);
        this.setWandering(false);
        this.setStaying(false);
    }

    default boolean canFollow() {
        return true;
    }

    boolean canUpdateMove();

    /**
     * Cycles follow → wander → stay → follow. From following, canWander turns on wandering; from
     * wandering, canStay switches to staying; from staying or patrolling, canFollow clears
     * everything back to following. The patrol branch is reached only when canFollow is false and
     * a bound position exists, and it sends a message without changing state. Each branch sends
     * its info.goety.servant message to the player and plays one sound; if no branch applies,
     * nothing happens.
     */
    default void updateMoveMode(Player player) {
        if (this instanceof LivingEntity living) {
            boolean modeChanged = false;
            if (!this.isWandering() && !this.isStaying() && !this.isPatrolling() && this.canWander()) {
                this.setBoundPos(null);
                this.setWandering(true);
                this.setStaying(false);
                player.m_5661_(Component.m_237110_("info.goety.servant.wander", living.m_5446_()), true);
                modeChanged = true;
            } else if (!this.isStaying() && !this.isPatrolling() && this.canStay()) {
                this.setBoundPos(null);
                this.setWandering(false);
                this.setStaying(true);
                player.m_5661_(Component.m_237110_("info.goety.servant.staying", living.m_5446_()), true);
                modeChanged = true;
            } else if (this.canFollow()) {
                this.setBoundPos(null);
                this.setWandering(false);
                this.setStaying(false);
                player.m_5661_(Component.m_237110_("info.goety.servant.follow", living.m_5446_()), true);
                modeChanged = true;
            } else if (this.getBoundPos() != null && this.canPatrol()) {
                player.m_5661_(Component.m_237110_("info.goety.servant.patrol", living.m_5446_()), true);
                modeChanged = true;
            }

            if (modeChanged) {
                living.m_5496_(SoundEvents.f_12616_, 1.0F, 1.0F);
            }
        }

    }

    default double getCommandSpeed() {
        return 1.25;
    }

    /**
     * Handles one step of a command. It cancels staying, removes the SPEED_MODIFIER that
     * stayingMode adds, and counts the command tick down once. It then steers toward the command
     * entity if one is set, or else the block centre, and ends the command on arrival or when the
     * tick count is zero or below.
     */
    default void commandMode() {
        if (this instanceof Mob mob) {
            if (!this.isCommanded()) {
                return;
            }

            if (this.isStaying()) {
                this.setStaying(false);
            }

            AttributeInstance speed = mob.m_21051_(Attributes.f_22279_);
            if (speed != null && speed.m_22109_(SPEED_MODIFIER)) {
                speed.m_22130_(SPEED_MODIFIER);
            }

            // With neither target left, the command flag is cleared at once, before any tick is
            // used.
            if (this.getCommandPos() == null && this.getCommandPosEntity() == null) {
                this.setCommanded(false);
                return;
            }

            this.setCommandTick(this.getCommandTick() - 1);
            // An entity target takes priority over a block position when both are set.
            if (this.getCommandPosEntity() != null) {
                mob.m_21573_().m_5624_(this.getCommandPosEntity(), this.getCommandSpeed());
            } else {
                BlockPos p = this.getCommandPos();
                mob.m_21573_().m_26519_(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5, this.getCommandSpeed());
            }

            boolean arrived = false;
            if (this.getCommandPosEntity() != null) {
                // Arrival also needs m_26571_() on the navigation to be true, not only a distance
                // value below 1.0.
                arrived = mob.m_20280_(this.getCommandPosEntity()) < 1.0 && mob.m_21573_().m_26571_();
            } else {
                BlockPos p = this.getCommandPos();
                // Distance is measured to the block's horizontal centre and bottom y; e.g. a mob
                // at (10.9, 64, 5.5) with target (10, 64, 5) gives dx = 0.4, dy = 0, dz = 0 and a
                // squared distance of 0.16, under the 1.0 limit.
                double dx = mob.m_20185_() - (p.m_123341_() + 0.5);
                double dy = mob.m_20186_() - p.m_123342_();
                double dz = mob.m_20189_() - (p.m_123343_() + 0.5);
                arrived = dx * dx + dy * dy + dz * dz < 1.0 && mob.m_21573_().m_26571_();
            }

            if (arrived) {
                // A patrolling servant takes its current position as the new bound position, so
                // patrolling continues where the command ended.
                if (this.isPatrolling()) {
                    this.setBoundPos(mob.m_20183_());
                }

                this.setCommandPosEntity(null);
                this.setCommandPos(null);
                this.setCommanded(false);
            } else if (this.getCommandTick() <= 0) {
                this.setCommandPosEntity(null);
                this.setCommandPos(null);
                this.setCommanded(false);
            }

        }
    }

    /**
     * Skipped while commanded, so it does not contend with commandMode over SPEED_MODIFIER; it
     * also needs the speed attribute to exist.
     */
    default void stayingMode() {
        if (this instanceof Mob mob) {
            if (this.isCommanded()) {
                return;
            }

            AttributeInstance speed = mob.m_21051_(Attributes.f_22279_);
            if (speed == null) {
                return;
            }

            if (this.isStaying()) {
                // Checked first, so the modifier is added only when it is not already present.
                if (!speed.m_22109_(SPEED_MODIFIER)) {
                    speed.m_22118_(SPEED_MODIFIER);
                }

                // Navigation is stopped only when a path exists.
                if (mob.m_21573_().m_26570_() != null) {
                    mob.m_21573_().m_26573_();
                }

                this.stayingPosition();
                if (this.isWandering()) {
                    this.setWandering(false);
                }
            } else if (speed.m_22109_(SPEED_MODIFIER)) {
                speed.m_22130_(SPEED_MODIFIER);
            }

        }
    }

    /**
     * Does nothing without a target. Otherwise it aims look control at the target and sets the yaw
     * from the x and z offsets, converting the angle with 57.295776 degrees per radian and
     * negating it, then copies m_146908_() into f_20883_.
     */
    default void stayingPosition() {
        if (this instanceof Mob mob) {
            if (mob.m_5448_() != null) {
                mob.m_21563_().m_24960_(mob.m_5448_(), mob.m_8085_(), mob.m_8132_());
                double dx = mob.m_5448_().m_20185_() - mob.m_20185_();
                double dz = mob.m_5448_().m_20189_() - mob.m_20189_();
                mob.m_146922_(-(float)Mth.m_14136_(dx, dz) * 57.295776F);
                mob.f_20883_ = mob.m_146908_();
            }
        }
    }

    /**
     * Each key is applied only when present, so an absent key leaves the current value untouched.
     * The command entity is looked up by its stored UUID and set only when EntityFinder finds a
     * living entity; otherwise it is dropped. The lookup runs twice.
     */
    default void readServantData(CompoundTag compound) {
        if (compound.m_128441_("Upgraded")) {
            this.setUpgraded(compound.m_128471_("Upgraded"));
        }

        if (compound.m_128441_("wandering")) {
            this.setWandering(compound.m_128471_("wandering"));
        }

        if (compound.m_128441_("staying")) {
            this.setStaying(compound.m_128471_("staying"));
        }

        if (compound.m_128441_("commandPos")) {
            this.setCommandPos(NbtUtils.m_129239_(compound.m_128469_("commandPos")));
        }

        if (compound.m_128441_("commandPosEntity") && EntityFinder.getLivingEntityByUuiD(compound.m_128342_("commandPosEntity")) != null) {
            this.setCommandPosEntity(EntityFinder.getLivingEntityByUuiD(compound.m_128342_("commandPosEntity")));
        }

        if (compound.m_128441_("commanded")) {
            this.setCommanded(compound.m_128471_("commanded"));
        }

        if (compound.m_128441_("commandTick")) {
            this.setCommandTick(compound.m_128451_("commandTick"));
        }

        if (compound.m_128441_("boundPos")) {
            this.setBoundPos(NbtUtils.m_129239_(compound.m_128469_("boundPos")));
        }

        if (compound.m_128441_("noHealTime")) {
            this.setNoHealTime(compound.m_128451_("noHealTime"));
        }

    }

    /**
     * Booleans and ints are always written, while commandPos, commandPosEntity and boundPos are
     * written only when non-null, matching the presence checks in readServantData. Renaming a key
     * here needs the same change there.
     */
    default void saveServantData(CompoundTag compound) {
        compound.m_128379_("Upgraded", this.isUpgraded());
        compound.m_128379_("wandering", this.isWandering());
        compound.m_128379_("staying", this.isStaying());
        if (this.getCommandPos() != null) {
            compound.m_128365_("commandPos", NbtUtils.m_129224_(this.getCommandPos()));
        }

        if (this.getCommandPosEntity() != null) {
            compound.m_128362_("commandPosEntity", this.getCommandPosEntity().m_20148_());
        }

        compound.m_128379_("commanded", this.isCommanded());
        compound.m_128405_("commandTick", this.getCommandTick());
        if (this.getBoundPos() != null) {
            compound.m_128365_("boundPos", NbtUtils.m_129224_(this.getBoundPos()));
        }

        compound.m_128405_("noHealTime", this.getNoHealTime());
    }

    default boolean canBeCommanded() {
        return true;
    }

    default BlockPos getCommandPos() {
        return null;
    }

    /**
     * Sets a block target with a fresh command tick count worth ten seconds. Passing true for
     * removeEntity also clears the entity target, so commandMode steers to this block position.
     */
    default void setCommandPos(BlockPos blockPos, boolean removeEntity) {
        if (removeEntity) {
            this.setCommandPosEntity(null);
        }

        this.setCommandPos(blockPos);
        this.setCommandTick(MathHelper.secondsToTicks(10));
    }

    void setCommandPosEntity(LivingEntity living);

    @Nullable
    default LivingEntity getCommandPosEntity() {
        return null;
    }

    default int getCommandTick() {
        return 0;
    }

    default void setCommandTick(int time) {
    }

    default int getNoHealTime() {
        return 0;
    }

    default void setNoHealTime(int time) {
    }

    default int getKillChance() {
        return 0;
    }

    default void setKillChance(int time) {
    }

    void tryKill(Player player);

    default boolean isUpgraded() {
        return false;
    }

    default void setUpgraded(boolean upgraded) {
    }

    @Deprecated
    default boolean isSunSensitive2() {
        return this.servantSunBurn();
    }

    default boolean servantSunBurn() {
        return false;
    }

    default boolean burnSunTick() {
        if (this instanceof LivingEntity living) {
            Level level = living.m_9236_();
            // Burning is possible only during the day and on the server side. It needs brightness
            // > 0.5, no m_20071_ condition, and open sky at eye level. If the random draw is
            // uniform in [0,1), brightness 1.0 passes with chance 1.2/30 = 4% per call.
            if (level.m_46461_() && !level.m_5776_()) {
                float brightness = living.m_213856_();
                BlockPos blockpos = BlockPos.m_274561_(living.m_20185_(), living.m_20188_(), living.m_20189_());
                boolean inWaterOrRain = living.m_20071_();
                return brightness > 0.5F && living.m_217043_().m_188501_() * 30.0F < (brightness - 0.4F) * 2.0F && !inWaterOrRain && level.m_45527_(blockpos);
            }
        }

        return false;
    }

    default boolean canRide(LivingEntity livingEntity) {
        return false;
    }

    /**
     * Stores owner, owner id, hostility, lifespan, command flag, movement flags and bound position
     * in fields. Command tick, no-heal time, kill chance, upgrade flag, command entity and owner
     * client id are fixed values or ignored setters. Its isFollowing and setFollowing replace the
     * interface defaults with a plain stored flag that starts true, independent of wandering,
     * staying and the bound position.
     */
    public static class ServantHelper implements ServantBehavior {
        private LivingEntity trueOwner;
        private UUID ownerId;
        private boolean hostile = false;
        private boolean hasLifespan = false;
        private int lifespan = 0;
        private boolean commanded = false;
        private boolean following = true;
        private boolean wandering = false;
        private boolean staying = false;
        /**
         * Starts null, so a new helper is not patrolling until setBoundPos is called.
         */
        private BlockPos boundPos = null;

        public ServantHelper() {
        }

        public void setTrueOwner(LivingEntity owner) {
            this.trueOwner = owner;
        }

        public LivingEntity getTrueOwner() {
            return this.trueOwner;
        }

        public UUID getOwnerId() {
            return this.ownerId;
        }

        public void setOwnerId(@Nullable UUID id) {
            this.ownerId = id;
        }

        public void setHostile(boolean hostile) {
            this.hostile = hostile;
        }

        public boolean isHostile() {
            return this.hostile;
        }

        public void setHasLifespan(boolean lifespan) {
            this.hasLifespan = lifespan;
        }

        public boolean hasLifespan() {
            return this.hasLifespan;
        }

        public void setLifespan(int lifespan) {
            this.lifespan = lifespan;
        }

        public int getLifespan() {
            return this.lifespan;
        }

        public void setOwnerClientId(int id) {
        }

        /**
         * Always -1, and the setter above discards its argument.
         */
        public int getOwnerClientId() {
            return -1;
        }

        public void setLimitedLife(int ticks) {
            this.setHasLifespan(true);
            this.setLifespan(ticks);
        }

        public void setCommanded(boolean commanded) {
            this.commanded = commanded;
        }

        public boolean isCommanded() {
            return this.commanded;
        }

        public void setFollowing(boolean following) {
            this.following = following;
        }

        public boolean isFollowing() {
            return this.following;
        }

        public boolean isWandering() {
            return this.wandering;
        }

        public void setWandering(boolean wandering) {
            this.wandering = wandering;
        }

        public boolean isStaying() {
            return this.staying;
        }

        public void setStaying(boolean staying) {
            this.staying = staying;
        }

        public BlockPos getBoundPos() {
            return this.boundPos;
        }

        public void setBoundPos(BlockPos blockPos) {
            this.boundPos = blockPos;
        }

        public boolean canUpdateMove() {
            return true;
        }

        public void setCommandPosEntity(LivingEntity living) {
        }

        public void tryKill(Player player) {
        }

        public void setCommandTick(int time) {
        }

        public int getCommandTick() {
            return 0;
        }

        public int getNoHealTime() {
            return 0;
        }

        public void setNoHealTime(int time) {
        }

        public int getKillChance() {
            return 0;
        }

        public void setKillChance(int time) {
        }

        public void setUpgraded(boolean upgraded) {
        }
    }
}
