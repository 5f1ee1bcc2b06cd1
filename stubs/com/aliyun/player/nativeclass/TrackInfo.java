/* Stand-in for Aliyun player's TrackInfo: one stream (video, audio or subtitle) of the media. */
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public int index;
    public String description;

    public int getIndex() {
        return index;
    }

    public String getDescription() {
        return description;
    }
}
