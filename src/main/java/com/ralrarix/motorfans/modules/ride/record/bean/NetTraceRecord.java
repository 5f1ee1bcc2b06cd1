/*
 * Holds one server-side ride trace as Gson reads it from the JSON keys named in @SerializedName,
 * and presents it to the trace list through NetTraceRecordVO. Besides getters and setters it
 * carries list state (selected, editMode) that the list sets and reads. A record counts as invalid
 * when status is "0", with invalidReason as its description, and it can turn itself into a
 * LinkVoImpl built from its id, first image and a riding summary text.
 */
package com.ralrarix.motorfans.modules.ride.record.bean;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils;
import com.ralrarix.motorfans.modules.detail.voImpl.LinkVoImpl;
import com.ralrarix.motorfans.modules.ride.record.NetTraceRecordVO;

public class NetTraceRecord implements NetTraceRecordVO {
    /**
     * 骑行轨迹Id
     */
    @SerializedName("traceId")
    private int traceId;
    /**
     * 用户头像
     */
    @SerializedName("userImg")
    private String userImg;
    /**
     * 骑行时长
     */
    @SerializedName("sumTime")
    private String sumTime;
    @SerializedName("accelSpeedTime")
    private String accelSpeedTime;
    /**
     * 最大角度
     */
    @SerializedName("maxAngle")
    private int maxAngle;
    /**
     * 刹车数量
     */
    @SerializedName("brakeNums")
    private int brakeNums;
    /**
     * 昵称
     */
    @SerializedName("nikename")
    private String nickname;
    /**
     * 最大速度
     */
    @SerializedName("maxSpeed")
    private double maxSpeed;
    @SerializedName("platformId")
    private String platformId;
    /**
     * 用户id
     */
    @SerializedName("userId")
    private int userId;
    @SerializedName("displayType")
    private String displayType;
    /**
     * 图片1url地址
     */
    @SerializedName("url1")
    private String url1;
    /**
     * 平均速度
     */
    @SerializedName("avrSpeed")
    private double avrSpeed;
    /**
     * 创建时间
     */
    @SerializedName("createTime")
    private long createTime;
    /**
     * 图片2url地址
     */
    @SerializedName("url2")
    private String url2;
    /**
     * 轨迹开始时间 时间戳
     */
    @SerializedName("beginTime")
    private long beginTime;
    /**
     * 轨迹结束时间 时间戳
     */
    @SerializedName("endTime")
    private long endTime;
    /**
     * 里程
     */
    @SerializedName("sumDistance")
    private String sumDistance;
    /**
     * 高度
     */
    @SerializedName("height")
    private String height;

    /**
     * Compared only with "0" in isItemInvalidData; any other value, including null, counts as
     * valid.
     */
    @SerializedName("status")
    private String status;

    /**
     * May be null; errorDesc returns it as is.
     */
    @SerializedName("invalidReason")
    @Nullable private String invalidReason;


    public boolean selected;
    /**
     * Read by isEditMode; this class has no setter for it, so it is written through the public
     * field.
     */
    public boolean editMode;

    public long getBeginTime() {
        return beginTime;
    }
    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }
    public double getAvrSpeed() {
        return avrSpeed;
    }
    public String getHeight() {
        return height;
    }
    public void setHeight(String height) {
        this.height = height;
    }
    public double getMaxSpeed() {
        return maxSpeed;
    }
    public long getEndTime() {
        return endTime;
    }
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
    public long getCreateTime() {
        return createTime;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }
    public String getSumDistance() {
        return sumDistance;
    }
    public void setSumDistance(String sumDistance) {
        this.sumDistance = sumDistance;
    }
    public String getSumTime() {
        return sumTime;
    }
    public int getTraceId() {
        return traceId;
    }
    public void setTraceId(int traceId) {
        this.traceId = traceId;
    }
    public String getUrl1() {
        return url1;
    }


    @Override @Nullable public String errorDesc() { return this.invalidReason; }
    /**
     * Calls equals on the constant, so a null status returns false instead of throwing.
     */
    public boolean isItemInvalidData() { return "0".equals(this.status); }
    /**
     * Builds a link of relationType "riding_detail": the int id becomes a string (1024 gives
     * "1024"), url1 becomes the image, and the content is formatted by TimeUtils from begin time,
     * distance and duration.
     */
    @Override public LinkVoImpl convertToLinkVoImpl() {
        LinkVoImpl linkVo = new LinkVoImpl();
        linkVo.relationType = "riding_detail";
        linkVo.id = "" + this.traceId;
        linkVo.img = this.url1;
        linkVo.content =
                TimeUtils.getRidingTimeStr(this.getBeginTime(),this.getSumDistance(),this.getSumTime());
        return linkVo;
    }


    @Override
    public void setSelected(boolean selected) {
        this.selected=selected;
    }
    @Override public boolean isSelected() { return selected; }
    /**
     * Shows the invalid state exactly when isItemInvalidData is true.
     */
    @Override public boolean isShowInvalidData() { return this.isItemInvalidData(); }
    @Override public boolean isEditMode() { return editMode; }
    /**
     * Passes itself to the holder so the holder binds this record's fields.
     */
    @Override public void setToViewHolder(AbsViewHolder<NetTraceRecordVO> viewHolder) {
        viewHolder.setData(this);
    }
    /**
     * The nickname shows under the JSON key spelling "nikename", and status and invalidReason are
     * left out.
     */
    @Override
    public String toString() {
        return "NetTraceRecord{" +
                "traceId = '" + traceId + '\'' +
                ",userImg = '" + userImg + '\'' +
                ",sumTime = '" + sumTime + '\'' +
                ",accelSpeedTime = '" + accelSpeedTime + '\'' +
                ",maxAngle = '" + maxAngle + '\'' +
                ",brakeNums = '" + brakeNums + '\'' +
                ",nikename = '" + nickname + '\'' +
                ",maxSpeed = '" + maxSpeed + '\'' +
                ",platformId = '" + platformId + '\'' +
                ",userId = '" + userId + '\'' +
                ",displayType = '" + displayType + '\'' +
                ",url1 = '" + url1 + '\'' +
                ",avrSpeed = '" + avrSpeed + '\'' +
                ",createTime = '" + createTime + '\'' +
                ",url2 = '" + url2 + '\'' +
                ",beginTime = '" + beginTime + '\'' +
                ",endTime = '" + endTime + '\'' +
                ",sumDistance = '" + sumDistance + '\'' +
                ",height = '" + height + '\'' +
                "}";
    }
}
