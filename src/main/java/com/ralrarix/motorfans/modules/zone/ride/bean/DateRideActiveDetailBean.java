/*
 * Holds one ride activity's detail as received and offers getters for binding plus derived values.
 * The derived values are a formatted start time, status checks, the viewer's join state and
 * whether the logged-in user wrote the activity. Counts, distances and coordinates stay strings as
 * delivered; only hasJoin is an int.
 */
package com.ralrarix.motorfans.modules.zone.ride.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.TimeUtil;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

import java.io.Serializable;
import java.util.List;

/**
 * 约骑活动详情。status: "0" 已失效，"2" 进行中，"3" 已结束，"4" 审核中，"5" 审核不通过。
 * beginTime is in seconds; hasJoin is 1 when the viewer has joined.
 */
@Keep
public class DateRideActiveDetailBean implements Serializable {
    public String id;
    public String activityName;
    public String content;
    public String cover;
    /**
     * Null when the activity has no images, so check it before iterating.
     */
    @Nullable
    public List<ImageInfo> imageInfoList;
    public String beginTime;
    public String cityName;
    public String address;
    public String locationAddress;
    public String latitude;
    public String longitude;
    public String distance;
    public String destinationCityName;
    public String destinationAddress;
    public String destinationLocationAddress;
    public String destinationLatitude;
    public String destinationLongitude;
    public String destinationDistance;
    /**
     * Compared as a string with the logged-in uid in showDeleteBtn.
     */
    public String authorId;
    public String authorImg;
    public String userName;
    public String weChatNo;
    public String groupChatId;
    public String actJoinNum;
    public String replyCnt;
    /**
     * Read by isActive, isReviewing and isNotPass; "0" and "3" have no helper here, so compare the
     * string directly for those.
     */
    public String status;
    public String refuseReason;
    public int hasJoin;
    @Nullable
    public List<UserInfo> userList;

    public String getId() { return id; }
    public String getActivityName() { return activityName; }
    public String getContent() { return content; }
    public String getCover() { return cover; }
    public String getAddress() { return address; }
    public String getLocationAddress() { return locationAddress; }
    public String getLatitude() { return latitude; }
    public String getLongitude() { return longitude; }
    public String getDistance() { return distance; }
    public String getDestinationAddress() { return destinationAddress; }
    public String getDestinationLocationAddress() { return destinationLocationAddress; }
    public String getDestinationLatitude() { return destinationLatitude; }
    public String getDestinationLongitude() { return destinationLongitude; }
    public String getDestinationDistance() { return destinationDistance; }
    public String getAuthorId() { return authorId; }
    public String getAuthorImg() { return authorImg; }
    public String getUserName() { return userName; }
    public String getWeChatNo() { return weChatNo; }
    public String getGroupChatId() { return groupChatId; }
    public String getActJoinNum() { return actJoinNum; }
    public String getReplyCnt() { return replyCnt; }

    /** The start time, "" when none is set. */
    public String getFormatTime() {
        // A beginTime of "90" becomes 90 seconds and then 90000 ms for TimeUtil.getTime; any value
        // that converts to 0 or less gives the empty string.
        long seconds = CommonUtil.toLong(beginTime, 0L);
        return seconds > 0 ? TimeUtil.getTime(seconds * 1000) : "";
    }

    public boolean isActive() {
        // Putting the constant first keeps a null status from throwing; null simply reads as not
        // active.
        return "2".equals(status);
    }

    public boolean isReviewing() {
        return "4".equals(status);
    }

    public boolean isNotPass() {
        return "5".equals(status);
    }

    public boolean hasJoin() {
        // Any value other than 1, including the default 0, reads as not joined.
        return hasJoin == 1;
    }

    public String hasJoinStr() {
        return hasJoin() ? "已报名" : "未报名";
    }

    /** Only the author may delete the activity. */
    public boolean showDeleteBtn() {
        // A logged-out user never gets the button. The uid is turned into a string because
        // authorId is one, so uid 42 matches authorId "42" but not "042".
        return IUserInfoHolder.userInfo.hasLogin()
                && String.valueOf(IUserInfoHolder.userInfo.getUid()).equals(authorId);
    }

    /** 报名的用户 */
    @Keep
    public static class UserInfo implements Serializable {
        public String uid;
        public String avatar;
        public String username;

        public String getUsername() {
            return username;
        }
    }
}
