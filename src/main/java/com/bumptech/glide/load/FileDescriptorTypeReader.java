/*
 * Adapts a rewindable ParcelFileDescriptor to the TypeReader interface, letting
 * ImageHeaderParserUtils try one parser per call against the same descriptor. Every call opens a
 * new pooled, buffered stream over the rewound descriptor, asks one parser for the type, closes
 * the stream and rewinds once more.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads the image type through a file descriptor. The descriptor is rewound before the stream
 * opens, so each parser sees the data from offset zero.
 */
public final class FileDescriptorTypeReader
    implements ImageHeaderParserUtils.TypeReader
{

    public final ParcelFileDescriptorRewinder rewinder;
    public final ArrayPool arrayPool;

    public FileDescriptorTypeReader(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool)
    {
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }

    public final ImageHeaderParser.ImageType getType(ImageHeaderParser imageheaderparser)
        throws IOException
    {
        // Stays null if opening fails, which tells the finally block there is nothing to close.
        RecyclableBufferedInputStream stream = null;
        try
        {
            stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
            // UNKNOWN from here makes the caller move on to the next parser.
            return imageheaderparser.getType(stream);
        }
        finally
        {
            // A close failure is ignored, so it never replaces the parser's result or its
            // exception.
            if (stream != null)
            {
                try
                {
                    stream.close();
                }
                catch (IOException ioexception) { }
            }
            // Rewind the descriptor so the next reader starts at the beginning.
            rewinder.rewindAndGet();
        }
    }
}
