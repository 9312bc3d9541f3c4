/** Stand-in for Fabric API Event: listeners kept in registration order, invoker() calls them all. */
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    /** The invoker is built once over the live listener list, so later registrations are seen. */
    public Event(Function<List<T>, T> invokerFactory) {
        this.invoker = invokerFactory.apply(Collections.unmodifiableList(listeners));
    }

    public void register(T listener) {
        if (listener == null) throw new NullPointerException("listener");
        listeners.add(listener);
    }

    public T invoker() {
        return invoker;
    }

    /** Host-facing: the registered listeners, in order. */
    public List<T> listeners() {
        return Collections.unmodifiableList(listeners);
    }
}
