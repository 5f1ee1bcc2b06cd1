package com.ralrarix.motorfans.modules.carbarn.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A moment of a riders' circle: its id, kind (type), text, reply count and essenceStatus (1
 * essence, 0 hot).
 */
@Keep
public class HoopMomentVOSBean implements Serializable {
    public Integer id;
    public String type;
    private String content;
    public Integer replyCnt;
    public Integer essenceStatus;

    public String getContent() {
        return content;
    }
}
