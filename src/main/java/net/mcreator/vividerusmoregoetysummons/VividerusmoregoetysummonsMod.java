package net.mcreator.vividerusmoregoetysummons;

import net.mcreator.vividerusmoregoetysummons.init.VividerusmoregoetysummonsModItems;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The class Forge constructs. It attaches the mod's registers to the mod event bus; the
 * {@code @Mod.EventBusSubscriber} classes attach themselves.
 */
@Mod("vividerusmoregoetysummons")
public class VividerusmoregoetysummonsMod {
    public static final Logger LOGGER = LogManager.getLogger(VividerusmoregoetysummonsMod.class);

    public VividerusmoregoetysummonsMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        CustomFocusRegistration.register();
        BornInchaosFocusesItemsRegistration.register();
        CustomEntityRegistration.register();
        ModPlayerAttributes.ATTRIBUTES.register(bus);
        VividerusmoregoetysummonsModItems.REGISTRY.register(bus);
        // RegisterInCreativeTab makes the same tab id as VividerusmoregoetysummonsModTabs and lists
        // its item too, so only it is attached.
        RegisterInCreativeTab.REGISTRY.register(bus);
    }
}
