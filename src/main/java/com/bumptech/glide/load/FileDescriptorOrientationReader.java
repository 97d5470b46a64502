/*
 * Adapts a rewindable ParcelFileDescriptor to the OrientationReader interface, so
 * ImageHeaderParserUtils can try several parsers on one descriptor. Each call wraps a fresh
 * FileInputStream in a pooled buffered stream and hands it to one parser. It then closes the
 * stream and rewinds again, leaving the descriptor at the start for the next call.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads orientation through a file descriptor. The descriptor is rewound before the stream opens,
 * so the parser starts at offset zero.
 */
public final class FileDescriptorOrientationReader
    implements ImageHeaderParserUtils.OrientationReader
{

    public final ParcelFileDescriptorRewinder rewinder;
    public final ArrayPool arrayPool;

    public FileDescriptorOrientationReader(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool)
    {
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }

    public final int getOrientation(ImageHeaderParser imageheaderparser)
        throws IOException
    {
        // Stays null until the stream opens, so the finally block closes only a stream that
        // exists.
        RecyclableBufferedInputStream stream = null;
        try
        {
            stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
            // Returns the parser's value unchanged; -1 tells the caller to try the next parser.
            return imageheaderparser.getOrientation(stream, arrayPool);
        }
        finally
        {
            // Close errors are swallowed, so they never mask the parsed orientation or the
            // parser's own exception.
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
