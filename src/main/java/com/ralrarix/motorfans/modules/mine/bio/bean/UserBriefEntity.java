/*
 * Maps a user's profile summary from JSON with Gson, and several JSON keys differ from the field
 * names, such as autherid to userId, auther to userName and regDate to createDate. Several getters
 * choose between paired fields. getAvatar, getAvatarDetail and getUserName return the new avatar
 * or name while its status string is "1", and getCertifyList and getCertifyDesc read
 * certifyNewList and certifyNewDesc. getMotorCertifyBean searches that certification list. equals
 * and hashCode use the same nineteen fields, so values outside that set, such as groupId,
 * avatarStatus or speakStatus, do not affect equality.
 */
package com.ralrarix.motorfans.modules.mine.bio.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.entity.GenderTag;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class UserBriefEntity implements Serializable {
    @SerializedName("brief") private String brief; // 简介
    /**
     * Read only by equals, hashCode and toString, and written by setCertifyDesc. getCertifyDesc
     * returns certifyNewDesc instead.
     */
    @SerializedName("certifyDesc") @Deprecated private String certifyDesc; // 认证信息描述
    @SerializedName("certifyNewDesc") private String certifyNewDesc;    // 认证信息描述

    @SerializedName("certifyHoopDesc") private String certifyHoopDesc; // 圈主认证信息描述

    @SerializedName("followers") private int followers;  // 粉丝数量
    @SerializedName("gender") private int gender; // 性别。0：未知，1： 男，2：女
    @SerializedName("followees") private int followees; // 关注数量
    @SerializedName("praiseTimes") private int praiseTimes; // 点赞数量
    @SerializedName("medals") private int medals; // 勋章数量
    @SerializedName("medalRedHot") private int medalRedHot; // 勋章红点。0：无 1：有
    @SerializedName("autherid") private int userId; // 用户id
    @SerializedName("followType") private int followType; // 是否关注过
    /**
     * 根据{@link #isNameInReview()} 的情况选择使用{@link #userName}或{@link #authorNew}
     */
    @SerializedName("auther") private String userName; // 用户名称
    /**
     * Returned by getUserName in place of userName while authorStatus is "1".
     */
    @SerializedName("autherNew") public String authorNew;

    @SerializedName("avatar") private String avatar; // 头像图片地址
    @SerializedName("avatarDetail") private String avatarDetail;// 大头像地址
    /**
     * Returned by getAvatar and getAvatarDetail in place of the other avatar fields while
     * avatarStatus is "1".
     */
    @SerializedName("avatarNew") public String avatarNew; // 新头像
    @SerializedName("city") private String city; // 城市id
    @SerializedName("cityName")  private String cityName;
    @SerializedName("province") private String province; // 省id
    @SerializedName("regDate") private String createDate; // 创建时间
    @SerializedName("certifyList") private List<AuthorCertifyEntity> certifyList;  // 认证列表
    /**
     * getCertifyList and setCertifyList both work on this list, not on certifyList.
     */
    @SerializedName("certifyNewList") private List<AuthorCertifyEntity> certifyNewList;  // 新认证列表
    @SerializedName("groupId") private String groupId; // 用户组id
    /**
     * Only the exact string "1" makes isAvatarInReview true. Null or any other value counts as not
     * in review.
     */
    @SerializedName("avatarStatus") public String avatarStatus; // 头像状态 , 0: 有效， 1：审核， 2：黑名单
    @SerializedName("autherStatus") public String authorStatus; // 用户名称状态 , 0: 有效， 1：审核， 2：黑名单
    /**
     * An absent key leaves the int at 0, which counts as not blacklisted.
     */
    @SerializedName("blackStatus") @STATUE_BLACK public int blackStatus; // 是否在黑名单中


    /**
     * 黑名单状态码
     * 请注意：
     * {@link STATUE_BLACK#STATUE_BLACKED}表示已加入黑名单
     * 其他表示不在黑名单，所有处理逻辑应该一致
     */
    public @interface STATUE_BLACK{
        /**
         * The presenter's updateBlackAction compares only against STATUE_BLACKED, so this value is
         * never tested by name there.
         */
        int STATUE_UN_BLACK = 0; // 其他情况暂且当作是不在黑名单
        int STATUE_BLACKED = 1; // 已加入黑名单
    }

    @SerializedName("fraud") public String fraud;//是否是诈骗高危用户
    @SerializedName("speakStatus") private String speakStatus;//发言状态0：正常 1：禁言 2：静默发言
    /**
     * @param data data
     * @return 认证列表中 type 为 3 的认证对象
     */
    @Nullable
    public static AuthorCertifyEntity getMotorCertifyBean(UserBriefEntity data){
        // Returns null for a null entity, a null or empty list, or a list with no non-null entry
        // of type 3. Otherwise it returns the first matching entry in list order.
        if (null == data){
            return null;
        }

        // getCertifyList returns certifyNewList, so the older certifyList is never searched.
        List<AuthorCertifyEntity> list = data.getCertifyList();

        if (null == list || list.isEmpty()){
            return null;
        }else {
            for (AuthorCertifyEntity bean : list) {
                if (null != bean && bean.getType() == 3){
                    return bean;
                }
            }
        }
        return null;
    }
    public String getAvatar() {
        if (isAvatarInReview()){
            return avatarNew;
        }
        return avatar;
    }

    public String getAvatarDetail() {
        if (isAvatarInReview()){
            return avatarNew;
        }
        // Example: avatarStatus "0" with an empty or null avatarDetail returns avatar. With
        // avatarStatus "1", avatarNew is returned even when it is null.
        return TextUtils.isEmpty(avatarDetail)? avatar: avatarDetail;
    }

    public String getUserName() {
        // While the name is in review, a null authorNew is returned as is, with no fallback to
        // userName.
        if (isNameInReview()){
            return authorNew;
        }
        return userName;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserBriefEntity that = (UserBriefEntity) o;
        // Compares the ints with == and the strings and lists with Objects.equals. For certifyList
        // and certifyNewList, List equality checks element by element, so AuthorCertifyEntity's
        // own equals decides.
        return followers == that.followers &&
                gender == that.gender &&
                followees == that.followees &&
                praiseTimes == that.praiseTimes &&
                userId == that.userId &&
                followType == that.followType &&
                medalRedHot == that.medalRedHot &&
                medals == that.medals &&
                Objects.equals(brief, that.brief) &&
                Objects.equals(certifyDesc, that.certifyDesc) &&
                Objects.equals(userName, that.userName) &&
                Objects.equals(avatar, that.avatar) &&

                Objects.equals(city, that.city) &&
                Objects.equals(province, that.province) &&
                Objects.equals(createDate, that.createDate) &&
                Objects.equals(certifyList, that.certifyList) &&
                Objects.equals(certifyNewList, that.certifyNewList) &&
                Objects.equals(blackStatus, that.blackStatus) &&
                Objects.equals(avatarDetail, that.avatarDetail)
                ;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal instances get equal hash codes.
        return Objects.hash(brief, certifyDesc, followers, gender, followees, praiseTimes, userId, followType, userName, avatar, medalRedHot, medals, city, province, createDate, certifyList, certifyNewList, blackStatus, avatarDetail);
    }

    public int getBlackStatus() {
        return blackStatus;
    }

    public String getBrief() {
        return brief;
    }

    /**
     * Returns certifyNewDesc, the same value as getCertifyNewDesc.
     */
    public String getCertifyDesc() {
        return certifyNewDesc;
    }

    public String getCertifyHoopDesc() {
        return certifyHoopDesc;
    }

    /**
     * Returns certifyNewList, which setCertifyList also writes.
     */
    public List<AuthorCertifyEntity> getCertifyList() {
        return certifyNewList;
    }

    public String getCertifyNewDesc() {
        return certifyNewDesc;
    }

    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getFollowType() {
        return followType;
    }

    public int getFollowees() {
        return followees;
    }

    public int getFollowers() {
        return followers;
    }

    public String getFraud() {
        return fraud;
    }

    public @GenderTag.GenderInt int getGender() {
        return gender;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getMedalRedHot() {
        return medalRedHot;
    }

    public int getMedals() {
        return medals;
    }

    public int getPraiseTimes() {
        return praiseTimes;
    }

    public String getProvince() {
        return province;
    }

    public String getSpeakStatus() {
        return speakStatus;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * 头像是否在审核中
     * @return 返回
     */
    public boolean isAvatarInReview() {
        // TextUtils.equals accepts null, so a missing avatarStatus returns false.
        return TextUtils.equals("1" ,avatarStatus);
    }
    /**
     * Same rule applied to authorStatus, and getUserName depends on it.
     */
    public boolean isNameInReview(){
        return TextUtils.equals("1" ,authorStatus);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBlackStatus(int blackStatus) {
        this.blackStatus = blackStatus;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCertifyDesc(String certifyDesc) {
        this.certifyDesc = certifyDesc;
    }

    public void setCertifyHoopDesc(String certifyHoopDesc) {
        this.certifyHoopDesc = certifyHoopDesc;
    }

    public void setCertifyList(List<AuthorCertifyEntity> certifyNewList) {
        this.certifyNewList = certifyNewList;
    }

    public void setCertifyNewDesc(String certifyNewDesc) {
        this.certifyNewDesc = certifyNewDesc;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public void setFollowees(int followees) {
        this.followees = followees;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public void setFraud(String fraud) {
        this.fraud = fraud;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMedals(int medals) {
        this.medals = medals;
    }

    public void setPraiseTimes(int praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSpeakStatus(String speakStatus) {
        this.speakStatus = speakStatus;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Prints the compared fields except certifyNewList, blackStatus and avatarDetail. The new
        // avatar, name and status fields are not shown.
        return "UserBriefEntity{" +
                "brief='" + brief + '\'' +
                ", certifyDesc='" + certifyDesc + '\'' +
                ", followers=" + followers +
                ", gender=" + gender +
                ", followees=" + followees +
                ", praiseTimes=" + praiseTimes +
                ", userId=" + userId +
                ", followType=" + followType +
                ", userName='" + userName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", medalRedHot=" + medalRedHot +
                ", medals=" + medals +
                ", city='" + city + '\'' +
                ", province='" + province + '\'' +
                ", createDate='" + createDate + '\'' +
                ", certifyList=" + certifyList +
                '}';
    }
}
