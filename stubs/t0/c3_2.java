/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package t0;

import app.core.t40;

/** A loader's loaded listener; a fresh one has none, so its loader delivers nothing. */
public final class c3_2 {
    public t40 a;
}
