/*
 * Wraps a living entity to keep a boolean SummonedHostile flag in its persistent data tag, plus a
 * command position and tick counter that are plain fields and are not written to that tag. The
 * constructor stores a false default for the flag. updateSummonedBehavior copies a servant owner's
 * block position into the command position on each call and then runs the countdown.
 */
package net.mcreator.vividerusmoregoetysummons;

import com.Polarice3.Goety.api.entities.ally.IServant;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class SummonedHelper {
    private final LivingEntity entity;
    /**
     * Zero means no countdown is running. setCommandPos with resetTick true and the wrap in
     * updateSummonedBehavior both set it to 20000.
     */
    private int commandTick = 0;
    private BlockPos commandPos = null;
    /**
     * Costruttore: richiede l'istanza dell'entità
     */
    public SummonedHelper(LivingEntity entity) {
        this.entity = entity;
        initializeSummonedProperties();
    }

    /**
     * Imposta SummonedHostile a false se non esiste
     * Non resetta il valore se già presente
     */
    public void initializeSummonedProperties() {
        CompoundTag data = entity.getPersistentData();
        // Checking for the key first means a true value already stored on the entity is kept when
        // a new helper is built for it.
        if (!data.m_128441_("SummonedHostile")) {
            data.m_128379_("SummonedHostile", false);
            VividerusmoregoetysummonsMod.LOGGER.info("[DEBUG] initializeSummonedProperties: SummonedHostile impostato a false");
        }
    }

    /** Ritorna true se summoned è in modalità HOSTILE */
    public boolean isSummonedHostile() {
        return entity.getPersistentData().m_128471_("SummonedHostile");
    }

    /** Forza la modalità hostile */
    public void setSummonedHostile(boolean hostile) {
        entity.getPersistentData().m_128379_("SummonedHostile", hostile);
        VividerusmoregoetysummonsMod.LOGGER.info("[DEBUG] setSummonedHostile: " + hostile);
    }

    /**
     * Imposta la posizione di riferimento (ownerPos…)
     */
    public void setCommandPos(BlockPos pos, boolean resetTick) {
        this.commandPos = pos;
        if (resetTick) this.commandTick = 20_000;
        VividerusmoregoetysummonsMod.LOGGER.info("[DEBUG] setCommandPos: impostato a " + pos + ", commandTick=" + this.commandTick);
    }

    /** Ritorna la posizione di riferimento */
    public BlockPos getCommandPos() {
        return this.commandPos;
    }

    /** Ritorna il contatore di tick */
    public int getCommandTick() {
        return this.commandTick;
    }

    /** Decrementa commandTick */
    public void decrementCommandTick() {
        // Stops the counter at zero; at 0 the call neither changes nor logs anything.
        if (this.commandTick > 0) {
            this.commandTick--;
            VividerusmoregoetysummonsMod.LOGGER.info("[DEBUG] decrementCommandTick: commandTick ora " + this.commandTick);
        }
    }

    /** Resetta comando */
    public void clearCommand() {
        VividerusmoregoetysummonsMod.LOGGER.info("[DEBUG] clearCommand: comando cancellato");
        this.commandPos = null;
        this.commandTick = 0;
    }

    /**
     * Aggiorna la logica delle summon
     */
    public void updateSummonedBehavior() {
        if (this.entity.m_9236_().m_5776_()) return;
        VividerusmoregoetysummonsMod.LOGGER.info("[DEBUG] updateSummonedBehavior: commandPos=" + commandPos + ", commandTick=" + commandTick);

        if (entity instanceof IServant servant) {
            LivingEntity owner = servant.getTrueOwner();
            if (owner != null) {
                BlockPos ownerPos = owner.m_20183_();
                // Passing true resets the counter to 20000 on every call while an owner exists, so
                // with an owner the counter reads 19999 after each update.
                setCommandPos(ownerPos, true);
                VividerusmoregoetysummonsMod.LOGGER.info("[DEBUG] Aggiorno commandPos dal proprietario: " + commandPos);
            }
        }

        // Without a position, for example a non-servant entity that was never given one, the
        // countdown is skipped.
        if (this.commandPos == null) return;
        decrementCommandTick();
        // Wraps the countdown: a counter at 1 drops to 0 and is set back to 20000, and a counter
        // at 0 skips the decrement and is also set to 20000, so it is never 0 after an update that
        // has a position.
        if (this.commandTick <= 0) this.commandTick = 20_000;
    }

    /** Inoltra il danno all'entità */
    public boolean onDamage(DamageSource source, float amount) {
        // Hands the source and amount to the entity's own method and returns its boolean
        // unchanged.
        return entity.m_6469_(source, amount);
    }
}
