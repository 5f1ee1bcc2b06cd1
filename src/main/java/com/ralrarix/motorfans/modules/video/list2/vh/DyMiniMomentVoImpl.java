/*
 * Adapts a moment that carries a video to the mini video list item type. The public fields are set
 * directly or through Builder, and the getters read the video from the first entry of vodInfo via
 * video(), so an item without vodInfo reports null for the video's id, address and cover and 0 for
 * its length. The private fields hold the play state the list keeps between binds, and a bound
 * DyMiniVideoVH hears of video changes through notifyVideoPropChanged until notifyUnbindVh clears
 * it.
 */
package com.ralrarix.motorfans.modules.video.list2.vh;

import androidx.annotation.Nullable;

import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.entity.MotionEntity_ReplyContent;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.entity.base.TopicEntity;
import com.ralrarix.motorfans.entity.base.VodInfoEntity;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.detail.bean.ArticleBriefBean;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.view.medialist.InteractiveFloatBean;

import java.io.Serializable;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A moment with a video, as the mini video list shows it. The fields carry the server's names (the
 * moment list is parsed into this class); the video is the first entry of vodInfo.
 */
public class DyMiniMomentVoImpl implements DyMiniVideoVO, DataSet.Data, Serializable {

    /**
     * Server-named fields read by the getters below; only vodInfo is checked for null or empty, in
     * video(), while the other lists are passed on as they are.
     */
    public String auther;
    public int autherid;
    public String autherimg;
    public String category;
    public String content;
    public int dateline;
    public String followType;
    public String gender;
    public String hot;
    public int id;
    public List<ImageInfo> image;
    public List<ContentBean> link;
    public String location;
    public int praise;
    public int praisecnt;
    public int replycnt;
    public List<MotionEntity_ReplyContent> replyContentList;
    public String score;
    public String title;
    public List<VodInfoEntity> vodInfo;
    public String type;
    public List<TopicEntity> cycleList2;
    public List<HighlightPositionVO> highlighted;

    /**
     * Play state kept by the list rather than the server: Builder sets none of it, so a new item
     * starts at priority 0, not the play target, position 0 and both flags false.
     */
    private int priority;
    private boolean playTarget;
    private int playbackTimes;
    private boolean dismissFloatView;
    private boolean detailDisplay;
    /**
     * transient keeps the brief and the bound holder out of Java serialization; after an item is
     * deserialized both are null, so displayCautionTips returns false and notifyVideoPropChanged
     * does nothing until a holder binds again.
     */
    @Nullable
    private transient ArticleBriefBean articleBriefBean;
    @Nullable
    private transient DyMiniVideoVH reactiveVh;

    /**
     * Only the first video is used: vodInfo with two entries yields the first, while a null or
     * empty list yields null.
     */
    @Nullable
    private VodInfoEntity video() {
        return vodInfo == null || vodInfo.isEmpty() ? null : vodInfo.get(0);
    }

