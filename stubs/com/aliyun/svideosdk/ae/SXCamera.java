/* Stand-in for the short-video SDK template engine internals (com.aliyun.svideosdk.ae): a camera source: its frame size and rate. */
package com.aliyun.svideosdk.ae;

public class SXCamera {
    private final int width;
    private final int height;
    private final int frameRate;
    private SXTemplatePlayer player;

    public SXCamera(int width, int height, int frameRate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getFrameRate() { return frameRate; }

    public void setPlayer(SXTemplatePlayer player) {
        this.player = player;
    }
}
