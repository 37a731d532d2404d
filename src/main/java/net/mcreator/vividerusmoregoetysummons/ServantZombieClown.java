/*
 * Makes the ZombieClown a servant: the tick, save, load, use and ally hooks forward to
 * BornInChaosServant defaults over the one State field.
 */
package net.mcreator.vividerusmoregoetysummons;

import net.mcreator.borninchaosv.entity.ZombieClownEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Born in Chaos's ZombieClown, summoned as a servant.
 */
public class ServantZombieClown extends ZombieClownEntity implements BornInChaosServant {
    private final State servantState = new State();

    public ServantZombieClown(EntityType<ServantZombieClown> type, Level world) {
        super(type, world);
    }

    @Override
    public State servantState() {
        return this.servantState;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Ticks the servant after the clown's own tick; the lifespan drops only while the clown is
        // alive.
        this.servantTick();
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Reads the servant keys after the clown's own data, so both come from the same tag.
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
        // An owner's use, with a stance that may change, gives SUCCESS; anything else goes to the
        // clown.
        return result == InteractionResult.PASS ? super.m_6071_(player, hand) : result;
    }

    @Override
    public boolean m_7307_(Entity entity) {
        return entity == this.getTrueOwner() || super.m_7307_(entity);
    }
}
