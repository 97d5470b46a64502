/*
 * Holds an array of crop overlays plus the index of the selected one, starting at -1.
 */
package app.crop;

public final class OverlayGroup {
    public int selectedIndex = -1;
    public PolygonCropOverlay[] overlays;
    public OverlayGroup(PolygonCropOverlay[] overlays)
    {
        this.overlays = overlays;
    }
}
