/*
 * Declares five ranged attributes in the vividerusmoregoetysummons namespace through a
 * DeferredRegister, and attaches all five to EntityType.f_20532_ when
 * EntityAttributeModificationEvent fires. The RegistryObjects can be resolved only after
 * ATTRIBUTES has been registered with the mod event bus. The handler calls get() on each of them,
 * so that registration must happen before the event. The attachment is skipped unless apotheosis
 * is loaded, and the declarations themselves do not depend on that check.
 */
package net.mcreator.vividerusmoregoetysummons;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "vividerusmoregoetysummons", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModPlayerAttributes {

    // Deferred register for Attributes
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "vividerusmoregoetysummons");

    // Custom attributes
    public static final RegistryObject<Attribute> SPELL_POTENCY = ATTRIBUTES.register("spell_potency",
            () -> new RangedAttribute("attribute.name.vividerusmoregoetysummons.spell_potency", 0.0, -10.0, 1024.0).m_22084_(true));

    /**
     * Potency, duration and summoning power share one shape: default 0 and an allowed range of -10
     * to 1024, so a value of 2000 would be clamped to 1024.
     */
    public static final RegistryObject<Attribute> SPELL_DURATION = ATTRIBUTES.register("spell_duration",
            () -> new RangedAttribute("attribute.name.vividerusmoregoetysummons.spell_duration", 0.0, -10.0, 1024.0).m_22084_(true));

    /**
     * Cost reduction is the only one with a floor of 0 and a ceiling of 0.95, so it can never
     * reach a full 1.0.
     */
    public static final RegistryObject<Attribute> SPELL_COST_REDUCTION = ATTRIBUTES.register("spell_cost_reduction",
            () -> new RangedAttribute("attribute.name.vividerusmoregoetysummons.spell_cost_reduction", 0.0, 0.0, 0.95).m_22084_(true));

    public static final RegistryObject<Attribute> SUMMONING_POWER = ATTRIBUTES.register("summoning_power",
            () -> new RangedAttribute("attribute.name.vividerusmoregoetysummons.summoning_power", 0.0, -10.0, 1024.0).m_22084_(true));

    /**
     * Casting speed may go as low as -0.9 but no lower, unlike the -10 floor of the others.
     */
    public static final RegistryObject<Attribute> SPELLCASTING_SPEED = ATTRIBUTES.register("spellcasting_speed",
            () -> new RangedAttribute("attribute.name.vividerusmoregoetysummons.spellcasting_speed", 0.0, -0.9, 1024.0).m_22084_(true));

    @SubscribeEvent
    public static void onEntityAttrModify(EntityAttributeModificationEvent e){
        if (!ModList.get().isLoaded("apotheosis")) return;

        e.add(EntityType.f_20532_, SPELL_POTENCY.get());
        e.add(EntityType.f_20532_, SPELL_DURATION.get());
        e.add(EntityType.f_20532_, SPELL_COST_REDUCTION.get());
        e.add(EntityType.f_20532_, SUMMONING_POWER.get());
        e.add(EntityType.f_20532_, SPELLCASTING_SPEED.get());
    }
}
