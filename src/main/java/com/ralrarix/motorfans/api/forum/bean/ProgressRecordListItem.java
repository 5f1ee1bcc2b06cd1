package com.ralrarix.motorfans.api.forum.bean;

import java.io.Serializable;

/**
 * One step of a complaint's progress: its kind (type), its text or score (content) and when it
 * happened (createTime, milliseconds as text).
 */
public class ProgressRecordListItem implements Serializable {
    public Integer type;
    public String content;
    public String createTime;

    public Integer getType() {
        return type;
    }
}
