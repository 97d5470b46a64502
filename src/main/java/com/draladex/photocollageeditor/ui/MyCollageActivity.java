/*
 * Builds the collage editor from the launching intent and keeps one CollageView shared by every
 * control. onCreate decodes up to nine photos, puts the view into a CollageFragment, then fills
 * the template strip, the tool buttons and the two colour rows from resources. Template taps go
 * through selectTemplate, tool taps go through applyOperation on the selected overlay, and colour
 * taps go to the listeners given to ColorAdapter. collageView and templates are set before any of
 * these handlers can run, and save renders the same view.
 */
package com.draladex.photocollageeditor.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.draladex.photocollagemakernew.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import adapter.ColorAdapter;
import app.collage.template.CollageLayout;
import app.collage.template.GridLayout;
import app.collage.template.GridTileSetA;
import app.collage.template.GridTileSetB;
import app.collage.template.MaskGridLayout;
import app.collage.template.MaskLayout;
import app.collage.template.MaskStripLayout;
import app.collage.template.MosaicLayout;
import app.collage.template.PieceGroup;
import app.collage.template.PieceLayout;
import app.collage.template.PolygonGridBuilder;
import app.collage.template.ShapeBase;
import app.crop.CollageView;
import app.crop.OverlayGroup;
import fragment.CollageFragment;
import imageload.ScaledBitmapLoader;

/**
 * The collage editor: the photos from selected_image_path or EXTRA_IMAGE_PATHS in a template of the
 * set for their number, a strip of that set's templates, the piece tools and two rows of colours.
 * Save writes a JPEG to savedCollagesDir and opens it in FinalImageActivity.
 */
public class MyCollageActivity extends AppCompatActivity {
    /**
     * Key for the path array that MainGalleryListener puts on the intent; EXTRA_SCRAPBOOK is its
     * boolean companion.
     */
    public static final String EXTRA_IMAGE_PATHS = "selected_image_paths";
    public static final String EXTRA_SCRAPBOOK = "scrapbook";

    public CollageView collageView;
    public CollageFragment collageFragment;
    public ArrayList<PieceGroup> templates;
    public LinearLayout templateStrip;

    /**
     * Every call gives the same folder, "collages" under the app's private files directory; it is
     * not created here.
     */
    public static File savedCollagesDir(Context context) {
        return new File(context.getFilesDir(), "collages");
    }

