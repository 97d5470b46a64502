/*
 * Keeps two parallel pick lists, selectedIds and selectedItems, where the same index always names
 * the same pick. Each photo also carries a badge counter. Album and grid taps change these, and
 * refreshViews redraws the badges, the thumbnail row and the count line from them. Thumbnails
 * decode on a background pool into a shared byte-sized LruCache. A view tag records which path
 * each ImageView currently wants, so results that arrive late are dropped. handOver sets isActive
 * and passes the paths to galleryListener in the order they were picked.
 */
package fragment;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.draladex.photocollageeditor.ui.MainActivity;
import com.draladex.photocollagemakernew.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import imageload.ScaledBitmapLoader;
import util.Album;
import util.ImageItem;
import util.MainGalleryListener;

/**
 * The device's photos from MediaStore in albums (buckets); an album opens a grid whose taps pick
 * photos, up to maxCount, the same photo as often as tapped. Picks show as thumbnails (a tap drops
 * one); Done, or the first tap in single selection, hands their paths to galleryListener.
 */
public class GalleryFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Set by the opener or, failing that, in onAttach; handOver and handleBackPress call it
     * without a null check.
     */
    public MainGalleryListener galleryListener;
    public boolean singleSelection;
    public boolean scrapbookMode;
    /** Set once the picks were handed on; taps wait until openGallery clears it. */
    public boolean isActive;
    /**
     * The cap checked on every grid tap, and the limit trimSelection cuts back to.
     */
    public int maxCount = 9;
    public List<Album> albums = new ArrayList<>();
    /**
     * Holds MediaStore ids in pick order and always has the same length as selectedItems; every
     * add and remove touches both lists.
     */
    public List<Long> selectedIds = new ArrayList<>();
    public List<ImageItem> selectedItems = new ArrayList<>();
    public LinearLayout selectedContainer;
    public TextView maxCountText;
    public ListView albumList;
    public GridView gridView;
    public ImageAdapter currentAdapter;
    /**
     * The cache is limited to 16 MiB of pixel bytes, not a number of entries. A 200×200 ARGB_8888
     * thumbnail takes 160,000 bytes, so about 104 fit before the least recently used are evicted.
     */
    public final LruCache<String, Bitmap> thumbnails = new LruCache<String, Bitmap>(16 << 20) {
        @Override
        protected int sizeOf(String path, Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A fragment restored with its activity gets no listener from openGallery.
        if (galleryListener == null) {
            // The cast requires the host activity to be MainActivity.
            galleryListener = new MainGalleryListener((MainActivity) context, this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.gallery_fragment, container, false);
        // Albums are queried again on the main thread each time the view is created; the picks
        // survive because they live in the fields.
        albums = loadAlbums(requireContext());
        maxCountText = view.findViewById(R.id.maxCountText);
        selectedContainer = view.findViewById(R.id.selectedContainer);
        albumList = view.findViewById(R.id.albumList);
        gridView = view.findViewById(R.id.gridView);
        albumList.setAdapter(new AlbumAdapter());
        albumList.setOnItemClickListener(this);
        gridView.setOnItemClickListener(this);
        view.findViewById(R.id.buttonDone).setOnClickListener(this);
        refreshViews();
        return view;
    }

    /** Groups the photos by bucket in MediaStore's newest-first order. */
    public static List<Album> loadAlbums(Context context) {
        // A LinkedHashMap keeps buckets in the order they are first met, so each album sits where
        // its newest photo falls in the DESC query.
        Map<String, Album> byBucket = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Indices 0, 1 and 2 follow the projection order: _ID, DATA, then
                // BUCKET_DISPLAY_NAME.
                String bucket = cursor.getString(2);
                Album album = byBucket.get(bucket);
                // An album is created only when a photo is added to it, so every album holds at
                // least one image.
                if (album == null) {
                    album = new Album(bucket);
                    byBucket.put(bucket, album);
                }
                album.images.add(new ImageItem(cursor.getLong(0), cursor.getString(1)));
            }
            cursor.close();
        }
        return new ArrayList<>(byBucket.values());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An album tap opens its grid and is never blocked by isActive or maxCount.
        if (parent == albumList) {
            currentAdapter = new ImageAdapter(albums.get(position).images);
            gridView.setAdapter(currentAdapter);
            showGrid(true);
            return;
        }
        if (isActive) {
            return;
        }
        // Repeats count toward the cap, because the check uses the number of picks rather than
        // distinct photos.
        if (selectedIds.size() >= maxCount) {
            Toast.makeText(getContext(), getString(R.string.gallery_max_reached, maxCount), Toast.LENGTH_SHORT).show();
            return;
        }
        ImageItem item = currentAdapter.images.get(position);
        // The same photo may be picked again. Two taps give a badge of 2 and two equal entries in
        // both lists.
        item.selectedCount++;
        selectedIds.add(item.id);
        selectedItems.add(item);
        refreshViews();
        if (singleSelection) {
            handOver();
        }
    }

    /** Done; the selected thumbnails carry their index as tag. */
    @Override
    public void onClick(View view) {
        // Only selected thumbnails carry an Integer tag; the Done button does not. Removal works
        // by position and is allowed even while isActive.
        if (view.getTag() instanceof Integer) {
            int index = (Integer) view.getTag();
            selectedIds.remove(index);
            // remove(int) removes by index, and the removed item's badge goes down by one.
            selectedItems.remove(index).selectedCount--;
            refreshViews();
        } else if (!isActive && !selectedItems.isEmpty()) {
            handOver();
        }
    }

    public void handOver() {
        // Paths keep pick order, and a photo picked twice appears twice.
        String[] paths = new String[selectedItems.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = selectedItems.get(i).path;
        }
        // Set before the listener runs, so taps made after that are ignored.
        isActive = true;
        galleryListener.onDone(paths);
    }

    /** Back steps from an album's grid to the album list, and from the list closes the gallery. */
    public void handleBackPress() {
        if (gridView != null && gridView.getVisibility() == View.VISIBLE) {
            showGrid(false);
        } else {
            galleryListener.onClose();
        }
    }

    public void showGrid(boolean grid) {
        gridView.setVisibility(grid ? View.VISIBLE : View.GONE);
        albumList.setVisibility(grid ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns album index as x and image index as y for the first match, or null when the id is in
     * no album.
     */
    public Point findPosition(Long id) {
        for (int a = 0; a < albums.size(); a++) {
            List<ImageItem> images = albums.get(a).images;
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i).id == id) {
                    return new Point(a, i);
                }
            }
        }
        return null;
    }

    /** Drops the latest picks beyond maxCount. */
    public void trimSelection() {
        // Picks are removed from the end, newest first. With six picks and a cap of 4, the last
        // two go and their badges drop.
        while (selectedIds.size() > maxCount) {
            selectedIds.remove(selectedIds.size() - 1);
            selectedItems.remove(selectedItems.size() - 1).selectedCount--;
        }
        refreshViews();
    }

    /** Redraws badges, the selected thumbnails and the count line from the picks. */
    public void refreshViews() {
        // gridView is null until onCreateView, so calls made before that are skipped.
        if (gridView == null) {
            return;
        }
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
        // The thumbnail row is rebuilt from scratch, so the tag on each thumbnail is always its
        // current index.
        selectedContainer.removeAllViews();
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < selectedItems.size(); i++) {
            ImageView thumb = new ImageView(getContext());
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(4, 4, 4, 4);
            thumb.setLayoutParams(params);
            thumb.setBackgroundColor(0xFFBDBDBD);
            showThumbnail(thumb, selectedItems.get(i).path);
            thumb.setTag(i);
            thumb.setOnClickListener(this);
            selectedContainer.addView(thumb);
        }
        maxCountText.setText("Max " + selectedIds.size() + "/" + String.format(getString(R.string.gallery_lib_max), maxCount));
    }

    /** Shows path's thumbnail in view, decoding it off the main thread unless cached. */
    public void showThumbnail(final ImageView view, final String path) {
        // The tag records the path this view wants now; both the background task and the
        // main-thread callback check it against their own path.
        view.setTag(R.id.thumbnailPath, path);
        Bitmap cached = thumbnails.get(path);
        // Setting null when the cache misses clears the image left in a recycled view.
        view.setImageBitmap(cached);
        if (cached != null) {
            return;
        }
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            // a recycled cell that now shows another photo skips the decode
            if (!path.equals(view.getTag(R.id.thumbnailPath))) {
                return;
            }
            final Bitmap bitmap = new ScaledBitmapLoader().load(new int[]{200, 200}, path);
            view.post(() -> {
                // A failed decode is not cached, so the next call tries it again.
                if (bitmap != null) {
                    thumbnails.put(path, bitmap);
                }
                if (path.equals(view.getTag(R.id.thumbnailPath))) {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }

    /** Frees the cached thumbnails; the next refresh loads them again. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        thumbnails.evictAll();
    }

    public class AlbumAdapter extends BaseAdapter {
        public int getCount() {
            return albums.size();
        }

        public Object getItem(int position) {
            return albums.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_album_item, parent, false);
            }
            Album album = albums.get(position);
            ((TextView) view.findViewById(R.id.textViewAlbumName)).setText(album.name + " (" + album.images.size() + ")");
            // get(0) is safe because loadAlbums creates albums only around an added image.
            showThumbnail((ImageView) view.findViewById(R.id.imageViewAlbum), album.images.get(0).path);
            return view;
        }
    }

    public class ImageAdapter extends BaseAdapter {
        public final List<ImageItem> images;

        public ImageAdapter(List<ImageItem> images) {
            this.images = images;
        }

        public int getCount() {
            return images.size();
        }

        public Object getItem(int position) {
            return images.get(position);
        }

        public long getItemId(int position) {
            // The MediaStore id is used as the row id.
            return images.get(position).id;
        }

        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_grid_item, parent, false);
            }
            ImageItem item = images.get(position);
            showThumbnail((ImageView) view.findViewById(R.id.imageViewGridItem), item.path);
            TextView badge = view.findViewById(R.id.textViewSelectedItemCount);
            badge.setText(String.valueOf(item.selectedCount));
            // INVISIBLE rather than GONE keeps the badge's space, so the cell layout does not
            // shift.
            badge.setVisibility(item.selectedCount > 0 ? View.VISIBLE : View.INVISIBLE);
            return view;
        }
    }
}
