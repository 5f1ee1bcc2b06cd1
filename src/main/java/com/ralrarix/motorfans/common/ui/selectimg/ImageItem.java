/*
 * Serializable record of one image file: its path, name, a time value and a selection flag.
 */
package com.ralrarix.motorfans.common.ui.selectimg;

import com.zenderen.android.log.L;

import java.io.Serializable;

/**
 * 一个图片实体
 */
public class ImageItem implements Serializable {
    public String path;
    public String name;
    public long time;
    public boolean isSelect;

    public ImageItem() {
    }

    public ImageItem(String path, String name, long time,boolean isSelect) {
        this.path = path;
        this.name = name;
        this.time = time;
        this.isSelect=isSelect;
    }

    /**
     * Two items are equal when their paths match ignoring case. An argument that is not an
     * ImageItem is logged and then compared by identity.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ImageItem other = (ImageItem) o;
            return this.path.equalsIgnoreCase(other.path);
        } catch (ClassCastException e) {
            L.e(e);


            e.printStackTrace();
        }


        return super.equals(o);
    }
}
