package com.ralrarix.motorfans.event;

import com.ralrarix.motorfans.common.ui.selectimg.ImageItem;

import java.util.List;

/**
 * Posted by the image picker / preview: the images, each marked selected or not, and whether the
 * pick is complete.
 */
public class ImageSelectEntity {
    public List<ImageItem> list;
    public boolean isComplete;

    public ImageSelectEntity(List<ImageItem> list, boolean isComplete) {
        this.list = list;
        this.isComplete = isComplete;
    }
}
