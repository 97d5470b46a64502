package app.core;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompositeFactory implements Factory {

    public final Provider pth;
    public final Provider nth;
    public final Provider reid;
    public final Provider selnm;
    public final Provider envss;
    public final Provider logref;

    @Override
    public final Object get() {
        String url = ((UrlProvider) this.pth).get();
        String navId = (String) this.nth.get();
        NameHolder nameHolder = (NameHolder) this.reid.get();
        PolicyHolder policyHolder = (PolicyHolder) this.selnm.get();
        StatsSource statsSource = ((TimeSource) this.envss).getStatsSource();
        DataSource dataSource = (DataSource) this.logref.get();
        return new Composite(url, navId, nameHolder, policyHolder, statsSource, dataSource);
    }

    public CompositeFactory(Provider pathHolderProvider, Provider navIdProvider, Provider navUrlProvider, Provider privacyPolicyHolderProvider, Provider textLogRefProvider, Provider fileLogRefProvider) {
        this.pth = pathHolderProvider;
        this.nth = navIdProvider;
        this.reid = navUrlProvider;
        this.selnm = privacyPolicyHolderProvider;
        this.envss = textLogRefProvider;
        this.logref = fileLogRefProvider;
    }
}
