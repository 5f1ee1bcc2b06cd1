package com.ralrarix.motorfans.modules.detail.bean;

import androidx.annotation.Keep;

/**
 * Which content an image shown in a list belongs to: the id of the comment or post, and its source
 * ("0" for a comment), so that a tap on the image can open the right preview.
 */
@Keep
public class ImageInfoConfig {
    private int id;
    private String source;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
