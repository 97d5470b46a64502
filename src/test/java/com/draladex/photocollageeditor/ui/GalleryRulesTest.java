/*
 * Drives the gallery fragment inside MainActivity with HomeScreenTest's helpers. Each case starts
 * with permissions granted, taps a home tile to open the gallery, picks photos by album and grid
 * position, then reads the fragment's selection fields, its counter text and each photo's badge. A
 * photo can be picked more than once, and every pick counts toward the maximum.
 */
package com.draladex.photocollageeditor.ui;

import static com.draladex.photocollageeditor.ui.HomeScreenTest.pick;
import static com.draladex.photocollageeditor.ui.HomeScreenTest.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.draladex.photocollagemakernew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fragment.GalleryFragment;

/** The gallery's rules: max count, badge counts, thumbnails, trimming, back steps, single selection. */
@RunWith(RobolectricTestRunner.class)
public class GalleryRulesTest {

    /**
     * Builds a fresh cell from the current adapter for that grid position instead of looking for
     * an on-screen child, so it works whether or not the grid has been laid out. It returns that
     * cell's badge, whose text is how many times the photo is picked.
     */
    static TextView badge(GalleryFragment g, int image) {
        return g.currentAdapter.getView(image, null, g.gridView).findViewById(R.id.textViewSelectedItemCount);
    }

    @Test
    public void picksStopAtMaxCountWithBadgesAndThumbnailsThatDropThem() {
        MainActivity home = HomeScreenTest.start(true);
        tap(home.collageLayout);
        GalleryFragment g = home.galleryFragment;
        // Album 0, then ten taps: seven on photo 0 and three on photo 1. The ninth pick fills the
        // maximum of 9, so the tenth is refused with a toast, leaving badges of 7 and 2.
        pick(g, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1);
        assertEquals(9, g.selectedIds.size());
        assertEquals(home.getString(R.string.gallery_max_reached, 9), ShadowToast.getTextOfLatestToast());
        assertEquals("7", badge(g, 0).getText().toString());
        assertEquals("2", badge(g, 1).getText().toString());
        assertEquals("Max 9/9", g.maxCountText.getText().toString());
        assertEquals(9, g.selectedContainer.getChildCount());

        // Each click on the strip's first thumbnail removes that pick. The first seven picks were
        // all photo 0, so seven clicks clear its badge and leave photo 1's two picks.
        for (int i = 0; i < 7; i++) g.selectedContainer.getChildAt(0).performClick();
        assertEquals(View.INVISIBLE, badge(g, 0).getVisibility());
        assertEquals("Max 2/9", g.maxCountText.getText().toString());
    }

    @Test
    public void reopeningTrimsPastMaxCountAndSingleSelectionClearsPicks() {
        MainActivity home = HomeScreenTest.start(true);
        tap(home.collageLayout);
        GalleryFragment g = home.galleryFragment;
        // Five picks from album 0: photo 0 three times and photo 1 twice, in the order 0, 0, 1, 0,
        // 1.
        pick(g, 0, 0, 1, 0, 1);
        // The maximum is lowered directly on the fragment, and another tile then reopens the
        // gallery, which has to cut the picks down to fit.
        g.maxCount = 3;
        // The three kept are the oldest picks (0, 0, 1), as the badges of 2 and 1 show, so
        // trimming drops from the end.
        tap(home.scrapbookLayout);
        assertEquals(3, g.selectedIds.size());
        assertEquals(3, g.selectedContainer.getChildCount());
        assertEquals("2", badge(g, 0).getText().toString());
        assertEquals("1", badge(g, 1).getText().toString());

        // The single-editor tile empties every pick but leaves the maximum at 3, as the "Max 0/3"
        // counter shows.
        tap(home.singleEditorLayout);
        assertTrue(g.selectedItems.isEmpty());
        assertEquals(0, g.selectedContainer.getChildCount());
        assertEquals(View.INVISIBLE, badge(g, 0).getVisibility());
        assertEquals("Max 0/3", g.maxCountText.getText().toString());
    }

    @Test
    public void backStepsFromGridToAlbumsThenClosesTheGallery() {
        MainActivity home = HomeScreenTest.start(true);
        tap(home.collageLayout);
        GalleryFragment g = home.galleryFragment;
        pick(g, 1);
        assertEquals(View.VISIBLE, g.gridView.getVisibility());
        // The first back press leaves the photo grid for the album list instead of closing the
        // gallery.
        home.onBackPressed();
        assertEquals(View.VISIBLE, g.albumList.getVisibility());
        assertEquals(View.GONE, g.gridView.getVisibility());
        home.onBackPressed();
        // Idling lets the fragment transaction from the second back press run before visibility is
        // checked. The activity stays unfinished, so this back press closes only the gallery.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(g.isVisible());
        assertFalse(home.isFinishing());
    }
}
