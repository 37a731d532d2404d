/*
 * Temporarily turns off the MAGGOTS_APPEARANCE game rule on a server and later restores it.
 * Requests are counted per server in ACTIVE, and ORIGINAL keeps the rule value from before the
 * first request. The one TickHandler registered by that first request takes one count off every
 * DELAY_TICKS server ticks. When the count reaches zero, it writes the saved value back and
 * unregisters itself, so n requests keep the rule off for about n times DELAY_TICKS ticks.
 */
package yourmod.util;

import it.unimi.dsi.fastutil.objects.Object2BooleanOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import net.mcreator.borninchaosv.init.BornInChaosV1ModGameRules;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class MaggotSuppressor {

    private MaggotSuppressor() {
        // Утилитарный класс — приватный конструктор
    }

    /**
     * getInt yields 0 for a server with no entry, which is how request detects that no handler is
     * running yet.
     */
    private static final Object2IntOpenHashMap<MinecraftServer>  ACTIVE = new Object2IntOpenHashMap<>();
    private static final Object2BooleanOpenHashMap<MinecraftServer> ORIGINAL = new Object2BooleanOpenHashMap<>();
    /**
     * Ticks per released request; with 3 requests the rule returns after 60 ticks.
     */
    private static final int DELAY_TICKS = 20;

    /**
     * The levels of a server share its game rules, so requests are counted per server: the first
     * saves the rule value, turns it off and registers one handler; later requests only raise the
     * count.
     */
    public static void request(ServerLevel level) {
        int count = ACTIVE.getInt(level.m_7654_());

        if (count == 0) {
            boolean prev = getRule(level);
            ORIGINAL.put(level.m_7654_(), prev);
            setRule(level, false);
            MinecraftForge.EVENT_BUS.register(new TickHandler(level));
        }
        ACTIVE.put(level.m_7654_(), count + 1);
    }

    private static class TickHandler {
        final ServerLevel level;
        int ttl = DELAY_TICKS;

        TickHandler(ServerLevel lvl) { this.level = lvl; }

        @SubscribeEvent
        public void onTick(TickEvent.ServerTickEvent e) {
            // Ticking only in the END phase and only for this level's server makes ttl drop once
            // per server tick.
            if (e.phase != TickEvent.Phase.END) return;
            if (e.getServer() != level.m_7654_()) return;
            if (--ttl > 0) return;

            // addTo returns the value before the decrement
            int left = ACTIVE.addTo(level.m_7654_(), -1) - 1;
            // The count is removed only after the rule is restored, so a later request finds 0 and
            // saves the restored value afresh.
            if (left <= 0) {
                boolean prev = ORIGINAL.removeBoolean(level.m_7654_());
                setRule(level, prev);
                ACTIVE.removeInt(level.m_7654_());
                MinecraftForge.EVENT_BUS.unregister(this);
            } else {
                // Each remaining request waits a full new delay.
                ttl = DELAY_TICKS;
            }
        }
    }

    private static boolean getRule(ServerLevel lvl) {
        return lvl.m_46469_().m_46170_(BornInChaosV1ModGameRules.MAGGOTS_APPEARANCE).m_46223_();
    }

    private static void setRule(ServerLevel lvl, boolean value) {
        lvl.m_46469_().m_46170_(BornInChaosV1ModGameRules.MAGGOTS_APPEARANCE).m_46246_(value, lvl.m_7654_());
    }
}
