/*
 * Decodes tags, varints, fixed-width numbers, strings and byte fields from an iterable of
 * ByteBuffers, pulling the next chunk only when the current one runs dry. Positions in the current
 * chunk are raw addresses (bufferStart, bufferPos, bufferLimit), while bytesBeforeChunk counts
 * bytes in chunks already passed, so their sum gives the absolute read position. totalSize is the
 * effective end; pushLimit and setSizeLimit shrink it, and the hidden tail waits in pendingSize
 * until the limit is raised. Fast paths read straight from memory when a value fits in the current
 * chunk; otherwise byte-wise reads call refillBuffer, which throws truncatedMessage once chunks
 * run out.
 */
package app.core;

import java.nio.ByteBuffer;
import java.util.Iterator;

/**
 * Reads wire-format data across a sequence of ByteBuffers through their raw memory addresses.
 */
public final class ChunkedInputReader extends CodedReader {
    public final Iterable chunks;
    /**
     * Shared by nextBuffer and refillBuffer; each next call consumes one chunk for good, so a
     * chunk is never revisited.
     */
    public final Iterator chunkIterator;
    /**
     * Effective end of readable input in bytes from the start of the first chunk; recomputeLimit
     * clips it to currentLimit and later restores it, with pendingSize holding the difference.
     */
    public int totalSize;
    /**
     * Absolute byte position set by pushLimit or setSizeLimit; Integer.MAX_VALUE means nothing
     * beyond totalSize itself bounds reading.
     */
    public int currentLimit = Integer.MAX_VALUE;
    /**
     * Bytes of the real input hidden behind currentLimit; zero whenever no limit cuts below the
     * real size.
     */
    public int pendingSize;
    /**
     * Tag last returned by readTag, or 0 after end of input; checkLastTag compares against it to
     * confirm group and message ends.
     */
    public int lastTag;
    public ByteBuffer currentBuffer;
    /**
     * bufferPos, bufferStart and bufferLimit are memory addresses, not indexes: the next byte to
     * read, where reading of the current chunk began, and one past its last byte. Only their
     * differences are meaningful.
     */
    public long bufferPos;
    public long bufferStart;
    public long bufferLimit;
    /**
     * Bytes consumed from all earlier chunks; adding bufferPos - bufferStart gives the absolute
     * position.
     */
    public int bytesBeforeChunk;

    public final void nextBuffer() {
        ByteBuffer byteBufferNext = (ByteBuffer) this.chunkIterator.next();
        this.currentBuffer = byteBufferNext;
        // Must run before bufferStart and bufferPos are overwritten, since it banks what was read
        // from the old chunk; on the constructor's first call both are 0, so it adds nothing.
        this.bytesBeforeChunk += (int) (this.bufferPos - this.bufferStart);
        long position = byteBufferNext.position();
        this.bufferStart = position;
        this.bufferPos = position;
        this.bufferLimit = this.currentBuffer.limit();
        ByteBuffer byteBuffer = this.currentBuffer;
        // The chunk's base address, read at UnsafeMemory.bufferAddressOffset, turns position and
        // limit into absolute addresses for UnsafeMemory reads. Example: base A, position 0, limit
        // 64 gives bufferStart = bufferPos = A and bufferLimit = A + 64.
        long address = UnsafeMemory.accessor.getLong(byteBuffer, UnsafeMemory.bufferAddressOffset);
        long j = this.bufferPos + address;
        this.bufferPos = j;
        this.bufferStart += address;
        this.bufferLimit += address;
    }

    /**
     * totalSize is the byte count across all chunks. With 0 no chunk is pulled, so an
     * empty iterable is accepted, and the zeroed positions make isAtEnd true at once.
     */
    public ChunkedInputReader(Iterable chunks, int totalSize) {
        this.totalSize = totalSize;
        this.chunks = chunks;
        this.chunkIterator = chunks.iterator();
        this.bytesBeforeChunk = 0;
        if (totalSize == 0) {
            this.currentBuffer = InternalUtil.EMPTY_BYTE_BUFFER;
            this.bufferPos = 0L;
            this.bufferStart = 0L;
            this.bufferLimit = 0L;
        } else {
            // A nonzero size pulls the first chunk at once, so the iterable must yield at least
            // one.
            nextBuffer();
        }
    }

