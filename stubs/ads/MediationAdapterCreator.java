/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package ads;

/** The SDK's mediation adapter creator; the stand-in mediates nothing. */
public final class MediationAdapterCreator {
}