    @Override
    public int getEssayId() {
        return id;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getVideoId() {
        VodInfoEntity video = video();
        return video == null ? null : video.getVideoId();
    }

    @Override
    public String getVideoUrl() {
        VodInfoEntity video = video();
        return video == null ? null : video.link;
    }

    @Override
    public String getCoverUrl() {
        VodInfoEntity video = video();
        return video == null ? null : video.img;
    }

    /**
     * The duration text goes through CommonUtil.toInt with 0 as the default, and a missing video
     * also gives 0, in line with the interface's 0-when-unknown rule.
     */
    @Override
    public int getRawDuration() {
        VodInfoEntity video = video();
        return video == null ? 0 : CommonUtil.toInt(video.duration, 0);
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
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
    public int getPlaybackTimes() {
        return playbackTimes;
    }

    @Override
    public void setPlaybackTimes(int playbackTimes) {
        this.playbackTimes = playbackTimes;
    }

    @Override
    public boolean isDismissFloatView() {
        return dismissFloatView;
    }

    /**
     * Not declared by DyMiniVideoVO, so only code holding this class can set whether the float
     * view is dismissed.
     */
    public void setDismissFloatView(boolean dismissFloatView) {
        this.dismissFloatView = dismissFloatView;
    }

    @Override
    public boolean isDetailDisplay() {
        return detailDisplay;
    }

    @Override
    public void setDetailDisplay(boolean detailDisplay) {
        this.detailDisplay = detailDisplay;
    }

    /**
     * Maps the moment's author, topics, text, mentions, location and counts into the floating
     * info; followType is text, converted with CommonUtil.toInt and 0 as the default, while praise
     * is passed on as the praise state.
     */
    @Override
    public InteractiveFloatBean createFloatingViewBean() {
        return InteractiveFloatBean.newBuilder(autherid, cycleList2)
                .avatar(autherimg)
                .gender(gender)
                .detailId(id)
                .type(type)
                .description(content)
                .mentionedUsers(highlighted)
                .location(location)
                .followState(CommonUtil.toInt(followType, 0))
                .praiseState(praise)
                .praiseNumbers(praisecnt)
                .commentNumbers(replycnt)
                .build();
    }

    /** The caution tip shows when the essay's brief marks it dangerous (dangerTips 1). */
    @Override
    public boolean displayCautionTips() {
        return articleBriefBean != null && articleBriefBean.dangerTips == 1;
    }

    @Nullable
    @Override
    public ArticleBriefBean getArticleBriefBean() {
        return articleBriefBean;
    }

    /**
     * Only one holder is kept; binding another replaces it, so change notices reach only the
     * holder bound last.
     */
    @Override
    public void bindReactiveVh(DyMiniVideoVH vh) {
        reactiveVh = vh;
    }

    @Override
    public void notifyUnbindVh() {
        reactiveVh = null;
    }

    /**
     * Without a bound holder the notice is dropped; nothing is queued for the next bind.
     */
    @Override
    public void notifyVideoPropChanged() {
        if (reactiveVh != null) {
            reactiveVh.onVideoChanged(this);
        }
    }

    /**
     * Hands the item itself to the holder as its data; viewHolder is used without a null check.
     */
    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        viewHolder.setData(this);
    }

    /**
     * Writes onto the one instance created with the builder: each setter sets the matching public
     * field and returns the builder for chaining.
     */
    public static final class Builder {
        private final DyMiniMomentVoImpl vo = new DyMiniMomentVoImpl();

        public Builder auther(String auther) { vo.auther = auther; return this; }

        public Builder autherid(int autherid) { vo.autherid = autherid; return this; }

        public Builder autherimg(String autherimg) { vo.autherimg = autherimg; return this; }

        public Builder category(String category) { vo.category = category; return this; }

        public Builder content(String content) { vo.content = content; return this; }

        public Builder dateline(int dateline) { vo.dateline = dateline; return this; }

        public Builder followType(String followType) { vo.followType = followType; return this; }

        public Builder gender(String gender) { vo.gender = gender; return this; }

        public Builder hot(String hot) { vo.hot = hot; return this; }

        public Builder id(int id) { vo.id = id; return this; }

        public Builder image(List<ImageInfo> image) { vo.image = image; return this; }

        public Builder link(List<ContentBean> link) { vo.link = link; return this; }

        public Builder location(String location) { vo.location = location; return this; }

        public Builder praise(int praise) { vo.praise = praise; return this; }

        public Builder praisecnt(int praisecnt) { vo.praisecnt = praisecnt; return this; }

        public Builder replycnt(int replycnt) { vo.replycnt = replycnt; return this; }

        public Builder replyContentList(List<MotionEntity_ReplyContent> list) { vo.replyContentList = list; return this; }

        public Builder score(String score) { vo.score = score; return this; }

        public Builder title(String title) { vo.title = title; return this; }

        public Builder vodInfo(List<VodInfoEntity> vodInfo) { vo.vodInfo = vodInfo; return this; }

        public Builder type(String type) { vo.type = type; return this; }

        public Builder cycleList2(List<TopicEntity> cycleList2) { vo.cycleList2 = cycleList2; return this; }

        public Builder highlighted(List<HighlightPositionVO> highlighted) { vo.highlighted = highlighted; return this; }

        /**
         * Returns that same instance every time, not a copy, so setters called after build, or a
         * second build, change and return the object already handed out.
         */
        public DyMiniMomentVoImpl build() {
            return vo;
        }
    }
}
