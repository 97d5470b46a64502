package app.crop;

import ads.AdRequest;

public final class AdConfig {
    /** Ad sizes in dp, {width, height}: the banner. */
    public static final int[][] TABLE = {{320, 50}};

    public static AdRequest buildAdRequest() {
        return new AdRequest();
    }
}
