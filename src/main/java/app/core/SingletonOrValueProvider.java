/*
 * Dagger factory with two modes chosen by kind, both wrapping the listener obtained from factory
 * in a ListenerBinding tied to SharedInstances.executor.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingletonOrValueProvider implements Factory {
    public final int kind;
    public final Object value;
    public final Provider factory;

    public SingletonOrValueProvider(Object value, Provider factory, int kind) {
        this.kind = kind;
        this.value = value;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Kind 0 returns an immutable one-element set holding the binding.
            case 0:
                ModuleListener moduleListener = (ModuleListener) this.factory.get();
                Set bindings = Collections.singleton(new ListenerBinding(moduleListener, SharedInstances.executor));
                StaticHelpers.checkNotNull(bindings);
                return bindings;
            // Every other kind returns the binding itself.
            default:
                ServiceListener serviceListener = (ServiceListener) this.factory.get();
                return new ListenerBinding(serviceListener, SharedInstances.executor);
        }
    }
}
