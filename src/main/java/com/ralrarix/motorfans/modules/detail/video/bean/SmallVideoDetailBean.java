/*
 * Carries one small video between the network calls, the pager and its pages, with nested types
 * for the video file, the author, the user, zones, topics and latest comments. Counts and flags
 * arrive as text or nullable numbers, so the derived getters read them leniently: unparseable
 * counts count as zero and null flags as off. changeCollect and changePraise update a flag and its
 * count together, moving the count by one only when the state really changes. The class and its
 * nested types are Serializable, so each non-transient field they hold must be serializable as
 * well, or null.
 */
package com.ralrarix.motorfans.modules.detail.video.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.edit.po.OptionalStatement;
import com.ralrarix.motorfans.edit.po.PublishStatement;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.detail.bean.DetailJumpConfig;
import com.ralrarix.motorfans.modules.detail.text.EssayTextHandler;
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoSpeed;
import com.ralrarix.motorfans.modules.video.download.VideoDownloadParams;

import java.io.Serializable;
import java.util.List;

/**
 * One small video as the video detail and list calls return it, plus the page state kept on it
 * (jump config, playback speed, clear-screen mode).
 */
@Keep
public class SmallVideoDetailBean implements Serializable {
    /**
     * A fixed value, so Java serialization does not derive a version from the class shape; adding
     * fields keeps beans serialized earlier readable as long as this stays 1L.
     */
    private static final long serialVersionUID = 1L;

    /** Status values of the post: 2 under review, 3 refused. */
    public static final int STATUS_REVIEWING = 2;
    public static final int STATUS_REFUSED = 3;

    /**
     * Ids and counts are text as received; nothing here checks that id is set.
     */
    private String id;
    private String type;
    private String adId;
    /**
     * Tracking context of the page. VideoDetailSubscriber sets it before handing a loaded bean to
     * the page.
     */
    private String context;
    private String title;
    private String content;
    /**
     * Read by replyStr; commentCount is a separate field that no derived method reads.
     */
    private String replyCnt;
    private String praiseCnt;
    private String commentCount;
    /**
     * "1" means collected, compared after trimming; changeCollect rewrites it as "1" or "0".
     */
    private String collect;
    /**
     * Read only through parseCount, so null, blank or non-numeric text counts as 0.
     */
    private String favCnt;
    private String cityName;
    private String updateTime;
    /**
     * Compared to "1" without trimming, unlike collect.
     */
    private String original;
    /**
     * Only the value 1 turns the tip on; 0 and any other value leave it off.
     */
    private int dangerTips;
    /**
     * The two tags are read together by hasStatement and getContentTagStr; either one alone is
     * enough for hasStatement.
     */
    private String contentTag;
    private String otherContentTag;
    private String danmakuStr;
    /**
     * Null or any value but 1 reads as not praised.
     */
    private Integer praiseState;
    /**
     * Null blocks no action in isReviewing.
     */
    private Integer status;
    private boolean forbidCommentStatus;
    private String topicPosition;
    private VideoInfo videoInfo;
    private Author author;
    private User user;
    private List<HoopInfo> hoops;
    private List<TopicsInfo> topics;
    private List<ContentBean> carList;
    private List<Comment> latestCommentVOList;
    /**
     * Untyped; callers must check what it holds before casting.
     */
    private Object advert;
    /**
     * These three fields are serialized with the bean, so their types must be serializable too.
     */
    private DetailJumpConfig config;
    private SmallVideoSpeed speed;
    private boolean clsMode;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public String getAdId() { return adId; }

    public void setAdId(String adId) { this.adId = adId; }

    /**
     * Plain field with no default; null until set.
     */
    public String getContext() { return context; }

    public void setContext(String context) { this.context = context; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public String getReplyCnt() { return replyCnt; }

    public void setReplyCnt(String replyCnt) { this.replyCnt = replyCnt; }

    public String getPraiseCnt() { return praiseCnt; }

    public void setPraiseCnt(String praiseCnt) { this.praiseCnt = praiseCnt; }

    /** The praise count shown under the praise icon. */
    public String getPraiseCount() { return praiseCnt; }

    public String getCommentCount() { return commentCount; }

    public void setCommentCount(String commentCount) { this.commentCount = commentCount; }

    public String getCollect() { return collect; }

    public void setCollect(String collect) { this.collect = collect; }

    public String getFavCnt() { return favCnt; }

    public void setFavCnt(String favCnt) { this.favCnt = favCnt; }

    public String getCityName() { return cityName; }

    public void setCityName(String cityName) { this.cityName = cityName; }

    /** The publish time in milliseconds, as text. */
    public String getUpdateTime() { return updateTime; }

    public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }

