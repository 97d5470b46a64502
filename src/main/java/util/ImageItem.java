package util;

/**
 * One photo from MediaStore; selectedCount is how many times it is picked (its badge).
 */
public class ImageItem {
    public final long id;
    public final String path;
    /**
     * onItemClick, onClick and trimSelection keep this value equal to the photo's entries in the
     * pick lists.
     */
    public int selectedCount;

    public ImageItem(long id, String path) {
        this.id = id;
        this.path = path;
    }
}
