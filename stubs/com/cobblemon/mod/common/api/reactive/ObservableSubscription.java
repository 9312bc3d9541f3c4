/** Stand-in for Cobblemon ObservableSubscription: a subscriber's handle on an observable. */
package com.cobblemon.mod.common.api.reactive;

import com.cobblemon.mod.common.api.Priority;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObservableSubscription<T> {
    private final EventObservable<T> observable;
    private final Priority priority;
    private final Function1<? super T, Unit> handler;

    ObservableSubscription(EventObservable<T> observable, Priority priority, Function1<? super T, Unit> handler) {
        this.observable = observable;
        this.priority = priority;
        this.handler = handler;
    }

    public Priority getPriority() {
        return priority;
    }

    public Function1<? super T, Unit> getHandler() {
        return handler;
    }

    public void unsubscribe() {
        observable.unsubscribe(this);
    }
}
