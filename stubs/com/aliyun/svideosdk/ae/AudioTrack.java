/* Stand-in for the short-video SDK template engine internals (com.aliyun.svideosdk.ae): an extra audio track of a render, by its native handle. */
package com.aliyun.svideosdk.ae;

public class AudioTrack {
    public long mNativeAudioTrack;
}
