/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package t0;

public final class p_2 {
    public static final p_2 f = new p_2();

    public final n_2 b = new n_2();
}
