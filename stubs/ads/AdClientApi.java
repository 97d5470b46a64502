/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package ads;

/** The client's handle on the ad service. */
public final class AdClientApi {
}
