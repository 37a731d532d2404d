/*
 * Cancels target changes that would make one of this mod's servants attack something its player
 * owner marks as an ally. The handler returns early for a null new target, an attacker that is not
 * a ServantBehavior, an entity type outside this mod's namespace, or an owner that is not a
 * Player. It then checks the player's ally entities and ally entity types from SEHelper; a match
 * on either one is enough.
 */
package net.mcreator.vividerusmoregoetysummons;

import com.Polarice3.Goety.utils.SEHelper;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "vividerusmoregoetysummons")
public class ServantAllyGuard {
    @SubscribeEvent
    public static void onChangeTarget(LivingChangeTargetEvent event) {
        LivingEntity attacker = event.getEntity();
        LivingEntity newTarget = event.getNewTarget();
        if (newTarget == null) {
            return;
        }

        if (!(attacker instanceof ServantBehavior servant)) {
            return;
        }
        // Only guard servants registered by this mod
        ResourceLocation key = attacker.m_6095_().m_204041_().m_205785_().m_135782_();
        if (!"vividerusmoregoetysummons".equals(key.m_135827_())) {
            return;
        }
        LivingEntity owner = servant.getTrueOwner();
        if (!(owner instanceof Player player)) {
            return;
        }
        boolean allyEntity = SEHelper.getAllyEntities(player).contains(newTarget);
        boolean allyType = SEHelper.getAllyEntityTypes(player).contains(newTarget.m_6095_());
        if (allyEntity || allyType) {
            // After the cancel, Mob attackers also get m_6710_(null); servants that are not a Mob
            // only get the cancel.
            event.setCanceled(true);
            if (attacker instanceof Mob mob) {
                mob.m_6710_(null);
            }

        }
    }
}
