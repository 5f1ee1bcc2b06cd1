/* Stand-in for the short-video kit's crop result ("outputParam" extra): the cropped file and its
 * length in milliseconds. */
package com.aliyun.svideo.template.sample.bean;

import java.io.Serializable;

public class AlivcCropOutputParam implements Serializable {
    private String outputPath;
    private long duration;

    public String getOutputPath() {
        return outputPath;
    }

    public long getDuration() {
        return duration;
    }
}
