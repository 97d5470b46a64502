/*
 * Builds a new Composite from six injected providers each time get() is called, pulling a fresh
 * value from every provider on each call. Four providers are read through the plain Provider
 * interface. The URL provider is cast to UrlProvider, and the stats provider is cast to
 * TimeSource, whose getStatsSource() is called instead of get().
 */
package app.core;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompositeFactory implements Factory {

    public final Provider urlProvider;
    public final Provider navIdProvider;
    public final Provider nameHolderProvider;
    public final Provider policyHolderProvider;
    public final Provider statsSourceProvider;
    public final Provider dataSourceProvider;

    @Override
    public final Object get() {
        // The constructor accepts any Provider here, but get() throws ClassCastException unless
        // this one is a UrlProvider.
        String url = ((UrlProvider) this.urlProvider).get();
        String navId = (String) this.navIdProvider.get();
        NameHolder nameHolder = (NameHolder) this.nameHolderProvider.get();
        PolicyHolder policyHolder = (PolicyHolder) this.policyHolderProvider.get();
        // Likewise, this provider must be a TimeSource at call time or the cast throws
        // ClassCastException.
        StatsSource statsSource = ((TimeSource) this.statsSourceProvider).getStatsSource();
        DataSource dataSource = (DataSource) this.dataSourceProvider.get();
        return new Composite(url, navId, nameHolder, policyHolder, statsSource, dataSource);
    }

    public CompositeFactory(Provider urlProvider, Provider navIdProvider, Provider nameHolderProvider, Provider policyHolderProvider, Provider statsSourceProvider, Provider dataSourceProvider) {
        this.urlProvider = urlProvider;
        this.navIdProvider = navIdProvider;
        this.nameHolderProvider = nameHolderProvider;
        this.policyHolderProvider = policyHolderProvider;
        this.statsSourceProvider = statsSourceProvider;
        this.dataSourceProvider = dataSourceProvider;
    }
}
