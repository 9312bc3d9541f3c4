/** Stand-in for Cobblemon EventObservable: keeps subscribers by priority; emit calls them with each event. */
package com.cobblemon.mod.common.api.reactive;

import com.cobblemon.mod.common.api.Priority;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EventObservable<T> {
    private final List<ObservableSubscription<T>> subscriptions = new ArrayList<>();

    public ObservableSubscription<T> subscribe(Priority priority, Function1<? super T, Unit> handler) {
        ObservableSubscription<T> subscription = new ObservableSubscription<>(this, priority, handler);
        subscriptions.add(subscription);
        // Stable sort: same-priority subscribers keep their subscription order.
        subscriptions.sort(Comparator.comparing(ObservableSubscription::getPriority));
        return subscription;
    }

    public ObservableSubscription<T> subscribe(Function1<? super T, Unit> handler) {
        return subscribe(Priority.NORMAL, handler);
    }

    void unsubscribe(ObservableSubscription<T> subscription) {
        subscriptions.remove(subscription);
    }

    /** Host-facing: calls every subscriber, highest priority first, with each event in turn. */
    @SafeVarargs
    public final void emit(T... events) {
        for (T event : events) {
            for (ObservableSubscription<T> s : List.copyOf(subscriptions)) s.getHandler().invoke(event);
        }
    }

    public List<ObservableSubscription<T>> getSubscriptions() {
        return List.copyOf(subscriptions);
    }
}
