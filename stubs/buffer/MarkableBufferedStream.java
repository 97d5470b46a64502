// Stand-in for Glide's RecyclableBufferedInputStream: a buffered stream supporting mark/reset whose buffer comes
// from an ArrayPool and goes back to it on close.
package buffer;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import pool.ArrayPool;

public final class MarkableBufferedStream extends BufferedInputStream {
    private final ArrayPool pool;

    public MarkableBufferedStream(InputStream in, ArrayPool pool) {
        super(in, 1);
        this.pool = pool;
        buf = pool.get(64 * 1024);
    }

    @Override
    public void close() throws IOException {
        byte[] buffer = buf;
        super.close();
        if (buffer != null) {
            pool.put(buffer);
        }
    }
}
