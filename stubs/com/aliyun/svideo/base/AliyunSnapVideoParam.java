/* Stand-in for the short-video kit's AliyunSnapVideoParam: the crop settings, built once. */
package com.aliyun.svideo.base;

import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

public class AliyunSnapVideoParam {
    private int resolutionMode;
    private VideoDisplayMode cropMode;
    private VideoQuality videoQuality;
    private int gop;
    private int frameRate;
    private int ratioMode;
    private int videoBitrate;
    private int minCropDuration;
    private VideoCodecs videoCodec;
    private String path;

    public int getResolutionMode() { return resolutionMode; }
    public VideoDisplayMode getCropMode() { return cropMode; }
    public VideoQuality getVideoQuality() { return videoQuality; }
    public int getGop() { return gop; }
    public int getFrameRate() { return frameRate; }
    public int getRatioMode() { return ratioMode; }
    public int getVideoBitrate() { return videoBitrate; }
    public int getMinCropDuration() { return minCropDuration; }
    public VideoCodecs getVideoCodec() { return videoCodec; }
    public String getPath() { return path; }

    public void setPath(String path) {
        this.path = path;
    }

    public static class Builder {
        private final AliyunSnapVideoParam param = new AliyunSnapVideoParam();

        public Builder setResolutionMode(int v) { param.resolutionMode = v; return this; }
        public Builder setCropMode(VideoDisplayMode v) { param.cropMode = v; return this; }
        public Builder setVideoQuality(VideoQuality v) { param.videoQuality = v; return this; }
        public Builder setGop(int v) { param.gop = v; return this; }
        public Builder setFrameRate(int v) { param.frameRate = v; return this; }
        public Builder setRatioMode(int v) { param.ratioMode = v; return this; }
        public Builder setVideoBitrate(int v) { param.videoBitrate = v; return this; }
        public Builder setMinCropDuration(int v) { param.minCropDuration = v; return this; }
        public Builder setVideoCodec(VideoCodecs v) { param.videoCodec = v; return this; }

        public AliyunSnapVideoParam build() {
            return param;
        }
    }
}
