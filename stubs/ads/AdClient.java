/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package ads;

/** The client's shared entry to the ad service. */
public final class AdClient {
    public static final AdClient INSTANCE = new AdClient();

    public final AdClientApi api = new AdClientApi();
}
