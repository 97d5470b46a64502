/*
 * Input buffer for a decoder. It carries a time, a decode-only mark, crypto settings, and main and
 * supplemental byte buffers that are reused. bufferMode picks how buffers are made: 1 means heap,
 * 2 means direct, and any other mode throws instead of allocating. Callers fill data after
 * ensureSpaceFor, call flipBuffers before reading, and call clear before reuse.
 */
package app.core;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public class DecoderInputBuffer extends FlaggedBuffer {
    public final int bufferMode;
    public final CryptoSettings cryptoInfo;
    @Nullable
    public ByteBuffer data;
    public boolean decodeOnly;
    public long timeUs;
    @Nullable
    public ByteBuffer supplementalData;

    /**
     * Resets flags, buffer positions and limits, and decodeOnly. The buffers themselves are kept
     * for reuse.
     */
    public void clear() {
        this.flags = 0;
        final ByteBuffer data = this.data;
        if (data != null) {
            data.clear();
        }
        final ByteBuffer supplementalData = this.supplementalData;
        if (supplementalData != null) {
            supplementalData.clear();
        }
        this.decodeOnly = false;
    }

    public DecoderInputBuffer(final int bufferMode) {
        this.cryptoInfo = new CryptoSettings();
        this.bufferMode = bufferMode;
    }

    @EnsuresNonNull({ "data" })
    public final void ensureSpaceFor(final int n) {
        final ByteBuffer data = this.data;
        if (data == null) {
            this.data = this.createBuffer(n);
            return;
        }
        final int capacity = data.capacity();
        final int position = data.position();
        final int n2 = n + position;
        if (capacity >= n2) {
            this.data = data;
            return;
        }
        final ByteBuffer buffer = this.createBuffer(n2);
        buffer.order(data.order());
        if (position > 0) {
            // The flip limits the old buffer to the bytes already written, so put copies only
            // those bytes.
            data.flip();
            buffer.put(data);
        }
        this.data = buffer;
    }

    public final void flipBuffers() {
        final ByteBuffer data = this.data;
        if (data != null) {
            data.flip();
        }
        final ByteBuffer supplementalData = this.supplementalData;
        if (supplementalData != null) {
            supplementalData.flip();
        }
    }

    public final ByteBuffer createBuffer(final int n) {
        final int bufferMode = this.bufferMode;
        if (bufferMode != 1) {
            if (bufferMode == 2) {
                return ByteBuffer.allocateDirect(n);
            }
            final ByteBuffer data = this.data;
            int capacity;
            if (data == null) {
                capacity = 0;
            }
            else {
                capacity = data.capacity();
            }
            // The exception reports the current capacity (0 with no buffer) and the size asked
            // for.
            throw new BufferCapacityException(capacity, n);
        }
        else {
            return ByteBuffer.allocate(n);
        }
    }

    static {
        LibraryRegistry.register("media3.decoder");
    }
}
