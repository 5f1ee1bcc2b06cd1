package com.ralrarix.motorfans.modules.video.list.vh;

import android.content.Context;
import android.graphics.Point;

import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.entity.base.Link;
import com.ralrarix.motorfans.modules.video.VideoPriority;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A playable video row of a video list: ItemEntity and VideoListItemBean.
 * <p>
 * Besides what the row shows (title, author, counts, cover), it carries the player state the list
 * keeps per item: whether it is the play target, paused, needs a seek, the playback position and
 * the priority used to pick which row plays.
 */
public interface NormalVideoVO extends DataSet.Data {

    int getId();

    String getType();

    String getRelatedid();

    String getVodType();

    CharSequence getTitle();

    /** The title with the digest label in front, built with the given context. */
    CharSequence getDisplayTitle(Context context);

    CharSequence getHintInfo();

    int getDigest();

    AuthorEntity getUserInfo();

    List<ImageInfo> getImg();

    List<Link> getLink();

    int getPraise();

    void setPraise(int praise);

    int getPraisecnt();

    void setPraisecnt(int praisecnt);

    int getReplycnt();

    String getVideoUrl();

    String getVideoFileId();

    String getVideoCover();

    /** Duration in seconds. */
    int getVideoDuration();

    /** The video's width and height as a point (x = width, y = height). */
    Point parseResolution();

    /** True for a landscape video shown in a portrait list. */
    boolean isWideVideoInPortrait();

    @VideoPriority
    int getPriority();

    void setPriority(@VideoPriority int priority);

    boolean isPlayTarget();

    void setPlayTarget(boolean playTarget);

    boolean isPaused();

    void setPaused(boolean paused);

    boolean isNeedSeek();

    void setNeedSeek(boolean needSeek);

    int getCurPlaybackTime();

    void setCurPlaybackTime(int curPlaybackTime);
}
