/*
 * Builds a sorted File array once in onCreate and serves it through an inner adapter that loads
 * each file into a fixed-height ImageView. The tap handler and the adapter share that array by
 * position. The list is not refreshed while the screen stays open, so collages saved in the
 * meantime appear only after the screen is recreated.
 */
package com.draladex.photocollageeditor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.draladex.photocollagemakernew.R;

import java.io.File;
import java.util.Arrays;

import base.BaseActivity;
import imageload.ScaledBitmapLoader;

/**
 * The Albums tile: the collages the editor saved, newest first; a tap opens one in
 * FinalImageActivity. With none saved the empty text shows instead.
 */
public class AlbumsCollectionActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    public File[] collages;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.albums_collection_activity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.tile_albums);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        File[] files = MyCollageActivity.savedCollagesDir(this).listFiles();
        // listFiles returns null when the directory is missing or unreadable; an empty array keeps
        // the sort and the adapter working.
        collages = files == null ? new File[0] : files;
        // Comparing b to a reverses the order: a file modified at 2000 ms sorts before one
        // modified at 1000 ms.
        Arrays.sort(collages, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        GridView grid = (GridView) findViewById(R.id.collageGrid);
        // The grid shows emptyText in place of itself while the adapter's count is zero.
        grid.setEmptyView(findViewById(R.id.emptyText));
        grid.setAdapter(new CollageAdapter());
        grid.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, FinalImageActivity.class);
        // The position indexes the same sorted array the adapter shows.
        intent.putExtra("imagePath", collages[position].getAbsolutePath());
        startActivity(intent);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class CollageAdapter extends BaseAdapter {
        public int getCount() {
            return collages.length;
        }

        public Object getItem(int position) {
            return collages[position];
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View view, ViewGroup parent) {
            // Recycled cells are always ImageViews made by this adapter, so the cast holds.
            ImageView imageView = (ImageView) view;
            if (imageView == null) {
                imageView = new ImageView(parent.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // -1 is MATCH_PARENT, giving full cell width; the height is 180 dp, e.g. 540 px at
                // density 3.
                imageView.setLayoutParams(new AbsListView.LayoutParams(-1, (int) (180 * getResources().getDisplayMetrics().density)));
            }
            // Loaded anew on every bind, synchronously inside getView; nothing is cached between
            // binds.
            imageView.setImageBitmap(new ScaledBitmapLoader().load(new int[]{360, 360}, collages[position].getPath()));
            return imageView;
        }
    }
}
