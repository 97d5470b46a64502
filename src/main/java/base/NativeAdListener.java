package base;

import ads.AdListener;

/** Listener of the home screen's native ad loader; it keeps the SDK's default reactions. */
public final class NativeAdListener extends AdListener {
}
