// Stand-in for Forge's event bus: hands each posted event to the listeners and @SubscribeEvent methods that take its type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.event.RegistryEvent;

public class IEventBus {
    /**
     * Listeners run in the order they were added; Forge's bus also sorts them by priority.
     */
    final List<Consumer<Object>> listeners = new ArrayList<>();

    // A lambda does not tell its event type, so an event of another type is told apart by the listener's cast.
    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners.add(event -> {
            try {
                // A ClassCastException thrown inside the listener's own body is swallowed too;
                // Forge's bus resolves the event type up front and lets it propagate.
                listener.accept((T) event);
            } catch (ClassCastException otherType) {
                // not this listener's event
            }
        });
    }

    // A class registers its static handlers, an object its instance handlers.
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(event -> {
                    if (takes(method, event)) {
                        try {
                            method.invoke(isClass ? null : target, event);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        }
    }

    public void post(Object event) {
        listeners.forEach(listener -> listener.accept(event));
    }

    // A registry event goes only to handlers whose type argument is the registry's type.
    static boolean takes(Method method, Object event) {
        if (!method.getParameterTypes()[0].isInstance(event)) {
            return false;
        }
        if (event instanceof RegistryEvent.Register<?> register && method.getGenericParameterTypes()[0] instanceof ParameterizedType parameter) {
            Type argument = parameter.getActualTypeArguments()[0];
            return (argument instanceof ParameterizedType generic ? generic.getRawType() : argument) == register.type;
        }
        return true;
    }
}
