/*
 * Shared base of the template sets, holding their list of piece groups and the scrapbook photo fit
 * share.
 */
package app.collage.template;

import java.util.ArrayList;

/**
 * Base of the template sets: each set fills groups with one PieceGroup per template.
 */
public abstract class ShapeBase {
    /** Share of the contain fit a scrapbook photo keeps inside its piece (PolygonCropOverlay.fitCenter). */
    public static float fitScaleFactor = 0.8f;

    public ArrayList<PieceGroup> groups;
}