    /** "1" marks an original post. */
    public boolean isOriginal() { return "1".equals(original); }

    /** 1 shows the danger tip under the video. */
    public boolean isDangerTips() { return dangerTips == 1; }

    /** The unsent danmaku text kept while the input dialog is closed. */
    public String getDanmakuStr() { return danmakuStr; }

    public void setDanmakuStr(String danmakuStr) { this.danmakuStr = danmakuStr; }

    /** Whether a content source or optional statement was chosen for the post. */
    public boolean hasStatement() {
        return PublishStatement.Companion.hasStatement(contentTag) || OptionalStatement.Companion.hasStatement(otherContentTag);
    }

    /** The statement text shown under the video. */
    public String getContentTagStr() { return EssayTextHandler.getPublishStatementShow(contentTag, otherContentTag); }

    /**
     * Integer is compared to the int 1 by unboxing, after the null check.
     */
    public boolean isPraise() { return praiseState != null && praiseState == 1; }

    /**
     * Trimmed first, so " 1 " counts as collected; null reads as not collected.
     */
    public boolean isCollect() { return "1".equals(collect == null ? null : collect.trim()); }

    /** A zero, negative or unparseable count shows the "点赞" label instead. */
    @NonNull
    public String praiseStr() { return countStr(praiseCnt, "点赞"); }

    /** A zero, negative or unparseable count shows the "评论" label instead. */
    @NonNull
    public String replyStr() { return countStr(replyCnt, "评论"); }

    /** A zero, negative or unparseable count shows the "收藏" label instead. */
    @NonNull
    public String favCntStr() { return countStr(favCnt, "收藏"); }

    /**
     * Shows the trimmed text when it parses above zero. For example, " 12 " gives "12", while "0",
     * "-3", "1.5", "abc" or null give the label.
     */
    private static String countStr(String count, String label) {
        return parseCount(count) > 0 ? count.trim() : label;
    }

