// Stand-in for Fabric API's Event: keeps listeners in registration order; invoker() calls them all.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
    private final Class<T> type;
    private final Function<T[], T> invokerFactory;
    private final List<T> listeners = new ArrayList<>();

    Event(Class<T> type, Function<T[], T> invokerFactory) {
        this.type = type;
        this.invokerFactory = invokerFactory;
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    @SuppressWarnings("unchecked")
    public T invoker() {
        return invokerFactory.apply(listeners.toArray((T[]) Array.newInstance(type, 0)));
    }

    // host: the registered listeners, in order
    public List<T> listeners() {
        return Collections.unmodifiableList(listeners);
    }
}
