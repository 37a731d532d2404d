/*
 * Declares the servant entity types as deferred registry entries under this mod's namespace and
 * attaches their registers to the mod event bus according to which other mods are loaded. Each
 * entry's supplier builds an EntityType from the servant class's constructor, the MONSTER
 * MobCategory and a pair of floats. A supplier runs only once its register is attached and
 * registry events fire. All nine declared types sit in ENTITY_TYPES, which is attached only with
 * Born in Chaos; otherwise every RegistryObject here stays empty, and calls such as ClientSetup's
 * ifPresent skip them.
 */
package net.mcreator.vividerusmoregoetysummons;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CustomEntityRegistration {

    /**
     * Holds every entity type declared in this class.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "vividerusmoregoetysummons");

    /**
     * Uses the same registry and namespace as ENTITY_TYPES. This class adds no entries to this
     * register or to ICEANDFIRE_ENTITY_TYPES, so attaching them registers nothing from here.
     */
    public static final DeferredRegister<EntityType<?>> CATACLYSM_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "vividerusmoregoetysummons");
    public static final DeferredRegister<EntityType<?>> ICEANDFIRE_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "vividerusmoregoetysummons");

    private static final boolean BIC_LOADED = ModList.get().isLoaded("born_in_chaos_v1");

    // Born in Chaos entities (conditional registration)
    public static final RegistryObject<EntityType<ServantSkeletonThrasher>> SERVANT_SKELETON_THRASHER =
            ENTITY_TYPES.register("servant_skeleton_thrasher", () -> EntityType.Builder.<ServantSkeletonThrasher>m_20704_(
                    ServantSkeletonThrasher::new, MobCategory.MONSTER)
                    .m_20699_(0.8f, 2.95f)
                    .m_20712_("servant_skeleton_thrasher"));

    /**
     * For each type, the registry path passed to register and the string given to m_20712_ are the
     * same, for instance "servant_fallen_knight" here.
     */
    public static final RegistryObject<EntityType<ServantFallenKnight>> SERVANT_FALLEN_KNIGHT =
            ENTITY_TYPES.register("servant_fallen_knight", () -> EntityType.Builder.<ServantFallenKnight>m_20704_(
                            ServantFallenKnight::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 2.45f)
                    .m_20712_("servant_fallen_knight"));

    /**
     * The registry path is "servant_life_stealer", with an underscore that the field name lacks,
     * so lookups by id must use that spelling.
     */
    public static final RegistryObject<EntityType<ServantLifeStealer>> SERVANT_LIFESTEALER =
            ENTITY_TYPES.register("servant_life_stealer", () -> EntityType.Builder.<ServantLifeStealer>m_20704_(
                            ServantLifeStealer::new, MobCategory.MONSTER)
                    .m_20699_(1f, 3.5f)
                    .m_20712_("servant_life_stealer"));

    /**
     * The clown, fisherman, lumberjack, bruiser and door knight types all receive the same floats,
     * .6f and 1.95f.
     */
    public static final RegistryObject<EntityType<ServantZombieClown>> SERVANT_ZOMBIE_CLOWN =
            ENTITY_TYPES.register("servant_zombie_clown", () -> EntityType.Builder.<ServantZombieClown>m_20704_(
                            ServantZombieClown::new, MobCategory.MONSTER)
                    .m_20699_(.6f, 1.95f)
                    .m_20712_("servant_zombie_clown"));

    public static final RegistryObject<EntityType<ServantZombieFisherman>> SERVANT_ZOMBIE_FISHERMAN =
            ENTITY_TYPES.register("servant_zombie_fisherman", () -> EntityType.Builder.<ServantZombieFisherman>m_20704_(
                            ServantZombieFisherman::new, MobCategory.MONSTER)
                    .m_20699_(.6f, 1.95f)
                    .m_20712_("servant_zombie_fisherman"));

    public static final RegistryObject<EntityType<ServantZombieLumberjack>> SERVANT_ZOMBIE_LUMBERJACK =
            ENTITY_TYPES.register("servant_zombie_lumberjack", () -> EntityType.Builder.<ServantZombieLumberjack>m_20704_(
                            ServantZombieLumberjack::new, MobCategory.MONSTER)
                    .m_20699_(.6f, 1.95f)
                    .m_20712_("servant_zombie_lumberjack"));

    public static final RegistryObject<EntityType<ServantZombieBruiser>> SERVANT_ZOMBIE_BRUISER =
            ENTITY_TYPES.register("servant_zombie_bruiser", () -> EntityType.Builder.<ServantZombieBruiser>m_20704_(
                            ServantZombieBruiser::new, MobCategory.MONSTER)
                    .m_20699_(.6f, 1.95f)
                    .m_20712_("servant_zombie_bruiser"));

    public static final RegistryObject<EntityType<ServantDoorKnight>> SERVANT_DOOR_KNIGHT =
            ENTITY_TYPES.register("servant_door_knight", () -> EntityType.Builder.<ServantDoorKnight>m_20704_(
                            ServantDoorKnight::new, MobCategory.MONSTER)
                    .m_20699_(.6f, 1.95f)
                    .m_20712_("servant_door_knight"));

    /**
     * The missioner and nightmare stalker types share the floats 1.1f and 2.95f.
     */
    public static final RegistryObject<EntityType<ServantMissioner>> SERVANT_MISSIONER =
            ENTITY_TYPES.register("servant_missioner", () -> EntityType.Builder.<ServantMissioner>m_20704_(
                            ServantMissioner::new, MobCategory.MONSTER)
                    .m_20699_(1.1f, 2.95f)
                    .m_20712_("servant_missioner"));

    public static final RegistryObject<EntityType<ServantNightmareStalker>> SERVANT_NIGHTMARE_STALKER =
            ENTITY_TYPES.register("servant_nightmare_stalker", () -> EntityType.Builder.<ServantNightmareStalker>m_20704_(
                            ServantNightmareStalker::new, MobCategory.MONSTER)
                    .m_20699_(1.1f, 2.95f)
                    .m_20712_("servant_nightmare_stalker"));



    /**
     * Must run during mod construction, before registry events fire. Each of the three registers
     * is attached under its own mod check, so they do not depend on one another.
     */
    public static void register() {
        // Without born_in_chaos_v1 the servant suppliers never run, so no servant type is built
        // here.
        if (ModList.get().isLoaded("born_in_chaos_v1")) {
            ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
        if (ModList.get().isLoaded("cataclysm")) {
            CATACLYSM_ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());

        }

        if (ModList.get().isLoaded("iceandfire")) {
            ICEANDFIRE_ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());

        }
    }
}