    /**
     * Values outside the int range also throw NumberFormatException, so "3000000000" reads as 0
     * and shows the label.
     */
    private static int parseCount(String count) {
        try {
            return count == null ? 0 : Integer.parseInt(count.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Applies a collect change ("1" collected, else cancelled): the count goes up or down by one,
     * never below 0. Returns the count text to show.
     */
    @NonNull
    public String changeCollect(String newState) {
        // A favCnt that fails to parse restarts from 0, so collecting then stores "1".
        int count = parseCount(favCnt);
        boolean nowCollected = "1".equals(newState);
        // isCollect is read before collect is rewritten below. Repeating the current state leaves
        // the count alone: favCnt "5", already collected, newState "1" keeps 5.
        if (nowCollected && !isCollect()) {
            count++;
        } else if (!nowCollected && isCollect()) {
            // Clamped so a stale zero count stays at 0 on cancel.
            count = Math.max(0, count - 1);
        }
        // Any text other than "1" in newState counts as a cancel, including null.
        collect = nowCollected ? "1" : "0";
        favCnt = String.valueOf(count);
        // Returns the label when the count reaches zero. For example, favCnt "1", collected,
        // newState "0" stores "0" and returns the "收藏" label.
        return favCntStr();
    }

    public Integer getPraiseState() { return praiseState; }

    public void setPraiseState(Integer praiseState) { this.praiseState = praiseState; }

    public Integer getStatus() { return status; }

    public void setStatus(Integer status) { this.status = status; }

    public boolean isForbidCommentStatus() { return forbidCommentStatus; }

    public void setForbidCommentStatus(boolean forbidCommentStatus) { this.forbidCommentStatus = forbidCommentStatus; }

    public String getTopicPosition() { return topicPosition; }

    public void setTopicPosition(String topicPosition) { this.topicPosition = topicPosition; }

    public VideoInfo getVideoInfo() { return videoInfo; }

    public void setVideoInfo(VideoInfo videoInfo) { this.videoInfo = videoInfo; }

    public Author getAuthor() { return author; }

    public void setAuthor(Author author) { this.author = author; }

    public User getUser() { return user; }

    public void setUser(User user) { this.user = user; }

    public List<HoopInfo> getHoops() { return hoops; }

    public void setHoops(List<HoopInfo> hoops) { this.hoops = hoops; }

    public List<TopicsInfo> getTopics() { return topics; }

    public void setTopics(List<TopicsInfo> topics) { this.topics = topics; }

    public List<ContentBean> getCarList() { return carList; }

    public void setCarList(List<ContentBean> carList) { this.carList = carList; }

    public List<Comment> getLatestCommentVOList() { return latestCommentVOList; }

    public void setLatestCommentVOList(List<Comment> latestCommentVOList) { this.latestCommentVOList = latestCommentVOList; }

    public Object getAdvert() { return advert; }

    public void setAdvert(Object advert) { this.advert = advert; }

    public DetailJumpConfig getConfig() { return config; }

    public void setConfig(DetailJumpConfig config) { this.config = config; }

    public SmallVideoSpeed getSpeed() { return speed; }

    public void setSpeed(SmallVideoSpeed speed) { this.speed = speed; }

    public boolean getClsMode() { return clsMode; }

    public void setClsMode(boolean clsMode) { this.clsMode = clsMode; }

    /**
     * The message that blocks the given action while the post is under review or refused, such as
     * "内容审核中，无法分享"; empty when the action is allowed.
     */
    @NonNull
    public String isReviewing(String action) {
        // Checked before the comparisons below, which unbox status and would throw on null.
        if (status == null) {
            return "";
        }
        if (status == STATUS_REVIEWING) {
            // The action text is appended as given, so the caller passes the verb that fills the
            // message.
            return "内容审核中，无法" + action;
        }
        if (status == STATUS_REFUSED) {
            return "内容审核不通过，无法" + action;
        }
        // Any other status, published or unknown, blocks nothing.
        return "";
    }

    /** The praise code to send on a tap: "cancel" when praised, else "collect". */
    @NonNull
    public String praiseStatus() {
        // Returns the opposite of the current state, so sending it toggles the praise.
        return isPraise() ? "cancel" : "collect";
    }

    /** The collect state to request: 0 (cancel) when collected, else 1. */
    public int collectStatus() {
        // Same toggle for collect; 1 matches the "1" that changeCollect treats as collected.
        return isCollect() ? 0 : 1;
    }

    /**
     * Applies a praise change (1 praised, else cancelled): the count goes up or down by one, never
     * below 0. Returns the new count text.
     */
    @NonNull
    public String changePraise(int newState) {
        int count;
        try {
            // Parses the same way as parseCount: null or non-numeric text counts as 0.
            count = praiseCnt == null ? 0 : Integer.parseInt(praiseCnt.trim());
        } catch (NumberFormatException e) {
            count = 0;
        }
        // Read before praiseState is overwritten, with the same rule as isPraise.
        boolean wasPraised = praiseState != null && praiseState == 1;
        // Only a real change moves the count. For example, praiseCnt "10", praiseState null and
        // newState 1 give "11"; newState 1 again keeps "11".
        if (newState == 1 && !wasPraised) {
            count++;
        } else if (newState != 1 && wasPraised) {
            // A praised post whose count is already "0" stays at "0" when cancelled.
            count = Math.max(0, count - 1);
        }
        // Stores newState as given, so a value such as 2 is kept but reads as not praised.
        praiseState = newState;
        praiseCnt = String.valueOf(count);
        // Returns the bare number, "0" included, unlike changeCollect; praiseStr gives the
        // labelled form.
        return praiseCnt;
    }

    /**
     * Also serves as download parameters: the video url, id and size text map to link, id and
     * vodSize.
     */
    @Keep
    public static class VideoInfo implements Serializable, VideoDownloadParams {
        private String id;
        private String cover;
        private String link;
        private String vodType;
        private String vodSize;
        private String type;
        private String duration;
        private String expireTime;
        private boolean canDownload;
        /**
         * The one field written through the download interface's setter; it is kept apart from
         * vodSize, the size text received with the video.
         */
        private String videoSizeBytes;

        public String getId() { return id; }

        public void setId(String id) { this.id = id; }

        public String getCover() { return cover; }

        public void setCover(String cover) { this.cover = cover; }

        public String getLink() { return link; }

        public void setLink(String link) { this.link = link; }

        public String getVodType() { return vodType; }

        public void setVodType(String vodType) { this.vodType = vodType; }

        public String getVodSize() { return vodSize; }

        public void setVodSize(String vodSize) { this.vodSize = vodSize; }

        public String getType() { return type; }

        public void setType(String type) { this.type = type; }

        public String getDuration() { return duration; }

        public void setDuration(String duration) { this.duration = duration; }

        public String getExpireTime() { return expireTime; }

        public void setExpireTime(String expireTime) { this.expireTime = expireTime; }

        public boolean isCanDownload() { return canDownload; }

        public void setCanDownload(boolean canDownload) { this.canDownload = canDownload; }

        @Nullable
        @Override
        public String obtainVideoUrl() { return link; }

        @Nullable
        @Override
        public String obtainVideoId() { return id; }

        @Nullable
        @Override
        public String obtainVideoSizeStr() { return vodSize; }

        @Nullable
        @Override
        public String getVideoSizeBytes() { return videoSizeBytes; }

        @Override
        public void setVideoSizeBytes(@Nullable String videoSizeBytes) { this.videoSizeBytes = videoSizeBytes; }
    }

    /**
     * The post's author as shown beside the video; followStatus 1 means the viewer follows them.
     */
    @Keep
    public static class Author implements Serializable {
        private String id;
        private String nickName;
        private String avatar;
        private String gender;
        /**
         * Null reads as not followed.
         */
        private Integer followStatus;
        private List<AuthorCertifyEntity> certifyList;

        public String getId() { return id; }

        public void setId(String id) { this.id = id; }

        public List<AuthorCertifyEntity> getCertifyList() { return certifyList; }

        public void setCertifyList(List<AuthorCertifyEntity> certifyList) { this.certifyList = certifyList; }

        /** Whether the viewer already follows the author. */
        public boolean isFollowType() { return followStatus != null && followStatus == 1; }

        public String getNickName() { return nickName; }

        public void setNickName(String nickName) { this.nickName = nickName; }

        public String getAvatar() { return avatar; }

        public void setAvatar(String avatar) { this.avatar = avatar; }

        public String getGender() { return gender; }

        public void setGender(String gender) { this.gender = gender; }

        public Integer getFollowStatus() { return followStatus; }

        public void setFollowStatus(Integer followStatus) { this.followStatus = followStatus; }

        /** Marks the author as followed, after a follow succeeds. */
        public void setPraisePre() {
            // Sets only the followed state; going back to unfollowed takes setFollowStatus.
            followStatus = 1;
        }
    }

    /**
     * A separate user record with its own followStatus, which isFollowType does not read.
     */
    @Keep
    public static class User implements Serializable {
        private String avatar;
        private Integer authLevel;
        private String showName;
        private Integer followStatus;

        public String getAvatar() { return avatar; }

        public void setAvatar(String avatar) { this.avatar = avatar; }

        public Integer getAuthLevel() { return authLevel; }

        public void setAuthLevel(Integer authLevel) { this.authLevel = authLevel; }

        public String getShowName() { return showName; }

        public void setShowName(String showName) { this.showName = showName; }

        public Integer getFollowStatus() { return followStatus; }

        public void setFollowStatus(Integer followStatus) { this.followStatus = followStatus; }
    }

    /**
     * A zone the video is posted in, as id and name.
     */
    @Keep
    public static class HoopInfo implements Serializable {
        private String id;
        private String name;

        public String getName() { return name; }

        public void setName(String name) { this.name = name; }

        public String getId() { return id; }

        public void setId(String id) { this.id = id; }
    }

    /**
     * A topic attached to the video; all values are text as received.
     */
    @Keep
    public static class TopicsInfo implements Serializable {
        private String name;
        private String shortTopicId;
        private String shortType;
        private String topicUGCType;
        private String topicUrl;

        public String getName() { return name; }

        public void setName(String name) { this.name = name; }

        public String getShortTopicId() { return shortTopicId; }

        public void setShortTopicId(String shortTopicId) { this.shortTopicId = shortTopicId; }

        public String getShortType() { return shortType; }

        public void setShortType(String shortType) { this.shortType = shortType; }

        public String getTopicUGCType() { return topicUGCType; }

        public void setTopicUGCType(String topicUGCType) { this.topicUGCType = topicUGCType; }

        public String getTopicUrl() { return topicUrl; }

        public void setTopicUrl(String topicUrl) { this.topicUrl = topicUrl; }
    }

    /** One of the latest comments shown under the video. */
    @Keep
    public static class Comment implements Serializable {
        private String content;
        private String userShowName;
        private String avatar;
        /**
         * May be null, so readers must check it before showing a reply name.
         */
        @Nullable
        private String replyUserShowName;

        public String getContent() { return content; }

        public void setContent(String content) { this.content = content; }

        public String getUserShowName() { return userShowName; }

        public String getAvatar() { return avatar; }

        public void setAvatar(String avatar) { this.avatar = avatar; }

        public void setUserShowName(String userShowName) { this.userShowName = userShowName; }

        @Nullable
        public String getReplyUserShowName() { return replyUserShowName; }

        public void setReplyUserShowName(@Nullable String replyUserShowName) { this.replyUserShowName = replyUserShowName; }
    }
}
