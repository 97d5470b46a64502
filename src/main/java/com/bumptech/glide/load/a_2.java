package com.bumptech.glide.load;

import descriptor.FileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import pool.ArrayPool;
import buffer.MarkableBufferedStream;

/**
 * Reads the image type through a file descriptor. The descriptor is rewound before the stream
 * opens, so each parser sees the data from offset zero.
 */
public final class a_2
    implements c_2.b_2
{

    public final FileDescriptorRewinder a;
    public final ArrayPool b;

    public a_2(FileDescriptorRewinder filedescriptorrewinder, ArrayPool arraypool)
    {
        a = filedescriptorrewinder;
        b = arraypool;
    }

    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageheaderparser)
        throws IOException
    {
        MarkableBufferedStream stream = null;
        try
        {
            stream = new MarkableBufferedStream(new FileInputStream(a.rewindAndGet().getFileDescriptor()), b);
            return imageheaderparser.b(stream);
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
            a.rewindAndGet();
        }
    }
}
