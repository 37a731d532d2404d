/*
 * Makes the LifestealerTrueForm an owned servant, with the same hook forwarding as the other
 * servants. It also runs ServantLifestealerLogic on every server tick after the servant tick,
 * passing its x, y and z and itself as both entity arguments.
 */
package net.mcreator.vividerusmoregoetysummons;

import net.mcreator.borninchaosv.entity.LifestealerTrueFormEntity;
import net.mcreator.vividerusmoregoetysummons.procedures.ServantLifestealerLogic;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Born in Chaos's LifestealerTrueForm, summoned as a servant.
 */
public class ServantLifeStealer extends LifestealerTrueFormEntity implements BornInChaosServant {
    private final State servantState = new State();
    private String animation;

    public ServantLifeStealer(EntityType<ServantLifeStealer> type, Level world) {
        super(type, world);
    }

    @Override
    public State servantState() {
        return this.servantState;
    }

    /**
     * Keeps the name of the animation the splash plays.
     */
    public void setAnimation(String animation) {
        this.animation = animation;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Comes first, so the procedure sees any kill that the lifespan countdown made on this
        // same tick.
        this.servantTick();
        // Dying ticks too: the procedure's death branch runs on them.
        if (this.m_9236_() instanceof ServerLevel level) {
            ServantLifestealerLogic.execute(level, this.m_20185_(), this.m_20186_(), this.m_20189_(), this, this);
        }
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        this.saveServantData(compound);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.readServantData(compound);
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        InteractionResult result = this.servantInteract(player);
        // Non-owners, and owners whose stance can't change, fall through to the creature's own
        // interaction.
        return result == InteractionResult.PASS ? super.m_6071_(player, hand) : result;
    }

    @Override
    public boolean m_7307_(Entity entity) {
        // The owner counts as an ally before the creature's own rule is asked.
        return entity == this.getTrueOwner() || super.m_7307_(entity);
    }
}
