package com.bumptech.glide.load;

import descriptor.FileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import pool.ArrayPool;
import buffer.MarkableBufferedStream;

/**
 * Reads orientation through a file descriptor. The descriptor is rewound before the stream opens,
 * so the parser starts at offset zero.
 */
public final class b_2
    implements c_2.a_2
{

    public final FileDescriptorRewinder a;
    public final ArrayPool b;

    public b_2(FileDescriptorRewinder filedescriptorrewinder, ArrayPool arraypool)
    {
        a = filedescriptorrewinder;
        b = arraypool;
    }

    public final int a(ImageHeaderParser imageheaderparser)
        throws IOException
    {
        MarkableBufferedStream stream = null;
        try
        {
            stream = new MarkableBufferedStream(new FileInputStream(a.rewindAndGet().getFileDescriptor()), b);
            return imageheaderparser.c(stream, b);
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
            a.rewindAndGet();
        }
    }
}
