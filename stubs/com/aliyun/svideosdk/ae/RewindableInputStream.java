/* Stand-in for the short-video SDK template engine internals (com.aliyun.svideosdk.ae): an input stream that can go back to its start. */
package com.aliyun.svideosdk.ae;

import java.io.InputStream;

public abstract class RewindableInputStream extends InputStream {
    public abstract void rewind();
}
