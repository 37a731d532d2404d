/*
 * Shows a Goety servant's owner, stance and remaining lifespan in Jade's entity tooltip.
 * appendServerData writes the keys ownerName, servantState, Lifespan and LimitedLifespan into the
 * tag, and appendTooltip reads only those keys back, so renaming one on either side drops that
 * tooltip line. Both providers are registered for every Entity, and each method returns early for
 * anything that is not an IServant.
 */
package net.mcreator.vividerusmoregoetysummons;

import com.Polarice3.Goety.api.entities.IOwned;
import com.Polarice3.Goety.api.entities.ally.IServant;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.api.config.IPluginConfig;
import snownee.jade.api.theme.IThemeHelper;

/**
 * Bridges servant-state and time-to-live data into Jade.
 *
 * <p>The server side collects owner, stance and lifespan into a {@link CompoundTag} in
 * {@link AllyServantProvider#appendServerData}, and the client side shows it in
 * {@link AllyServantProvider#appendTooltip}.
 */
@WailaPlugin
public final class JadeBridgePlugin implements IWailaPlugin {

	/** Provider instance registered for the {@code ally_servant} uid. */
	private enum AllyServantProvider implements IServerDataProvider<EntityAccessor>, IEntityComponentProvider {
		INSTANCE;

		@Override
		public ResourceLocation getUid() {
			// registerClient rebuilds the same namespace and path in its addConfig call, so the
			// two must match.
			return new ResourceLocation("vividerusmoregoetysummons", "ally_servant");
		}

		@Override
		public void appendServerData(CompoundTag tag, EntityAccessor accessor) {
			var ent = accessor.getEntity();
			if (!(ent instanceof IServant servant)) return;

			// Owner
			LivingEntity owner = servant.getTrueOwner();
			if (owner != null) {
				tag.m_128359_("ownerName", owner.m_7755_().getString());
			}

			// Stance label
			String stance = "Idle";
			// The chain takes the first state that matches, so a servant that is both staying and
			// following shows Standing By. Idle remains only when all five checks fail.
			if (servant.isStaying()) stance = "Standing By";
			else if (servant.isCommanded()) stance = "Commanded";
			else if (servant.isGuardingArea()) stance = "Guarding";
			else if (servant.isWandering()) stance = "Wandering";
			else if (servant.isFollowing()) stance = "Following";
			tag.m_128359_("servantState", stance);

			// Lifespan
			int time = -1;
			// An entity that is not IOwned keeps time -1 and false, so no Lifespan entry is
			// written and LimitedLifespan is written as false.
			boolean hasLifespan = false;
			if (ent instanceof IOwned owned) {
				time = owned.getLifespan();
				hasLifespan = owned.hasLifespan();
			}
			if (time > 0) {
				tag.m_128405_("Lifespan", time);
			}
			tag.m_128379_("LimitedLifespan", hasLifespan);
		}

		@Override
		public void appendTooltip(ITooltip tooltip, EntityAccessor accessor, IPluginConfig config) {
			var ent = accessor.getEntity();
			if (!(ent instanceof IServant)) return;

			CompoundTag data = accessor.getServerData();

			if (data.m_128441_("ownerName")) {
				tooltip.add(Component.m_237110_(
						"tooltip.vms.owner",
						data.m_128461_("ownerName")
				));
			}
			if (data.m_128441_("servantState")) {
				tooltip.add(Component.m_237113_("Stance: " + data.m_128461_("servantState")));
			}
			// appendServerData writes Lifespan only for a positive time, so a missing entry means
			// there is no lifespan to show.
			if (!data.m_128425_("Lifespan", 3)) return; // 3 = INT
			// The lifespan line is hidden when the server reported LimitedLifespan as false; for
			// example, a Lifespan of 600 with hasLifespan false shows nothing. A tag with no
			// LimitedLifespan key still falls through to the display.
			if (data.m_128441_("LimitedLifespan") && !data.m_128471_("LimitedLifespan")) return;

			int time = data.m_128451_("Lifespan");
			if (time > 0) {
				tooltip.add(Component.m_237110_(
						"jade.goety.lifespan",
						IThemeHelper.get().seconds(time)
				));
			}
		}
	}

	@Override
	public void register(IWailaCommonRegistration reg) {
		reg.registerEntityDataProvider(AllyServantProvider.INSTANCE, Entity.class);
	}

	@Override
	public void registerClient(IWailaClientRegistration reg) {
		reg.addConfig(
				new ResourceLocation("vividerusmoregoetysummons", "ally_servant"),
				true
		);
		reg.registerEntityComponent(AllyServantProvider.INSTANCE, Entity.class);
	}
}
