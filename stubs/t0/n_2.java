/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package t0;

/** The client's handle on the ad service. */
public final class n_2 {
}
