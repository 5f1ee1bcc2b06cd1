/* Stand-in for the short-video editor kit's EditorConfig: the shared encode settings that the
 * editor reads when it starts. */
package com.aliyun.svideo.editor;

import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

public class EditorConfig {
    private static final EditorConfig INSTANCE = new EditorConfig();

    public int fps;
    public float ratio;
    public int gop;
    public VideoQuality videoQuality = VideoQuality.SD;
    public int resolution;
    public VideoCodecs codec;
    public int bitRate;

    public static EditorConfig getInstance() {
        return INSTANCE;
    }
}
