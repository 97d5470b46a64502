// Stand-in for the ad SDK's value object that CompositeFactory assembles from its injected parts.
package app.core;

public final class Composite {
    public final String url;
    public final String navId;
    public final NameHolder nameHolder;
    public final PolicyHolder policyHolder;
    public final StatsSource statsSource;
    public final DataSource dataSource;

    public Composite(String url, String navId, NameHolder nameHolder, PolicyHolder policyHolder, StatsSource statsSource, DataSource dataSource) {
        this.url = url;
        this.navId = navId;
        this.nameHolder = nameHolder;
        this.policyHolder = policyHolder;
        this.statsSource = statsSource;
        this.dataSource = dataSource;
    }
}
