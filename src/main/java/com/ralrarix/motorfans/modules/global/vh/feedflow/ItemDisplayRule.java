/*
 * Maps a feed item to one of six display-type keys. It checks, in order, the video flag, then the
 * picture count, then the size flag.
 */
package com.ralrarix.motorfans.modules.global.vh.feedflow;

import com.ralrarix.motorfans.entity.base.ImageInfo;

import java.util.List;

/**
 * Picks how a feed item is shown from its pictures, its size flag (bigOrSmall "1": big) and
 * whether it is a video.
 */
public final class ItemDisplayRule {

    public static final String VIDEO_MAIN = "item_video_main";
    public static final String VIDEO_SUB = "item_video_sub";
    public static final String PIC_MAIN = "item_pic_main";
    public static final String PIC_SUB = "item_pic_sub";
    public static final String PIC_GRID = "item_pic_grid";
    public static final String TITLE_MAIN = "item_title_main";

    private static final String BIG = "1";
    private static final int GRID_PICTURES = 3;

    private ItemDisplayRule() {
    }

    public static String getDisplayType(List<ImageInfo> imageInfoList, String bigOrSmall, int videoFlag) {
        boolean big = BIG.equals(bigOrSmall);
        // Only a flag of exactly 1 counts as video, and a video ignores its pictures. With
        // bigOrSmall "1" the result is VIDEO_MAIN; any other value, null included, gives
        // VIDEO_SUB.
        if (videoFlag == 1) {
            return big ? VIDEO_MAIN : VIDEO_SUB;
        }
        // A null list counts as no pictures, so the item falls to TITLE_MAIN.
        int pictures = imageInfoList == null ? 0 : imageInfoList.size();
        if (pictures == 0) {
            return TITLE_MAIN;
        }
        // Three or more pictures give the grid whatever the size flag. For example, 2 pictures
        // with "1" give PIC_MAIN, 2 with "0" give PIC_SUB, and 5 give PIC_GRID.
        if (pictures >= GRID_PICTURES) {
            return PIC_GRID;
        }
        return big ? PIC_MAIN : PIC_SUB;
    }
}
