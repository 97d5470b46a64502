/*
 * Finds an image's orientation or type by asking a list of header parsers in order until one gives
 * a known answer. The stream variants share one stream, marking it once and resetting it after
 * each parser. The descriptor variants hand each attempt to an OrientationReader or TypeReader,
 * which supplies fresh input for each parser. A parser exception propagates out and stops the
 * search.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Holds static helpers only; the two reader interfaces let the lookup loops run without knowing
 * where the image bytes come from.
 */
public final class ImageHeaderParserUtils
{

    /**
     * Tries parsers in list order and returns the first orientation that is not -1. It returns -1
     * for a null stream, an empty list, or when no parser recognises the data.
     */
    public static int getOrientation(@NonNull List<ImageHeaderParser> list, @Nullable InputStream inputstream, @NonNull ArrayPool arraypool)
        throws IOException
    {
        // Default result when the list is empty or no parser recognises the data.
        int k = -1;
        if (inputstream == null)
        {
            return -1;
        }
        // Streams without mark support are wrapped, so reset can rewind to the start for the next
        // parser.
        if (!inputstream.markSupported())
        {
            inputstream = new RecyclableBufferedInputStream(inputstream, arraypool);
        }
        // Each parser reads from the same mark and the stream is reset after every attempt.
        inputstream.mark(0x500000);
        int j = list.size();
        for (int i = 0; i < j; i++)
        {
            ImageHeaderParser imageheaderparser = list.get(i);
            int orientation;
            try
            {
                orientation = imageheaderparser.getOrientation(inputstream, arraypool);
            }
            finally
            {
                // Reset runs even when a parser throws. The exception still ends the loop, so
                // later parsers are not tried.
                inputstream.reset();
            }
            // With parsers A and B, where A gives -1 and B gives 6, the loop resets after A, tries
            // B from the mark and returns 6.
            if (orientation != -1)
            {
                k = orientation;
                break;
            }
        }
        return k;
    }

    /**
     * Works like the orientation lookup but stops at the first type other than UNKNOWN. It returns
     * UNKNOWN for a null stream or an empty list.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> list, @Nullable InputStream inputstream, @NonNull ArrayPool arraypool)
        throws IOException
    {
        if (inputstream == null)
        {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputstream.markSupported())
        {
            // Wrapped for the same reason as in getOrientation: reset needs mark support.
            inputstream = new RecyclableBufferedInputStream(inputstream, arraypool);
        }
        // The read limit 0x500000 is 5,242,880 bytes (5 MiB). A parser reading further may leave
        // reset unable to return to the mark.
        inputstream.mark(0x500000);
        int j = list.size();
        ImageHeaderParser.ImageType imagetype;
        for (int i = 0; i < j; i++)
        {
            ImageHeaderParser imageheaderparser = list.get(i);
            try
            {
                imagetype = imageheaderparser.getType(inputstream);
            }
            finally
            {
                // Follows the same reset-on-failure rule as the orientation loop.
                inputstream.reset();
            }
            // The first type other than UNKNOWN wins, so later parsers are never consulted after a
            // match.
            if (imagetype != ImageHeaderParser.ImageType.UNKNOWN)
            {
                return imagetype;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Descriptor variant: each attempt gets a fresh stream on the rewound descriptor instead of a
     * mark and reset.
     */
    public static int getOrientation(@NonNull List<ImageHeaderParser> list, OrientationReader orientationreader)
        throws IOException
    {
        // Needs no null check or mark: each attempt's input comes from the reader, and an empty
        // list returns -1.
        int k = list.size();
        for (int i = 0; i < k; i++)
        {
            ImageHeaderParser imageheaderparser = list.get(i);
            // One parser per reader call; the reader takes care of opening, closing and rewinding.
            int j = orientationreader.getOrientation(imageheaderparser);
            if (j != -1)
            {
                return j;
            }
        }
        return -1;
    }

    /**
     * Same first-match loop as the descriptor orientation lookup, ending at the first type other
     * than UNKNOWN, or returning UNKNOWN for an empty list.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> list, TypeReader imagetypereader)
        throws IOException
    {
        int k = list.size();
        for (int i = 0; i < k; i++)
        {
            ImageHeaderParser imageheaderparser = list.get(i);
            ImageHeaderParser.ImageType imagetype = imagetypereader.getType(imageheaderparser);
            if (imagetype != ImageHeaderParser.ImageType.UNKNOWN)
            {
                return imagetype;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * One attempt with one parser; implementers must give each call input that starts at the
     * beginning, as the descriptor readers do by rewinding.
     */
    public interface OrientationReader
    {
        int getOrientation(ImageHeaderParser imageheaderparser) throws IOException;
    }

    /**
     * Type counterpart of OrientationReader, with the same rule of fresh input for each call.
     */
    public interface TypeReader
    {
        ImageHeaderParser.ImageType getType(ImageHeaderParser imageheaderparser) throws IOException;
    }

}
