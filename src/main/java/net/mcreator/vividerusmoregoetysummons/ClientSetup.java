/*
 * Registers client-side renderers for the nine servant entity types by reusing Born in Chaos
 * renderer classes. Each class is found by name at runtime and built through its constructor that
 * takes an EntityRendererProvider.Context. The handler runs on the mod bus during renderer
 * registration and does nothing unless Born in Chaos is loaded. All renderer classes are resolved
 * before any renderer is registered, and each factory is passed to the event only if the matching
 * entity type from CustomEntityRegistration is present.
 */
package net.mcreator.vividerusmoregoetysummons;

import java.lang.reflect.Constructor;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the client side only, so none of this runs on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "vividerusmoregoetysummons", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {
    /**
     * Picked up through the annotation above because the method is public static and takes the
     * event as its only parameter.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Without Born in Chaos, CustomEntityRegistration leaves the servant types unregistered,
        // so there would be nothing to draw.
        if (ModList.get().isLoaded("born_in_chaos_v1")) {

            // A single missing class throws ClassNotFoundException before the first registration,
            // and then no servant gets a renderer at all.
            try {
                // Кэшируем классы рендереров
                Class<?> SkeletonThrasherRendererClass = Class.forName("net.mcreator.borninchaosv.client.renderer.SkeletonThrasherRenderer");
                // Every class is looked up by its full name, so this file holds no compile-time
                // reference to any of them.
                Class<?> FallenChaosKnightRendererClass  = Class.forName("net.mcreator.borninchaosv.client.renderer.FallenChaosKnightRenderer");
                Class<?> LifestealerTrueFormRendererClass = Class.forName("net.mcreator.borninchaosv.client.renderer.LifestealerTrueFormRenderer");
                Class<?> ZombieClownRendererClass  = Class.forName("net.mcreator.borninchaosv.client.renderer.ZombieClownRenderer");
                Class<?> ZombieFishermanRendererClass  = Class.forName("net.mcreator.borninchaosv.client.renderer.ZombieFishermanRenderer");
                Class<?> ZombieLumberjackRendererClass  = Class.forName("net.mcreator.borninchaosv.client.renderer.ZombieLumberjackRenderer");
                Class<?> ZombieBruiserRendererClass  = Class.forName("net.mcreator.borninchaosv.client.renderer.ZombieBruiserRenderer");
                Class<?> DoorKnightRendererClass  = Class.forName("net.mcreator.borninchaosv.client.renderer.DoorKnightRenderer");
                Class<?> MissionerRendererClass = Class.forName("net.mcreator.borninchaosv.client.renderer.MissionerRenderer");
                // StalkerRendererClass holds the class named NightmareStalkerRenderer, which draws
                // the nightmare stalker servant below.
                Class<?> StalkerRendererClass = Class.forName("net.mcreator.borninchaosv.client.renderer.NightmareStalkerRenderer");

                // Регистрируем рендереры для наших серверных сущностей
                CustomEntityRegistration.SERVANT_SKELETON_THRASHER.ifPresent(type ->
                        event.registerEntityRenderer(type, context -> {
                            try {
                                // The constructor is looked up inside the factory, each time the
                                // game asks for a renderer. getConstructor finds only a public
                                // constructor whose single parameter is exactly the Context class.
                                Constructor<?> ctor = SkeletonThrasherRendererClass.getConstructor(EntityRendererProvider.Context.class);
                                // The result is cast to the raw EntityRenderer type; an object of
                                // another type fails here with ClassCastException and lands in the
                                // catch below.
                                return (EntityRenderer)
                                        ctor.newInstance(context);
                            } catch (Exception e) {
                                // Reflection failures are printed rather than rethrown, including
                                // an exception thrown by the renderer's own constructor.
                                e.printStackTrace();
                                // The factory then hands null back as the renderer for this type.
                                return null;
                            }
                        })
                );
                // ifPresent runs only when the entity type was registered, which
                // CustomEntityRegistration does only when Born in Chaos is loaded.
                CustomEntityRegistration.SERVANT_FALLEN_KNIGHT.ifPresent(type ->
                        event.registerEntityRenderer(type, context -> {
                            try {
                                // The same exact-parameter lookup applies here; a constructor
                                // declared with a different parameter type would not be found.
                                Constructor<?> ctor = FallenChaosKnightRendererClass.getConstructor(EntityRendererProvider.Context.class);
                                return (EntityRenderer)
                                        ctor.newInstance(context);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return null;
                            }
                        })
                );
                // The life stealer servant is drawn with the true-form renderer class.
                CustomEntityRegistration.SERVANT_LIFESTEALER.ifPresent(type ->
                        event.registerEntityRenderer(type, context -> {
                            try {
                                Constructor<?> ctor = LifestealerTrueFormRendererClass.getConstructor(EntityRendererProvider.Context.class);
                                return (EntityRenderer)
                                        ctor.newInstance(context);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return null;
                            }
                        })
                );
                // The four zombie servants follow the same pattern, each with the renderer class
                // of the matching name.
                CustomEntityRegistration.SERVANT_ZOMBIE_CLOWN.ifPresent(type ->
                        event.registerEntityRenderer(type, context -> {
                            try {
                                Constructor<?> ctor = ZombieClownRendererClass.getConstructor(EntityRendererProvider.Context.class);
                                return (EntityRenderer)
                                        ctor.newInstance(context);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return null;
                            }
                        })
                );
                // The lambda captures the Class object resolved above, so the name lookup is not
                // repeated on each call.
                CustomEntityRegistration.SERVANT_ZOMBIE_FISHERMAN.ifPresent(type ->
                        event.registerEntityRenderer(type, context -> {
                            try {
                                Constructor<?> ctor = ZombieFishermanRendererClass.getConstructor(EntityRendererProvider.Context.class);
                                return (EntityRenderer)
                                        ctor.newInstance(context);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return null;
                            }
                        })
                );
                CustomEntityRegistration.SERVANT_ZOMBIE_LUMBERJACK.ifPresent(type ->
                        event.registerEntityRenderer(type, context -> {
                            try {
                                Constructor<?> ctor = ZombieLumberjackRendererClass.getConstructor(EntityRendererProvider.Context.class);
                                return (EntityRenderer)
                                        ctor.newInstance(context);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return null;
                            }
                        })
                );

                CustomEntityRegistration.SERVANT_ZOMBIE_BRUISER.ifPresent(type ->
                        event.registerEntityRenderer(type, context -> {
                            try {
                                Constructor<?> ctor = ZombieBruiserRendererClass.getConstructor(EntityRendererProvider.Context.class);
                                return (EntityRenderer)
                                        ctor.newInstance(context);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return null;
                            }
                        })
                );

                // Each factory catches its own exceptions, so one renderer that fails to build
                // does not stop the others from being built.
                CustomEntityRegistration.SERVANT_DOOR_KNIGHT.ifPresent(type ->
                        event.registerEntityRenderer(type, context -> {
                            try {
                                Constructor<?> ctor = DoorKnightRendererClass.getConstructor(EntityRendererProvider.Context.class);
                                return (EntityRenderer)
                                        ctor.newInstance(context);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return null;
                            }
                        })
                );

                // Only this factory uses StalkerRendererClass.
                CustomEntityRegistration.SERVANT_NIGHTMARE_STALKER.ifPresent(type ->
                        event.registerEntityRenderer(type, context -> {
                            try {
                                Constructor<?> ctor = StalkerRendererClass.getConstructor(EntityRendererProvider.Context.class);
                                return (EntityRenderer)
                                        ctor.newInstance(context);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return null;
                            }
                        })
                );

                // Registered last, though its class was looked up before the stalker's; the order
                // of these calls does not tie one type to another.
                CustomEntityRegistration.SERVANT_MISSIONER.ifPresent(type ->
                        event.registerEntityRenderer(type, context -> {
                            try {
                                Constructor<?> ctor = MissionerRendererClass.getConstructor(EntityRendererProvider.Context.class);
                                return (EntityRenderer)
                                        ctor.newInstance(context);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return null;
                            }
                        })
                );

            } catch (ClassNotFoundException e) {
                // The error is only printed; the event then goes on with no servant renderers from
                // this handler.
                e.printStackTrace();
            }
        }

    }
}
