/* Stand-in for the ad SDK (the ad service is not rebuilt): no network; it serves stand-in ads at once. */
package ads;

/** Wraps the app's AdListener for the native ad loader; the stand-in never fails or closes, so it calls none. */
public final class AdListenerWrapper {
    public AdListenerWrapper(AdListener listener) {
    }
}
