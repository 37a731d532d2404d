// Stand-in for Forge 47's EventBus: dispatches by event type and priority, and stops at a cancel.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private record Listener(Object target, Method method, EventPriority priority) {
    }

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            // A @SubscribeEvent method without exactly one Event parameter is skipped silently,
            // while Forge throws IllegalArgumentException.
            if (subscribe != null && Modifier.isStatic(method.getModifiers()) == isClass && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                method.setAccessible(true);
                listeners.add(new Listener(target, method, subscribe.priority()));
            }
        }
    }

    @Override
    public void unregister(Object target) {
        listeners.removeIf(listener -> listener.target() == target);
    }

    @Override
    public boolean post(Event event) {
        List<Listener> receivers = listeners.stream()
                .filter(listener -> listener.method().getParameterTypes()[0].isInstance(event))
                .sorted(Comparator.comparing(Listener::priority)).toList();
        for (Listener listener : receivers) {
            // Stops at a cancel, while Forge still calls listeners marked to receive cancelled
            // events.
            if (event.isCanceled()) {
                break;
            }
            try {
                listener.method().invoke(Modifier.isStatic(listener.method().getModifiers()) ? null : listener.target(), event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}
