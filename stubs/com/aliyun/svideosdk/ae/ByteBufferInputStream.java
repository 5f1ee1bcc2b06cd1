/* Stand-in for the short-video SDK template engine internals (com.aliyun.svideosdk.ae): reads a ByteBuffer from its start; rewind starts over. */
package com.aliyun.svideosdk.ae;

import java.nio.ByteBuffer;

public class ByteBufferInputStream extends RewindableInputStream {
    private final ByteBuffer buffer;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer.duplicate();
        this.buffer.rewind();
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xff : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) {
        if (!buffer.hasRemaining()) return -1;
        int n = Math.min(len, buffer.remaining());
        buffer.get(b, off, n);
        return n;
    }

    @Override
    public void rewind() {
        buffer.rewind();
    }
}
