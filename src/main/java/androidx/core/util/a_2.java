package androidx.core.util;

import android.graphics.PointF;

import java.util.ArrayList;

import app.collage.template.PieceGroup;

/**
 * Outlined helper of the template sets: adds a finished group and hands back the list for the next one.
 */
public final class a_2 {
    public static ArrayList<PointF[]> b(ArrayList groups, PieceGroup group) {
        groups.add(group);
        return new ArrayList<>();
    }
}
