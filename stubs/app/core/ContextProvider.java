// Stand-in for the ad SDK's Dagger factory that provides the Context of its module.
package app.core;

import javax.inject.Provider;

public final class ContextProvider implements Provider {
    public final ContextModule module;

    public ContextProvider(ContextModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.getContext();
    }
}
