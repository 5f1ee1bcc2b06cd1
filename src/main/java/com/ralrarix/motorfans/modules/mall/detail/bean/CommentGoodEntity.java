package com.ralrarix.motorfans.modules.mall.detail.bean;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.entity.base.ImageInfo;

import java.io.Serializable;
import java.util.List;

/**
 * A buyer's review of a mall goods item: who wrote it, the text, the score (1-5, as text), when
 * (replyTime, ms as text), its pictures or video, and which sku was bought.
 */
@Keep
public class CommentGoodEntity implements Serializable {
    public UserInfo userInfo;
    public String replyContent;
    public String replyScore;
    public String replyTime;
    public List<ImageInfo> replyImgInfo;
    public ReplyMediaInfo replyMediaInfo;
    public ImageInfo firstImgInfo;
    public String skuName;
    public String skuColor;
    public String skuSize;

    @Keep
    public static class UserInfo implements Serializable {
        public String auther;
        public String autherimg;
    }

    /**
     * A review's video: cover, source url, size in pixels (as text), duration in seconds and file
     * size (as text).
     */
    @Keep
    public static class ReplyMediaInfo implements Serializable {
        public String coverUrl;
        public String sourceVideoUrl;
        public String width;
        public String height;
        public String duration;
        private String mSize;

        public String getMSize() {
            return mSize;
        }

        public void setMSize(String mSize) {
            this.mSize = mSize;
        }
    }
}
