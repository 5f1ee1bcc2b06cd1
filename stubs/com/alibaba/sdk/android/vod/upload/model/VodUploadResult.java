/* Stand-in for the VOD upload SDK (com.alibaba.sdk.android.vod.upload): no storage service is reached. The result of an upload. */
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
    private String videoId;

    public String getVideoid() { return videoId; }
}
