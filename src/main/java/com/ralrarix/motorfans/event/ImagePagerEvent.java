package com.ralrarix.motorfans.event;

/**
 * Posted when the image pager shows another image.
 */
public class ImagePagerEvent {
    public int currentIndex;
    public String currentImg;

    public ImagePagerEvent(int currentIndex, String currentImg) {
        this.currentIndex = currentIndex;
        this.currentImg = currentImg;
    }
}
