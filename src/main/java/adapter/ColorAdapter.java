/*
 * Turns an array of colour ints into circular swatch views for an AdapterView. Each row view gets
 * a fresh oval GradientDrawable filled with its colour and a thin stroke, sized from the display
 * density, and its click listener passes that colour to the supplied listener.
 */
package adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * Round swatches, one per colour; a tap hands the colour to the listener.
 */
public class ColorAdapter extends BaseAdapter {
    public interface OnColorSelectListener {
        void onColorSelected(int color);
    }

    public final int[] colors;
    public final OnColorSelectListener listener;

    public ColorAdapter(int[] colors, OnColorSelectListener listener) {
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int i) {
        return colors[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup parent) {
        if (view == null) view = new View(parent.getContext());
        // 36 dp in pixels, e.g. 36 × 2.0 = 72 px on a density-2 screen; the margin is a sixth of
        // that, 12 px there.
        int side = (int) (36 * parent.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(side, side);
        params.setMargins(side / 6, side / 6, side / 6, side / 6);
        view.setLayoutParams(params);
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(colors[i]);
        swatch.setStroke(2, 0xFF757575);
        view.setBackground(swatch);
        // Rebound on every getView, so a recycled view reports the colour of its current position,
        // not the one it was made for.
        view.setOnClickListener(v -> listener.onColorSelected(colors[i]));
        return view;
    }
}
