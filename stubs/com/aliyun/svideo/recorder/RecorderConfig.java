/* Stand-in for the short-video recorder kit's RecorderConfig: the shared recording settings that
 * the recorder reads when it starts. */
package com.aliyun.svideo.recorder;

import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

public class RecorderConfig {
    private static final RecorderConfig INSTANCE = new RecorderConfig();

    public int resolution;
    public int maxDuration;
    public int minDuration;
    public VideoQuality videoQuality = VideoQuality.SD;
    public int gop;
    public int fps;
    public VideoCodecs codec;
    public int bitRate;

    public static RecorderConfig getInstance() {
        return INSTANCE;
    }
}
