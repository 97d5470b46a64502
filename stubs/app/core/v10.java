/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package app.core;

/** The SDK's mediation adapter creator; the stand-in mediates nothing. */
public final class v10 {
}
