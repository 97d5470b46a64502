/*
 * Lets a template set append a finished group and continue with a new, empty point list in one
 * call.
 */
package app.collage.template;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Helper of the template sets: adds a finished group and hands back the list for the next one.
 */
public final class PieceGroups {
    public static ArrayList<PointF[]> addAndStartNext(ArrayList<PieceGroup> groups, PieceGroup group) {
        groups.add(group);
        return new ArrayList<>();
    }
}
