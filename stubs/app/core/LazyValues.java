// Stand-in for Dagger's DoubleCheck.lazy: a provider asked once, its value kept.
package app.core;

public final class LazyValues implements Provider {
    private Provider provider;
    private Object value;

    private LazyValues(Provider provider) {
        this.provider = provider;
    }

    public static LazyValues lazy(Provider provider) {
        return new LazyValues((Provider) StaticHelpers.checkNotNull(provider));
    }

    @Override
    public synchronized Object get() {
        if (provider != null) {
            value = provider.get();
            provider = null;
        }
        return value;
    }
}
