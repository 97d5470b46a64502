// Stand-in for Glide's ImageHeaderParser: b reads the image type, c the EXIF orientation (-1 when unknown).
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

import pool.ArrayPool;

public interface ImageHeaderParser {
    ImageType b(InputStream is) throws IOException;

    int c(InputStream is, ArrayPool pool) throws IOException;

    enum ImageType { GIF, JPEG, PNG, WEBP, UNKNOWN }
}
