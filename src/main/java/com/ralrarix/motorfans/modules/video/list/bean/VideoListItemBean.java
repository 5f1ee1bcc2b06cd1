/*
 * List-row model for a video feed item: exposes the inherited item fields through the
 * NormalVideoVO contract and holds per-row playback state that the list toggles. Display title,
 * cover, duration and the wide-in-portrait flag are computed on first use and cached in transient
 * fields, so later changes to the source fields are not reflected. The video size comes from
 * parsing vodType together with rotation.
 */
package com.ralrarix.motorfans.modules.video.list.bean;

import android.content.Context;
import android.graphics.Point;

import com.zenderen.android.log.L;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.common.utils.SpanUtils;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.entity.base.ItemEntityDTO;
import com.ralrarix.motorfans.entity.base.Link;
import com.ralrarix.motorfans.entity.base.PraiseState;
import com.ralrarix.motorfans.modules.video.VideoPriority;
import com.ralrarix.motorfans.modules.video.VideoResolutionHelper;
import com.ralrarix.motorfans.modules.video.list.vh.NormalVideoVO;
import com.ralrarix.motorfans.util.Check;

import java.io.Serializable;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class VideoListItemBean extends ItemEntityDTO implements
        NormalVideoVO,
        Serializable {

    /**
     * Transient fields are skipped by Java serialization and by Gson, so a copy restored from
     * either starts with cleared playback state; needSeek is the one state flag kept.
     */
    private transient boolean playTarget;
    private transient boolean paused;
    private boolean needSeek;
    private transient int curPlaybackTime;

    @SerializedName("rotation")
    public int rotation = 0;

    private transient String videoCover;
    private transient Integer videoDuration;

    private transient Boolean mWideVideoInPortrait = null;
    private transient CharSequence displayTitle;

    /**
     * Volatile so a priority set on one thread is seen by readers on another.
     */
    @VideoPriority
    private volatile int priority = 0;

    @Override
    public String getTitle() {
        return subject;
    }

    @Override
    public CharSequence getDisplayTitle(Context ctx) {
        // Built once with the first Context passed; later calls reuse it whatever context they
        // pass.
        if (displayTitle == null) {
            displayTitle = SpanUtils.addLabelToTitle(ctx, digest, getTitle());
        }
        return displayTitle;
    }

    @Override
    public CharSequence getHintInfo() {
        return null;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    @PraiseState
    public int getPraise() {
        return praise;
    }

    @Override
    public void setPraise(@PraiseState int praise) {
        this.praise = praise;

    }

    @Override
    public void setPraisecnt(int praisecnt) {
        this.praisecnt = praisecnt;
    }

    @Override
    public int getPraisecnt() {
        return praisecnt;
    }

    @Override
    public int getReplycnt() {
        return replycnt;
    }

    @Override
    public int getDigest() {
        return digest;
    }

    @Override
    public AuthorEntity getUserInfo() {
        return userInfo;
    }

    @Override
    public List<ImageInfo> getImg() {
        return imageInfoList;
    }

    @Override
    public List<Link> getLink() {
        return null;
    }

    @Override
    public String getRelatedid() {
        return relatedid;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getVodType() {
        return vodType ;
    }

    @Override
    public String getVideoUrl() {
        // Returns jumpType, not a URL field of its own.
        return jumpType;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public void setCurPlaybackTime(int playbackTime) {
        this.curPlaybackTime = playbackTime;
    }

    @Override
    public int getCurPlaybackTime() {
        return curPlaybackTime;
    }

    @Override
    public String getVideoFileId() {
        // The file id is the same value as getRelatedid.
        return relatedid;
    }

    @Override
    public String getVideoCover() {
        if (videoCover == null) {
            // No images yields an empty string, which is cached too, so the list is not rechecked.
            videoCover = Check.isListNullOrEmpty(imageInfoList) ? "" : imageInfoList.get(0).getImgUrl();
        }
        return videoCover;
    }

    @Override
    public int getVideoDuration() {
        try {
            if (videoDuration == null) {
                // A null or non-numeric duration throws here, leaving the cache null, so each call
                // retries the parse and returns 1.
                videoDuration = Integer.valueOf(duration);
            }
            return videoDuration;
        } catch (Exception e) {
            L.e(e);
            return 1;
        }

    }

    @Override
    public boolean isPlayTarget() {
        return playTarget;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean isNeedSeek() {
        return needSeek;
    }

    @Override
    public void setNeedSeek(boolean needSeek) {
        this.needSeek = needSeek;
    }

    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        viewHolder.setData(this);
    }

    @Override
    public void setPlayTarget(boolean playTarget) {
        this.playTarget = playTarget;
    }

    @Override
    public void setPriority(@VideoPriority int priority) {
        this.priority = priority;
    }

    @Override
    public Point parseResolution() {
        // The resolution string is stored in vodType.
        return VideoResolutionHelper.parseResolution(vodType, rotation);
    }

    @Override
    public boolean isWideVideoInPortrait() {
        if (mWideVideoInPortrait != null) {
            return mWideVideoInPortrait;
        }
        Point videoDimen = parseResolution();
        // A failed parse gives (0,0), which counts as wide. Example: "1920x1080" with rotation 1
        // stays (1920,1080), so true; with rotation 0 it becomes (1080,1920), so false.
        mWideVideoInPortrait = videoDimen.x >= videoDimen.y;
        return mWideVideoInPortrait;
    }

}
