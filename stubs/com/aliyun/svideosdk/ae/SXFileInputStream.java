/* Stand-in for the short-video SDK template engine internals (com.aliyun.svideosdk.ae): reads a file; rewind goes back to its start. */
package com.aliyun.svideosdk.ae;

import java.io.FileInputStream;
import java.io.IOException;

public class SXFileInputStream extends RewindableInputStream {
    private final FileInputStream in;

    public SXFileInputStream(FileInputStream in) {
        this.in = in;
    }

    @Override
    public int read() throws IOException {
        return in.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return in.read(b, off, len);
    }

    @Override
    public void rewind() {
        try {
            in.getChannel().position(0);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
