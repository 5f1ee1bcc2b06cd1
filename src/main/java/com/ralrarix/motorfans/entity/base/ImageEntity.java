/*
 * Holds the url variants of one image. Only the display and original urls have accessors; the 600
 * and 300 fields are read directly.
 */
package com.ralrarix.motorfans.entity.base;

import java.io.Serializable;

/**
 * An image: its display url, its original and its 600px version.
 */
public class ImageEntity implements Serializable {
    public String imgUrl;
    public String imgOrgUrl;
    public String imgUrl600;
    public String imgUrl300;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgOrgUrl() {
        return imgOrgUrl;
    }

    public void setImgOrgUrl(String imgOrgUrl) {
        this.imgOrgUrl = imgOrgUrl;
    }
}
