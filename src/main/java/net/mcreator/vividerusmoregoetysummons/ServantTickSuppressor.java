package net.mcreator.vividerusmoregoetysummons;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

/**
 * ServantTickSuppressor
 *
 * <p>When BornInChaos is loaded, clears the BornInChaos ability-state keys
 * (appearancem, splashpreparation, chargedsplash) from every servant's
 * persistent data each tick, before other tick handlers run.
 */
@Mod.EventBusSubscriber
public class ServantTickSuppressor {
    /**
     * HIGHEST priority runs this before normal-priority handlers of the same tick event, so for
     * servants those handlers never see these three keys.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {

        if (!ModList.get().isLoaded("born_in_chaos_v1")) return;
        // Other living entities keep their persistent data untouched.
        if (!(event.getEntity() instanceof ServantLifeStealer servant)) return;

        CompoundTag pd = servant.getPersistentData();

        pd.m_128473_("appearancem");
        pd.m_128473_("splashpreparation");
        pd.m_128473_("chargedsplash");
    }
}
