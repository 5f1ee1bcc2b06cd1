/*
 * Gson-mapped topic record that serves as the data model for three topic and moment list item view
 * contracts. JSON keys map onto private fields through @SerializedName. Several getters replace
 * null with a default, and equals and hashCode are built from those getters, so a missing value
 * and its default count as equal. Nested types hold content image entries and the string and int
 * codes used for image type, follow state and the nearby flag.
 */
package com.ralrarix.motorfans.modules.home.moment.topic.entity;

import com.zenderen.android.util.CommonUtil;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.modules.home.moment.topic.vh.FollowTopicItemVO2;
import com.ralrarix.motorfans.modules.home.moment.topic.vo.BasicTopicItemVO;
import com.ralrarix.motorfans.modules.moment.vh.MomentFollowItemVO2;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * setToViewHolder hands this same object to the holder, so one instance serves all three view
 * interfaces.
 */
public class TopicItemEntity implements BasicTopicItemVO, FollowTopicItemVO2,MomentFollowItemVO2 {

    @SerializedName("content")
    private String content;
    @SerializedName("followType")
    private int followType;
    @SerializedName("name")
    private String name;
    @SerializedName("newNum")
    private int newNum;
    @SerializedName("recommendLableName")
    private String recommendLableName;
    @SerializedName("shortTopicId")
    private int shortTopicId;
    @SerializedName("titleImgs")
    private String titleImgs;
    @SerializedName("view")
    private String view;
    @SerializedName("fans")
    private String fans;
    @SerializedName("nearbyStatus")
    private String nearbyStatus;
    @SerializedName("updateTime")
    private long updateTime;
    @SerializedName("sortId")
    private String sortId;
    @SerializedName("shortType")
    private String shortType;
    @SerializedName("contentImgs")
    private java.util.List<ContentImgsBean> contentImgs;
    /**
     * Boxed so that a status missing from the JSON stays null here; getStatus then reports it as
     * 1.
     */
    @SerializedName("status")
    private Integer status;

    /**
     * Compares values returned by the getters, not the raw fields. For example, view null equals
     * view "0", fans null equals "", and status null equals status 1.
     */
    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TopicItemEntity that = (TopicItemEntity) o;
        return getFollowType() == that.getFollowType() &&
                getNewNum() == that.getNewNum() &&
                getShortTopicId() == that.getShortTopicId() &&
                getUpdateTime() == that.getUpdateTime() &&
                CommonUtil.equals(getContent(), that.getContent()) &&
                CommonUtil.equals(getName(), that.getName()) &&
                CommonUtil.equals(getRecommendLableName(), that.getRecommendLableName()) &&
                CommonUtil.equals(getTitleImgs(), that.getTitleImgs()) &&
                CommonUtil.equals(getView(), that.getView()) &&
                CommonUtil.equals(getFans(), that.getFans()) &&
                CommonUtil.equals(getNearbyStatus(), that.getNearbyStatus()) &&
                CommonUtil.equals(getSortId(), that.getSortId()) &&
                CommonUtil.equals(getShortType(), that.getShortType()) &&
                CommonUtil.equals(getContentImgs(), that.getContentImgs()) &&
                CommonUtil.equals(getStatus(), that.getStatus());
    }

    /**
     * Unboxes with a default: null gives 1, and any set value is returned as it is.
     */
    public int getStatus() {
        return status==null?1:status;
    }

    /**
     * Uses the same fifteen getters as equals, so two objects that equals treats as the same also
     * hash the same. Any setter or clearNewNum changes the hash, so an instance should not be
     * mutated while it sits in a hashed collection.
     */
    @Override
    public int hashCode() {
        return CommonUtil.hash(getContent(), getFollowType(), getName(), getNewNum(),
                getRecommendLableName(), getShortTopicId(), getTitleImgs(), getView(),
                getFans(), getNearbyStatus(), getUpdateTime(), getSortId(), getContentImgs(),
                getShortType(), getStatus());
    }

    /**
     * Sets the unread count to zero in place, which also changes equals and hashCode for this
     * object.
     */
    @Override
    public void clearNewNum() {
        newNum = 0;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int getFollowType() {
        return followType;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getNewNum() {
        return newNum;
    }

    @Override
    public String getRecommendLableName() {
        return recommendLableName;
    }

    @Override
    public int getShortTopicId() {
        return shortTopicId;
    }

    @Override
    public String getTitleImgs() {
        return titleImgs;
    }

    /**
     * A missing view count reads as "0", not as an empty string.
     */
    @Override
    public String getView() {
        return view==null?"0":view;
    }

    @Override
    public String getFans() {
        return fans==null?"":fans;
    }

    public String getNearbyStatus() {
        return nearbyStatus==null?"":nearbyStatus;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    public String getSortId() {
        return sortId==null?"":sortId;
    }

    @Override
    public String getShortType() {
        return shortType==null?"":shortType;
    }

    public List<ContentImgsBean> getContentImgs() {
        return contentImgs;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewNum(int newNum) {
        this.newNum = newNum;
    }

    public void setRecommendLableName(String recommendLableName) {
        this.recommendLableName = recommendLableName;
    }

    public void setShortTopicId(int shortTopicId) {
        this.shortTopicId = shortTopicId;
    }

    public void setTitleImgs(String titleImgs) {
        this.titleImgs = titleImgs;
    }

    public void setView(String view) {
        this.view = view;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public void setNearbyStatus(String nearbyStatus) {
        this.nearbyStatus = nearbyStatus;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public void setShortType(String shortType) {
        this.shortType = shortType;
    }

    public void setContentImgs(List<ContentImgsBean> contentImgs) {
        this.contentImgs = contentImgs;
    }

    public void setStatus(int status) {
        this.status=status;
    }

    /**
     * Reads the raw field, so null or any value other than "1" means not nearby.
     */
    @Override
    public boolean isNearBy() {
        return TYPE_NEARBY.TYPE_NEARBY.equals(nearbyStatus);
    }

    /**
     * The holder receives this entity itself as its data.
     */
    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    /**
     * One image entry in contentImgs; equality and hash use both img and type.
     */
    public static class ContentImgsBean {

        @SerializedName("img")
        private String img;
        @SerializedName("type")
        private String type;

        public String getImg() {
            return img;
        }

        public String getType() {
            return type;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ContentImgsBean that = (ContentImgsBean) o;
            return CommonUtil.equals(getImg(), that.getImg()) &&
                    CommonUtil.equals(getType(), that.getType());
        }

        @Override
        public int hashCode() {
            return CommonUtil.hash(getImg(), getType());
        }
    }

    /**
     * Annotation type used only to hold constants; content image type "1" is an image and "2" is a
     * video.
     */
    public @interface TYPE_IMG {
        String TYPE_IMAGE = "1";
        String TYPE_VIDEO = "2";
    }

    /**
     * Follow state codes stored in followType: 0 unfollowed, 1 followed, 2 FOLLOW_TEMP.
     */
    public @interface TYPE_FOLLOW {
        int UNFOLLOW = 0;
        int FOLLOWED = 1;
        int FOLLOW_TEMP = 2;
    }

    /**
     * nearbyStatus is compared against this string by isNearBy.
     */
    public @interface TYPE_NEARBY {
        String TYPE_NEARBY = "1";
    }
}