    /** The set's templates for count photos; in scrapbook mode GridTileSetA's groups of count pieces. */
    public static ArrayList<PieceGroup> templatesFor(int count, boolean scrapbook, int side) {
        ShapeBase set;
        if (scrapbook) {
            ArrayList<PieceGroup> fitting = new ArrayList<>();
            // Keeps only the groups whose piece count equals the photo count, so the list can be
            // empty for a count the set does not hold.
            for (PieceGroup g : new GridTileSetA(side, side).groups) if (g.pieces.size() == count) fitting.add(g);
            return fitting;
        }
        // Any count from nine upward falls to GridLayout; onCreate never passes more than nine.
        switch (count) {
            case 1: set = new MaskLayout(side, side); break;
            case 2: set = new MaskStripLayout(side, side); break;
            case 3: set = new MaskGridLayout(side, side); break;
            case 4: set = new PieceLayout(side, side); break;
            case 5: set = new CollageLayout(side, side); break;
            case 6: set = new PolygonGridBuilder(side, side); break;
            case 7: set = new GridTileSetB(side, side); break;
            case 8: set = new MosaicLayout(side, side); break;
            default: set = new GridLayout(side, side);
        }
        return set.groups;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collage);
        String single = getIntent().getStringExtra("selected_image_path");
        // A single path wins over the array; with neither extra, paths stays null and the loop
        // below adds nothing.
        String[] paths = single != null ? new String[] {single} : getIntent().getStringArrayExtra(EXTRA_IMAGE_PATHS);
        ArrayList<Bitmap> photos = new ArrayList<>();
        // Stops at nine decoded photos, and skips files that fail to decode without counting them.
        for (int i = 0; paths != null && i < paths.length && photos.size() < 9; i++) {
            // Each photo is sampled down to fit CollageView.SIZE on both sides before it is
            // stored.
            Bitmap photo = new ScaledBitmapLoader().load(new int[] {CollageView.SIZE, CollageView.SIZE}, paths[i]);
            if (photo != null) photos.add(photo);
        }
        // Reached when no path decoded, or none was given; the editor closes instead of showing an
        // empty collage.
        if (photos.isEmpty()) {
            Toast.makeText(this, R.string.error_img_not_found, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        boolean scrapbook = getIntent().getBooleanExtra(EXTRA_SCRAPBOOK, false);
        collageView = new CollageView(this, photos.toArray(new Bitmap[0]), scrapbook);
        collageFragment = new CollageFragment();
        collageFragment.callback = new MyCollageCallback(this);
        collageFragment.collageView = collageView;
        // replace puts this fragment in place of whatever already sits in collageContainer.
        getSupportFragmentManager().beginTransaction().replace(R.id.collageContainer, collageFragment).commit();

        // Templates are built for the square left inside the padding on both sides, and their
        // count follows the photos that actually decoded.
        templates = templatesFor(photos.size(), scrapbook, CollageView.SIZE - 2 * CollageView.PAD);
        templateStrip = findViewById(R.id.templateStrip);
        // 72 dp in pixels; at density 2.0 that is 144 px, which gives 9 px of padding on each
        // side.
        int side = (int) (72 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < templates.size(); i++) {
            ImageView thumb = new ImageView(this);
            thumb.setPadding(side / 16, side / 16, side / 16, side / 16);
            thumb.setImageBitmap(collageView.thumbnail(templates.get(i), side));
            final int index = i;
            // The final copy of i lets each thumbnail select its own template from the lambda.
            thumb.setOnClickListener(v -> selectTemplate(index));
            templateStrip.addView(thumb);
        }
        // This shows the first template and highlights it, so the set must hold at least one
        // group.
        selectTemplate(0);
        HorizontalScrollView scroll = findViewById(R.id.templateScroll);
        // a glance at the strip's end and back shows that it scrolls
        scroll.post(new ScrollToChildEndRunnable(scroll));
        scroll.postDelayed(new ScrollFullLeftRunnable(scroll), 700);

        // The position of each name in collage_tools becomes the operation code its button sends.
        String[] tools = getResources().getStringArray(R.array.collage_tools);
        LinearLayout toolRow = findViewById(R.id.toolRow);
        for (int i = 0; i < tools.length; i++) {
            Button tool = new Button(this);
            tool.setText(tools[i]);
            final int operation = i;
            tool.setOnClickListener(v -> applyOperation(operation));
            toolRow.addView(tool);
        }
        // An entry that is not a colour reads as 0, which is transparent; recycle frees the
        // TypedArray once the values have been copied.
        TypedArray array = getResources().obtainTypedArray(R.array.collage_colors);
        int[] colors = new int[array.length()];
        for (int i = 0; i < colors.length; i++) colors[i] = array.getColor(i, 0);
        array.recycle();
        // Both rows show the same colours; only their listeners differ.
        fillColors(R.id.primaryColors, new ColorAdapter(colors, new PrimaryColorListener(this)));
        fillColors(R.id.secondaryColors, new ColorAdapter(colors, new SecondaryColorListener(this)));
        findViewById(R.id.buttonSave).setOnClickListener(v -> save());
    }

    /**
     * The row is a plain LinearLayout, so every adapter view is created at once with no recycling.
     */
    public void fillColors(int rowId, ColorAdapter adapter) {
        LinearLayout row = findViewById(rowId);
        for (int i = 0; i < adapter.getCount(); i++) row.addView(adapter.getView(i, null, row));
    }

    /**
     * Applies the group and then marks only the tapped thumbnail with an opaque teal background;
     * every other thumbnail is cleared to transparent.
     */
    public void selectTemplate(int index) {
        collageView.setGroup(templates.get(index));
        for (int i = 0; i < templateStrip.getChildCount(); i++) {
            templateStrip.getChildAt(i).setBackgroundColor(i == index ? 0xFF13B0B1 : 0);
        }
    }

    /** One of PolygonCropOverlay.applyOperation's codes on the selected piece. */
    public void applyOperation(int operation) {
        OverlayGroup group = collageView.overlayGroup;
        // A negative selectedIndex means no piece is selected, and the tap is ignored.
        if (group.selectedIndex < 0) return;
        group.overlays[group.selectedIndex].applyOperation(operation);
        // invalidate redraws the view so the piece shows its change.
        collageView.invalidate();
    }

    public void save() {
        File dir = savedCollagesDir(this);
        dir.mkdirs();
        // A millisecond timestamp names each file, so saves normally do not overwrite one another.
        File file = new File(dir, "collage_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // try-with-resources closes the stream whether or not compress succeeds, writing a
            // JPEG at quality 90.
            collageView.render().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // On failure the error text is shown and the activity stays open; FinalImageActivity
            // is not started.
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, FinalImageActivity.class).putExtra("imagePath", file.getPath()));
    }

    @Override
    public void onBackPressed() {
        // super is not called here, so Back only leaves the editor through the dialog's discard
        // button.
        new AlertDialog.Builder(this)
                .setTitle(R.string.collage_discard_title)
                .setPositiveButton(R.string.collage_discard, (dialog, which) -> finish())
                .setNegativeButton(R.string.collage_keep, new NoOpDialogListener())
                .show();
    }
}
