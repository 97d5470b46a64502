package app.core;

public final class CompositeFactory implements lq2 {

    public final tq2 pth;
    public final tq2 nth;
    public final tq2 reid;
    public final tq2 selnm;
    public final tq2 envss;
    public final tq2 logref;

    @Override
    public final Object c() {
        String url = ((UrlProvider) this.pth).c();
        String navId = (String) this.nth.c();
        NameHolder nameHolder = (NameHolder) this.reid.c();
        PolicyHolder policyHolder = (PolicyHolder) this.selnm.c();
        StatsSource statsSource = ((TimeSource) this.envss).getStatsSource();
        DataSource dataSource = (DataSource) this.logref.c();
        return new Composite(url, navId, nameHolder, policyHolder, statsSource, dataSource);
    }

    public CompositeFactory(tq2 pathHolderProvider, tq2 navIdProvider, tq2 navUrlProvider, tq2 privacyPolicyHolderProvider, tq2 textLogRefProvider, tq2 fileLogRefProvider) {
        this.pth = pathHolderProvider;
        this.nth = navIdProvider;
        this.reid = navUrlProvider;
        this.selnm = privacyPolicyHolderProvider;
        this.envss = textLogRefProvider;
        this.logref = fileLogRefProvider;
    }
}