    @Override // app.core.CodedReader
    public final int readTag() {
        try {
            // At the effective end, including a pushed limit, it returns 0 and resets lastTag,
            // which is the value checkLastTag(0) expects after a clean finish.
            if (isAtEnd()) {
                this.lastTag = 0;
                return 0;
            }
            int tag = readRawVarint32();
            this.lastTag = tag;
            // tag >>> 3 is the field number and the low three bits the wire type; a field number
            // of 0 is rejected. Example: tag 0x08 is field 1 with wire type 0.
            if ((tag >>> 3) != 0) {
                return tag;
            }
            throw InvalidDataException.invalidTag();
        } catch (Throwable e) {
            // rethrow lets the checked InvalidDataException escape a method that declares no
            // throws clause.
            throw rethrow(e);
        }
    }

    @Override // app.core.CodedReader
    public final void checkLastTag(int tag) throws InvalidDataException {
        if (this.lastTag != tag) {
            throw InvalidDataException.invalidEndTag();
        }
    }

    @Override // app.core.CodedReader
    public final boolean skipField(int tag) throws InvalidDataException {
        // The low three bits choose how to skip: 0 reads past a varint, 1 skips 8 bytes, 5 skips
        // 4, 2 reads a varint length and skips that many bytes, 3 skips nested fields up to a
        // matching end tag, 4 returns false to signal an end tag, and any other value throws.
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType == 1) {
                skipRawBytes(8);
                return true;
            }
            if (wireType == 2) {
                skipRawBytes(readRawVarint32());
                return true;
            }
            if (wireType != 3) {
                if (wireType != 4) {
                    if (wireType != 5) {
                        throw new InvalidWireTypeException();
                    }
                    skipRawBytes(4);
                    return true;
                }
                return false;
            }
            // Skips nested fields until input ends or a nested skipField returns false on an end
            // tag; nested start tags recurse, so groups may nest.
            while (true) {
                int nestedTag = readTag();
                if (nestedTag == 0 || !skipField(nestedTag)) {
                    break;
                }
            }
            // The expected end tag keeps the field number and swaps the wire type to 4. Example:
            // start tag 0x0B (field 1, type 3) must be closed by 0x0C.
            checkLastTag(((tag >>> 3) << 3) | 4);
            return true;
        }
        // A varint ends at the first byte whose high bit is clear, that is, a non-negative signed
        // byte; more than ten bytes is malformed.
        for (int i3 = 0; i3 < 10; i3++) {
            if (readRawByte() >= 0) {
                return true;
            }
        }
        throw InvalidDataException.malformedVarint();
    }

    @Override // app.core.CodedReader
    public final double readDouble() {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    @Override // app.core.CodedReader
    public final float readFloat() {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override // app.core.CodedReader
    public final long readUInt64() {
        return readRawVarint64();
    }

    @Override // app.core.CodedReader
    public final long readFixed64() {
        return readRawLittleEndian64();
    }

    @Override // app.core.CodedReader
    public final int readUInt32() {
        return readRawVarint32();
    }

    @Override // app.core.CodedReader
    public final int readFixed32() {
        return readRawLittleEndian32();
    }

    @Override // app.core.CodedReader
    public final boolean readBool() {
        // Any nonzero varint reads as true, not only 1.
        return readRawVarint64() != 0;
    }

    @Override // app.core.CodedReader
    public final String readStringUtf8() {
        try {
            int size = readRawVarint32();
            // Fast path: a string lying wholly in the current chunk is copied straight from memory
            // in one step. Example: size 5 with 12 bytes left in the chunk copies 5 bytes and
            // advances bufferPos by 5.
            if (size > 0) {
                long j = size;
                if (j <= this.bufferLimit - this.bufferPos) {
                    byte[] bytes = new byte[size];
                    UnsafeMemory.copyMemory(this.bufferPos, bytes, 0L, j);
                    String str = new String(bytes, InternalUtil.UTF_8);
                    this.bufferPos += j;
                    return str;
                }
            }
            // A string that spans chunks is gathered by readRawBytes, provided it fits before the
            // effective end.
            if (size > 0 && size <= remainingInLimit()) {
                byte[] bytes = new byte[size];
                readRawBytes(bytes, size);
                return new String(bytes, InternalUtil.UTF_8);
            }
            if (size == 0) {
                return "";
            }
            // Reached with a negative size or one that runs past the effective end.
            if (size < 0) {
                throw InvalidDataException.negativeSize();
            }
            throw InvalidDataException.truncatedMessage();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override // app.core.CodedReader
    public final String readString() {
        try {
            int size = readRawVarint32();
            if (size > 0) {
                long j = size;
                // In-place decode: i is how far bufferPos has moved from bufferStart in this
                // chunk; heap buffers decode from their backing array shifted by arrayOffset, all
                // others through DirectBufferDecoder.
                if (j <= this.bufferLimit - this.bufferPos) {
                    long j2 = this.bufferStart;
                    ByteBuffer byteBuffer = this.currentBuffer;
                    int i = (int) (this.bufferPos - j2);
                    Utf8Decoder decoder = Utf8Codec.DECODER;
                    String str;
                    if (byteBuffer.hasArray()) {
                        int arrayOffset = byteBuffer.arrayOffset();
                        str = decoder.decode(byteBuffer.array(), arrayOffset + i, size);
                    } else {
                        str = DirectBufferDecoder.decode(byteBuffer, i, size);
                    }
                    // bufferPos advances only after decoding returns, so an exception from the
                    // decoder leaves it at the string's first byte.
                    this.bufferPos += j;
                    return str;
                }
            }
            // Strings spanning chunks are gathered into a fresh array and decoded with
            // Utf8Codec.DECODER.
            if (size >= 0 && size <= remainingInLimit()) {
                byte[] bytes = new byte[size];
                readRawBytes(bytes, size);
                return Utf8Codec.DECODER.decode(bytes, 0, size);
            }
            if (size == 0) {
                return "";
            }
            if (size <= 0) {
                throw InvalidDataException.negativeSize();
            }
            throw InvalidDataException.truncatedMessage();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override // app.core.CodedReader
    public final ByteSequence readBytes() {
        try {
            int size = readRawVarint32();
            if (size > 0) {
                long j = size;
                // Same two-tier read as readStringUtf8, but the copied bytes are wrapped in an
                // ArrayByteSequence, and a zero length yields the static ByteSequence.EMPTY.
                if (j <= this.bufferLimit - this.bufferPos) {
                    byte[] bytes = new byte[size];
                    UnsafeMemory.copyMemory(this.bufferPos, bytes, 0L, j);
                    this.bufferPos += j;
                    return new ArrayByteSequence(bytes);
                }
            }
            if (size > 0 && size <= remainingInLimit()) {
                byte[] bytes = new byte[size];
                readRawBytes(bytes, size);
                return new ArrayByteSequence(bytes);
            }
            if (size == 0) {
                return ByteSequence.EMPTY;
            }
            if (size < 0) {
                throw InvalidDataException.negativeSize();
            }
            throw InvalidDataException.truncatedMessage();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override // app.core.CodedReader
    public final int readEnumValue() {
        return readRawVarint32();
    }

    @Override // app.core.CodedReader
    public final int readSFixed32() {
        return readRawLittleEndian32();
    }

    @Override // app.core.CodedReader
    public final int readSInt32() {
        return CodedReader.decodeZigZag32(readRawVarint32());
    }

    @Override // app.core.CodedReader
    public final long readSInt64Raw() {
        // Returns the varint without the decodeZigZag64 step that readSInt64 applies.
        return readRawVarint64();
    }

    @Override // app.core.CodedReader
    public final long readUInt64Raw() {
        return readRawVarint64();
    }

    @Override // app.core.CodedReader
    public final long readSInt64() {
        return CodedReader.decodeZigZag64(readRawVarint64());
    }

    @Override // app.core.CodedReader
    public final int readInt32() {
        // readRawVarint32 keeps only the low 32 bits, so a ten-byte varint carrying a negative int
        // comes back negative.
        return readRawVarint32();
    }

    @Override // app.core.CodedReader
    public final void setSizeLimit(int limit) {
        // Sets the absolute limit directly; passing back the value pushLimit returned restores the
        // enclosing limit, and recomputeLimit then releases bytes parked in pendingSize.
        this.currentLimit = limit;
        recomputeLimit();
    }

    @Override // app.core.CodedReader
    public final int getTotalBytesRead() {
        // Example: after passing a 100-byte chunk and reading 5 bytes of the next, this is 100 + 5
        // = 105.
        return (int) ((this.bytesBeforeChunk + this.bufferPos) - this.bufferStart);
    }

    @Override // app.core.CodedReader
    public final int pushLimit(int byteLimit) throws InvalidDataException {
        if (byteLimit < 0) {
            throw InvalidDataException.negativeSize();
        }
        // The new limit is absolute, the current position plus byteLimit, and may not reach past
        // the enclosing limit, so nested limits only shrink.
        int totalBytesRead = getTotalBytesRead() + byteLimit;
        int oldLimit = this.currentLimit;
        if (totalBytesRead > oldLimit) {
            throw InvalidDataException.truncatedMessage();
        }
        this.currentLimit = totalBytesRead;
        recomputeLimit();
        // The old limit is returned for the caller to restore once the limited region is read.
        return oldLimit;
    }

    @Override // app.core.CodedReader
    public final boolean isAtEnd() {
        // totalSize is clipped to currentLimit by recomputeLimit, so inside a pushed limit this
        // turns true at the end of the limited region rather than of the whole input.
        return this.bytesBeforeChunk + this.bufferPos - this.bufferStart == this.totalSize;
    }

    public final void refillBuffer() {
        try {
            // Running out of chunks while bytes are still needed means the input is shorter than
            // its encoded lengths claim.
            if (!this.chunkIterator.hasNext()) {
                throw InvalidDataException.truncatedMessage();
            }
            nextBuffer();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final void skipRawBytes(int length) throws InvalidDataException {
        // The right-hand side is remainingInLimit written out; a negative length or one past the
        // effective end throws before any byte is consumed.
        if (length >= 0 && length <= this.totalSize - this.bytesBeforeChunk - this.bufferPos + this.bufferStart) {
            while (length > 0) {
                // Steps chunk by chunk; an empty chunk yields a step of 0, and the next pass
                // refills again.
                if (this.bufferLimit - this.bufferPos == 0) {
                    refillBuffer();
                }
                int i2 = (int) (this.bufferLimit - this.bufferPos);
                int step = Math.min(length, i2);
                length -= step;
                this.bufferPos += step;
            }
            return;
        }
        if (length < 0) {
            throw InvalidDataException.negativeSize();
        }
        throw InvalidDataException.truncatedMessage();
    }

    public final void readRawBytes(byte[] bytes, int length) throws InvalidDataException {
        // Fills bytes[0, length) across chunks. length - remaining is the destination offset of each piece.
        // A length of zero or less reads nothing.
        if (length <= remainingInLimit()) {
            int remaining = length;
            while (remaining > 0) {
                if (this.bufferLimit - this.bufferPos == 0) {
                    refillBuffer();
                }
                int step = Math.min(remaining, (int) (this.bufferLimit - this.bufferPos));
                long j = step;
                UnsafeMemory.copyMemory(this.bufferPos, bytes, length - remaining, j);
                remaining -= step;
                this.bufferPos += j;
            }
            return;
        }
        if (length <= 0) {
            return;
        }
        throw InvalidDataException.truncatedMessage();
    }

    public final void recomputeLimit() {
        // Restores any parked bytes first, then clips totalSize to currentLimit and parks the
        // excess. Example: totalSize 100 with limit 40 gives totalSize 40 and pendingSize 60;
        // raising the limit back to Integer.MAX_VALUE gives 100 and 0.
        int i = this.totalSize + this.pendingSize;
        this.totalSize = i;
        int i2 = this.currentLimit;
        if (i > i2) {
            int i3 = i - i2;
            this.pendingSize = i3;
            this.totalSize = i - i3;
        } else {
            this.pendingSize = 0;
        }
    }

    public final int remainingInLimit() {
        // Bytes left before the effective end, across all remaining chunks.
        return (int) (this.totalSize - this.bytesBeforeChunk - this.bufferPos + this.bufferStart);
    }

    public final byte readRawByte() {
        // A loop rather than a single check, so zero-length chunks in the iterable are passed
        // over.
        while (this.bufferLimit - this.bufferPos == 0) {
            refillBuffer();
        }
        long j = this.bufferPos;
        this.bufferPos = 1 + j;
        return UnsafeMemory.getByte(j);
    }

    public final int readRawLittleEndian32() {
        // The fast path needs all four bytes in this chunk; the fallback reads byte by byte across
        // a boundary and relies on Java's left-to-right operand evaluation to keep byte order.
        // Example: bytes 01 02 03 04 give 0x04030201.
        if (this.bufferLimit - this.bufferPos >= 4) {
            long j = this.bufferPos;
            this.bufferPos += 4;
            return (UnsafeMemory.getByte(j) & 255) | ((UnsafeMemory.getByte(1 + j) & 255) << 8) | ((UnsafeMemory.getByte(2 + j) & 255) << 16) | ((UnsafeMemory.getByte(3 + j) & 255) << 24);
        }
        return (readRawByte() & 255) | ((readRawByte() & 255) << 8) | ((readRawByte() & 255) << 16) | ((readRawByte() & 255) << 24);
    }

    public final int readRawVarint32() {
        long pos = this.bufferPos;
        // A one-byte value is taken even near the chunk end; longer values use the unrolled
        // decoder only when ten bytes remain, so none of its reads can pass bufferLimit.
        if (this.bufferLimit != pos) {
            long next = pos + 1L;
            byte first = UnsafeMemory.getByte(pos);
            if (first >= 0) {
                this.bufferPos += 1L;
                return first;
            }
            if (this.bufferLimit - this.bufferPos >= 10L) {
                long p1 = next + 1L;
                // Each step XORs in the next sign-extended byte shifted 7 bits further; the sign
                // of the running value, which alternates between steps, shows whether that byte
                // ended the varint, and the constant cancels leftover high and continuation bits.
                // Example: bytes 0x96 0x01 give x = 0xFFFFFF16, negative, and x ^ 0xffffff80 =
                // 150.
                int x = first ^ UnsafeMemory.getByte(next) << 7;
                int result;
                if (x < 0) {
                    result = x ^ 0xffffff80;
                } else {
                    long p2 = p1 + 1L;
                    int x2 = x ^ UnsafeMemory.getByte(p1) << 14;
                    if (x2 >= 0) {
                        result = x2 ^ 0x3f80;
                        p1 = p2;
                    } else {
                        p1 = p2 + 1L;
                        int x3 = x2 ^ UnsafeMemory.getByte(p2) << 21;
                        if (x3 < 0) {
                            result = x3 ^ 0xffe03f80;
                        } else {
                            p2 = p1 + 1L;
                            byte b = UnsafeMemory.getByte(p1);
                            result = x3 ^ b << 28 ^ 0xfe03f80;
                            // Bits above 32 are dropped from an int, so bytes six to ten are only
                            // checked for a continuation bit and skipped.
                            if (b < 0) {
                                p1 = p2 + 1L;
                                if (UnsafeMemory.getByte(p2) < 0) {
                                    p2 = p1 + 1L;
                                    if (UnsafeMemory.getByte(p1) < 0) {
                                        p1 = p2 + 1L;
                                        if (UnsafeMemory.getByte(p2) < 0) {
                                            p2 = p1 + 1L;
                                            if (UnsafeMemory.getByte(p1) < 0) {
                                                p1 = p2 + 1L;
                                                if (UnsafeMemory.getByte(p2) < 0) {
                                                    // A tenth byte that still continues falls to the
                                                    // slow path, which rereads from the unchanged
                                                    // bufferPos and throws malformedVarint.
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                            } else {
                                                p1 = p2;
                                            }
                                        }
                                    } else {
                                        p1 = p2;
                                    }
                                }
                            } else {
                                p1 = p2;
                            }
                        }
                    }
                }
                this.bufferPos = p1;
                return result;
            }
        }
        return (int) readRawVarint64SlowPath();
    }

    public final long readRawLittleEndian64() {
        // Same two paths as readRawLittleEndian32, with eight bytes.
        if (this.bufferLimit - this.bufferPos >= 8) {
            long j = this.bufferPos;
            this.bufferPos += 8;
            return (UnsafeMemory.getByte(j) & 255L) | ((UnsafeMemory.getByte(1 + j) & 255L) << 8) | ((UnsafeMemory.getByte(2 + j) & 255L) << 16) | ((UnsafeMemory.getByte(3 + j) & 255L) << 24) | ((UnsafeMemory.getByte(4 + j) & 255L) << 32) | ((UnsafeMemory.getByte(5 + j) & 255L) << 40) | ((UnsafeMemory.getByte(6 + j) & 255L) << 48) | ((UnsafeMemory.getByte(j + 7) & 255L) << 56);
        }
        return (readRawByte() & 255L) | ((readRawByte() & 255L) << 8) | ((readRawByte() & 255L) << 16) | ((readRawByte() & 255L) << 24) | ((readRawByte() & 255L) << 32) | ((readRawByte() & 255L) << 40) | ((readRawByte() & 255L) << 48) | ((readRawByte() & 255L) << 56);
    }

    public final long readRawVarint64() {
        long pos = this.bufferPos;
        if (this.bufferLimit != pos) {
            long next = pos + 1L;
            byte first = UnsafeMemory.getByte(pos);
            if (first >= 0) {
                this.bufferPos += 1L;
                return first;
            }
            // Same unrolled scheme as readRawVarint32, widened to long arithmetic from the fifth
            // byte so upper bits survive; each long constant cancels the sign-extension and
            // continuation bits accumulated by its step.
            if (this.bufferLimit - this.bufferPos >= 10L) {
                long p1 = next + 1L;
                int x = first ^ UnsafeMemory.getByte(next) << 7;
                long result;
                if (x >= 0) {
                    long p2 = p1 + 1L;
                    int x2 = x ^ UnsafeMemory.getByte(p1) << 14;
                    if (x2 >= 0) {
                        result = x2 ^ 0x3f80;
                        p1 = p2;
                    } else {
                        p1 = p2 + 1L;
                        int x3 = x2 ^ UnsafeMemory.getByte(p2) << 21;
                        if (x3 < 0) {
                            result = x3 ^ 0xffe03f80;
                        } else {
                            p2 = p1 + 1L;
                            long y = x3 ^ (long) UnsafeMemory.getByte(p1) << 28;
                            if (y < 0L) {
                                p1 = p2 + 1L;
                                long z = y ^ (long) UnsafeMemory.getByte(p2) << 35;
                                if (z < 0L) {
                                    result = z ^ -34093383808L;
                                } else {
                                    p2 = p1 + 1L;
                                    y = z ^ (long) UnsafeMemory.getByte(p1) << 42;
                                    if (y >= 0L) {
                                        result = y ^ 4363953127296L;
                                        p1 = p2;
                                    } else {
                                        p1 = p2 + 1L;
                                        z = y ^ (long) UnsafeMemory.getByte(p2) << 49;
                                        if (z >= 0L) {
                                            p2 = p1 + 1L;
                                            result = z ^ (long) UnsafeMemory.getByte(p1) << 56 ^ 0xfe03f80fe03f80L;
                                            // A negative result means the ninth byte continues, so
                                            // a tenth byte is checked, and if that one also
                                            // continues the slow path takes over.
                                            if (result < 0L) {
                                                p1 = 1L + p2;
                                                if (UnsafeMemory.getByte(p2) < 0L) {
                                                    return readRawVarint64SlowPath();
                                                }
                                            } else {
                                                p1 = p2;
                                            }
                                        } else {
                                            result = z ^ -558586000294016L;
                                        }
                                    }
                                }
                            } else {
                                result = y ^ 266354560L;
                                p1 = p2;
                            }
                        }
                    }
                } else {
                    result = x ^ 0xffffff80;
                }
                this.bufferPos = p1;
                return result;
            }
        }
        return readRawVarint64SlowPath();
    }

    public final long readRawVarint64SlowPath() {
        try {
            int i = 0;
            long j = 0;
            // Gathers 7 bits per byte, lowest first, through readRawByte so a varint may span
            // chunks; shifts 0, 7, up to 63 allow ten bytes before malformedVarint is thrown.
            while (i < 64) {
                byte rawByte = readRawByte();
                j |= (long) (rawByte & 0x7f) << i;
                if ((rawByte & 128) == 0) {
                    return j;
                }
                i += 7;
            }
            throw InvalidDataException.malformedVarint();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The cast to T is erased, so the original throwable propagates unchanged while callers need
     * not declare it; the RuntimeException return type lets them write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
