package net.mcreator.vividerusmoregoetysummons;

import com.Polarice3.Goety.utils.EntityFinder;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * What the ten Born in Chaos servants share. Each keeps its state in a {@link State} and hands the
 * entity hooks its creature class makes it restate (tick, save, load, use, allies) to the defaults
 * here and in ServantBehavior.
 */
public interface BornInChaosServant extends ServantBehavior {
    State servantState();

    /**
     * ServantHelper's owner, lifespan and stance, with the command position, entity and tick that
     * commandMode needs.
     */
    class State extends ServantBehavior.ServantHelper {
        private BlockPos commandPos;
        private LivingEntity commandPosEntity;
        private int commandTick;

        /**
         * An owner not found when the servant loaded is looked up by its UUID when next asked for.
         */
        @Override
        public LivingEntity getTrueOwner() {
            if (super.getTrueOwner() == null && this.getOwnerId() != null) {
                this.setTrueOwner(EntityFinder.getLivingEntityByUuiD(this.getOwnerId()));
            }
            return super.getTrueOwner();
        }

        public BlockPos getCommandPos() {
            return this.commandPos;
        }

        public void setCommandPos(BlockPos blockPos) {
            this.commandPos = blockPos;
        }

        public LivingEntity getCommandPosEntity() {
            return this.commandPosEntity;
        }

        public void setCommandPosEntity(LivingEntity living) {
            this.commandPosEntity = living;
        }

        public int getCommandTick() {
            return this.commandTick;
        }

        public void setCommandTick(int time) {
            this.commandTick = time;
        }
    }

    default void setTrueOwner(LivingEntity owner) {
        this.servantState().setTrueOwner(owner);
    }

    default LivingEntity getTrueOwner() {
        return this.servantState().getTrueOwner();
    }

    default void setHasLifespan(boolean hasLifespan) {
        this.servantState().setHasLifespan(hasLifespan);
    }

    default boolean hasLifespan() {
        return this.servantState().hasLifespan();
    }

    default void setLifespan(int lifespan) {
        this.servantState().setLifespan(lifespan);
    }

    default int getLifespan() {
        return this.servantState().getLifespan();
    }

    default void setCommanded(boolean commanded) {
        this.servantState().setCommanded(commanded);
    }

    default boolean isCommanded() {
        return this.servantState().isCommanded();
    }

    default boolean isWandering() {
        return this.servantState().isWandering();
    }

    default void setWandering(boolean wandering) {
        this.servantState().setWandering(wandering);
    }

    default boolean isStaying() {
        return this.servantState().isStaying();
    }

    default void setStaying(boolean staying) {
        this.servantState().setStaying(staying);
    }

    default BlockPos getBoundPos() {
        return this.servantState().getBoundPos();
    }

    default void setBoundPos(BlockPos blockPos) {
        this.servantState().setBoundPos(blockPos);
    }

    default boolean canUpdateMove() {
        return this.servantState().canUpdateMove();
    }

    default BlockPos getCommandPos() {
        return this.servantState().getCommandPos();
    }

    default void setCommandPos(BlockPos blockPos) {
        this.servantState().setCommandPos(blockPos);
    }

    default LivingEntity getCommandPosEntity() {
        return this.servantState().getCommandPosEntity();
    }

    default void setCommandPosEntity(LivingEntity living) {
        this.servantState().setCommandPosEntity(living);
    }

    default int getCommandTick() {
        return this.servantState().getCommandTick();
    }

    default void setCommandTick(int time) {
        this.servantState().setCommandTick(time);
    }

    /**
     * ServantBehavior's data, with the owner's UUID and the lifespan that the State holds.
     */
    @Override
    default void saveServantData(CompoundTag compound) {
        ServantBehavior.super.saveServantData(compound);
        LivingEntity owner = this.getTrueOwner();
        UUID ownerId = owner != null ? owner.m_20148_() : this.servantState().getOwnerId();
        if (ownerId != null) {
            compound.m_128362_("Owner", ownerId);
        }
        compound.m_128379_("hasLifespan", this.hasLifespan());
        compound.m_128405_("lifespan", this.getLifespan());
    }

    @Override
    default void readServantData(CompoundTag compound) {
        ServantBehavior.super.readServantData(compound);
        if (compound.m_128441_("Owner")) {
            this.servantState().setOwnerId(compound.m_128342_("Owner"));
        }
        if (compound.m_128441_("hasLifespan")) {
            this.setHasLifespan(compound.m_128471_("hasLifespan"));
        }
        if (compound.m_128441_("lifespan")) {
            this.setLifespan(compound.m_128451_("lifespan"));
        }
    }

    default void tryKill(Player player) {
        this.servantState().tryKill(player);
    }

    /**
     * Each server tick: a lifespan counts down and the servant dies when it runs out; then the
     * command and the staying stance take their turn.
     */
    default void servantTick() {
        LivingEntity living = (LivingEntity) this;
        if (living.m_9236_().m_5776_()) {
            return;
        }
        if (this.hasLifespan() && living.m_6084_()) {
            this.setLifespan(this.getLifespan() - 1);
            if (this.getLifespan() <= 0) {
                living.m_6074_();
            }
        }
        this.commandMode();
        this.stayingMode();
    }

    /**
     * The owner's use cycles the stance; anyone else's use is passed on.
     */
    default InteractionResult servantInteract(Player player) {
        if (player != this.getTrueOwner() || !this.canUpdateMove()) {
            return InteractionResult.PASS;
        }
        this.updateMoveMode(player);
        return InteractionResult.SUCCESS;
    }
}
