/* Stand-in for the short-video SDK template engine internals (com.aliyun.svideosdk.ae): the template's sticker manager, by its native handle. */
package com.aliyun.svideosdk.ae;

public class SXStickerManager {
    private final long handle;

    public SXStickerManager(long handle) {
        this.handle = handle;
    }

    public long getHandle() {
        return handle;
    }
}
