package com.ralrarix.motorfans.dbcache.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One entry of the local browsing history (posts, videos), one row per cacheId; timeMillis is
 * when it was last viewed.
 */
public class ViewedCacheEntityV150 extends LitePalSupport {

    public String cacheId;
    /**
     * Kind of content, e.g. "video_detail".
     */
    public String type;
    public String title;
    public String content;
    public String authorId;
    /**
     * How the row is drawn; -1 once the content is gone (deleted or hidden).
     */
    public int displayType;
    public int imgCount;
    public String fImageUrl = "";
    public String fVideoCoverUrl;
    public long fVideoDuration;
    public long timeMillis;

    /**
     * A new entry viewed now.
     */
    public static ViewedCacheEntityV150 create() {
        ViewedCacheEntityV150 entity = new ViewedCacheEntityV150();
        entity.timeMillis = System.currentTimeMillis();
        return entity;
    }
}
