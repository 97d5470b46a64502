/*
 * Albums are built by GalleryFragment.loadAlbums, which adds images in query order.
 */
package util;

import java.util.ArrayList;
import java.util.List;

/**
 * One MediaStore bucket (folder) of photos, newest first.
 */
public class Album {
    public final String name;
    public final List<ImageItem> images = new ArrayList<>();

    public Album(String name) {
        this.name = name;
    }
}
