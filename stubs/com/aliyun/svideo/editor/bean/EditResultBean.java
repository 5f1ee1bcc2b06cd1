/* Stand-in for the short-video editor kit's EditResultBean: what an edit or recording produced
 * (the video file, its size and length, and its cover image). */
package com.aliyun.svideo.editor.bean;

public class EditResultBean {
    public String videoPath;
    public String coverPath;
    public int videoWidth;
    public int videoHeight;
    public long videoMillisDuration;
}
