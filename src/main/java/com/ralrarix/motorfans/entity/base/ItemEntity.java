/*
 * Adapts a feed-item DTO to the content, video, picture-card and normal-video view models and to
 * click tracking, mostly by returning inherited fields directly. Title, cover and hint text are
 * built with fallbacks, so those getters give empty strings rather than null. Playback state
 * (play-target flag, paused flag, current position, priority) is held in transient or volatile
 * fields that the player side writes and reads back through the VideoVo methods; Gson skips the
 * transient ones. The landscape check is worked out once from the resolution and then cached on
 * the instance.
 */
package com.ralrarix.motorfans.entity.base;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.google.gson.annotations.SerializedName;
import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrConvert;
import com.ralrarix.motorfans.modules.global.vh.feedflow.content.ContentVO;
import com.ralrarix.motorfans.modules.global.vh.feedflow.pic.GridPicCardVO;
import com.ralrarix.motorfans.modules.global.vh.feedflow.pic.MainPicCardVO;
import com.ralrarix.motorfans.modules.global.vh.feedflow.pic.SubPicCardVO;
import com.ralrarix.motorfans.modules.global.vh.feedflow.video.VideoVo;
import com.ralrarix.motorfans.modules.video.VideoPriority;
import com.ralrarix.motorfans.modules.video.VideoResolutionHelper;
import com.ralrarix.motorfans.modules.video.list.vh.NormalVideoVO;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.Transformation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class ItemEntity extends ItemEntityDTO implements
        ContentVO,
        VideoVo,
        MainPicCardVO,
        SubPicCardVO,
        GridPicCardVO,
        NormalVideoVO,
        CtrConvert
{
    public @interface ImageType {
        /**
         * 大图
         */
        String TYPE_IMG_BIG = "1";
        /**
         * 小图(缩计图)
         */
        String TYPE_IMG_SMALL = "2";

    }

    /**
     * The original flag is carried as the strings "1" and "0"; ItemEntity2.isOriginal tests the
     * same "1" literal.
     */
    public @interface OriginalType{
        String TYPE_ORIGINAL="1";
        String TYPE_NOT_ORIGINAL="0";
    }

    /**
     * SOURCE retention drops the annotation at compile time, but its int constants stay usable as
     * compile-time constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoFlag{
        int FLAG_VIDEO = 1;
        int FLAG_NOT_VIDEO = 0;
    }

    /**
     * Last recorded playback position; being transient, Gson never writes or reads it, so each
     * newly parsed item starts at 0.
     */
    private transient int curPlayBackTime;

    /**
     * volatile, so a priority set on one thread is visible to readers on other threads without
     * locking; starts at 0.
     */
    @VideoPriority public volatile int priority = 0;

    @SerializedName("rotation") public int rotation = 0;

    public transient boolean playTarget, paused;
    /**
     * Tri-state cache for isWideVideoInPortrait: null means not yet computed.
     */
    private transient Boolean mWideVideoInPortrait = null;
    public boolean isUnderLineShow;

    public String adType;
    public String getAvatarUrl() {
        return userInfo==null?"":userInfo.autherimg;
    }

    /**
     * Falls back from subject to content to an empty string, so the result is never null; e.g. an
     * empty subject with content "hello" yields "hello".
     */
    @Override
    public CharSequence getTitle() {
        if (!TextUtils.isEmpty(subject)) {
            return getSubject();
        }else if (!TextUtils.isEmpty(content)){
            return getContent();
        }else {
            return "";
        }
    }

    @Override
    public String getCoverUrl() {
        // Only the first image counts; a null or empty image list yields "" instead of throwing.
        return Check.isListNullOrEmpty(imageInfoList) ? "" : imageInfoList.get(0).getImgUrl();
    }

    @Override
    public AuthorEntity getUserInfo() {
        return userInfo;
    }


    public void setUserInfo(AuthorEntity userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int getPriority() {
        return priority;
    }


    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> h) {
        h.setData(this);
    }

    @Override
    public CharSequence getHintInfo() {
        // Topic-detail items pair the view count with replycnt labelled as answers. Every other
        // type pairs it with replycnt labelled as comments.
        if ("topic_detail".equals(getType())) {
            return Transformation.getViewCount(viewcnt) + "浏览 · " + Transformation.getViewCount(replycnt) + "回答";
        }
        return Transformation.getViewCount(viewcnt) + "浏览 · " + Transformation.getViewCount(replycnt) + "评论";
    }

    @Override
    public String getCover600Url() {
        return getCoverUrl();
    }

    @Override
    public void setPriority(@VideoPriority int priority){
        this.priority = priority;
    }

    /**
     * Builds the click-through record from id, type and title plus the inherited level, context
     * and location fields; getTitle never returns null, so toString is safe to call here.
     */
    @NotNull @Override
    public CtrBuilder convertCtr() {
        return new CtrBuilder()
                .setRealityId(String.valueOf(getId()))
                .setRealityType(getType())
                .setRealityName(getTitle().toString())
                .setLevelId(levelId)
                .setContext(context)
                .setLocation(ctrLocation);
    }

    @Override
    public String getVideoFileId() {
        return relatedid;
    }

    /**
     * The playable URL is taken from jumpType, the same field getJumpLink returns.
     */
    @Override
    public String getVideoUrl() {
        return jumpType;
    }

    @Override
    public String getVideoCover() {

        // Delegates to the DTO's first-image lookup and maps a null result to "".
        String firstImageUrl = getFirstImageUrl();
        return firstImageUrl == null ? "" : firstImageUrl;
    }

    @Override
    public boolean isPlayTarget() {
        return playTarget;
    }

    @Override
    public void setPlayTarget(boolean playTarget) {
        this.playTarget = playTarget;
    }

    @Override
    public int getCurPlaybackTime() {
        return curPlayBackTime;
    }

    @Override
    public void setCurPlaybackTime(int curPlaybackTime) {
        this.curPlayBackTime = curPlaybackTime;
    }

    /**
     * Seeking is never requested: this always reports false and setNeedSeek ignores its argument.
     */
    @Override
    public boolean isNeedSeek() {
        return false;
    }

    @Override
    public void setNeedSeek(boolean needSeek) {

    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public boolean isUnderLineShow() {
        return isUnderLineShow;
    }

    @Override
    public int getPraise() {
        return praise;
    }

    @Override
    public int getPraisecnt() {
        return praisecnt;
    }

    @Override
    public void setPraisecnt(int praisecnt) {
        this.praisecnt = praisecnt;
    }

    @Override
    public void setPraise(int praise) {
        this.praise = praise;
    }

    @Override
    public int getVideoDuration() {
        // Integer.valueOf throws NumberFormatException for null, empty or non-integer text such as
        // "12.5"; any exception is logged and reported as 0.
        try {
            return Integer.valueOf(duration);
        }catch (Exception e){
            L.e(e);
            return 0;
        }
    }

    /**
     * The first call parses the resolution from vodType and rotation and stores the answer; later
     * calls return the stored value even if those fields change. Square video counts as wide, e.g.
     * 1080x1080 gives true.
     */
    @Override
    public boolean isWideVideoInPortrait() {
        if (mWideVideoInPortrait != null) {
            return mWideVideoInPortrait;
        }

        Point point = parseResolution();

        return mWideVideoInPortrait = point.x >= point.y;
    }

    @Override
    public Point parseResolution() {
        return VideoResolutionHelper.parseResolution(vodType, rotation);
    }

    @Override
    public int getReplycnt() {
        return replycnt;
    }

    public long getDateline() {
        return dateline;
    }

    @Override
    public CharSequence getSubject() {
        return subject;
    }

    /**
     * Ignores the context and returns the raw subject, which may be null, unlike getTitle.
     */
    @Override
    public CharSequence getDisplayTitle(Context context) {
        return subject;
    }

    @Override
    public CharSequence getContent() {
        return content;
    }

    public int getViewcnt() {
        return viewcnt;
    }

    @Override
    public String getVodType() {
        return vodType;
    }

    public String getJumpLink() {
        return jumpType;
    }

    @Override
    public String getSearchKey() {
        return searchKey;
    }

    @Override
    public List<ImageInfo> getImg() {
        return imageInfoList;
    }

    @Override
    public List<Link> getLink() {
        return link;
    }

    /**
     * True whenever author info is present; the gender value itself is not checked.
     */
    public boolean hasGenderAvatar() {
        return userInfo != null;
    }

    public String getGender() {
        return userInfo ==null?"":String.valueOf(userInfo.gender);
    }

    /**
     * Unlike getVideoDuration there is no fallback: a null or non-numeric duration throws
     * NumberFormatException to the caller.
     */
    public int getOrgDuration() {
        return Integer.valueOf(duration);
    }

    @Override
    public String getDuration() {
        // A null or empty duration gives ""; any other text must be a whole number, or
        // Long.parseLong throws.
        return TextUtils.isEmpty(duration)?"":
                CommonUtil.parseDuration(Long.parseLong(duration));
    }

    /**
     * Same unguarded parse as getOrgDuration.
     */
    public int getDurationInt() {
        return Integer.valueOf(duration);
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getDigest() {
        return digest;
    }

    @Override
    public String getAdType() {
        return adType;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getRelatedid() {
        return relatedid;
    }

    public String getLocation() {
        return location;
    }

    @Override
    public String getImageCount() {
        return imageCount;
    }


}
