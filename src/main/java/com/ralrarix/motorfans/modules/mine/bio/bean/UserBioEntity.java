/*
 * A Gson model of a user bio response, with JSON keys mapped to fields through @SerializedName.
 * equals, hashCode and toString all use the same five fields: shopInfo, cnt, user, hoopCount and
 * hoopInfo. So two bios that differ only in privacy status, score, modify flag, second-hand count
 * or orderUid compare equal. isMine ties the bio to the logged-in user through orderUid.
 */
package com.ralrarix.motorfans.modules.mine.bio.bean;

import androidx.annotation.Nullable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.mine.bean.UserPrivacyQueryEntity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter;

import java.util.Objects;

public class UserBioEntity {

    @SerializedName("cnts")
    private CntEntity cnt;
    // 简要信息
    @SerializedName("user")
    private UserBriefEntity user;
    @SerializedName("hoopCount")
    private int hoopCount;
    @SerializedName("hoopInfo")
    @Nullable
    public HoopInfoEntity hoopInfo;

    @SerializedName("shopInfo")
    private ShopInfoEntity shopInfo;

    @SerializedName("privacyStatus")
    private UserPrivacyQueryEntity privacyStatus;

    /**
     * 用户积分信息
     */
    @SerializedName("scoreCounts")
    @Nullable
    public String scoreCounts;

    @SerializedName("haveModify")
    public int haveModify;

    /**
     * Read through IntegerTypeAdapter instead of Gson's default int handling.
     */
    @JsonAdapter(IntegerTypeAdapter.class)
    @SerializedName("secondHandCount")
    public int secondHandCount;

    // 标示当前 UserBio 属于 此 orderUid
    public int orderUid = 0;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserBioEntity that = (UserBioEntity) o;
        // These fields must stay in step with hashCode, so that equal bios hash equally.
        return hoopCount == that.hoopCount &&
                Objects.equals(shopInfo, that.shopInfo) &&
                Objects.equals(cnt, that.cnt) &&
                Objects.equals(user, that.user) &&
                Objects.equals(hoopInfo, that.hoopInfo);
    }

    public CntEntity getCnt() {
        return cnt;
    }

    public int getHoopCount() {
        return hoopCount;
    }

    public UserPrivacyQueryEntity getPrivacyStatus() {
        return privacyStatus;
    }

    public ShopInfoEntity getShopInfo() {
        return shopInfo;
    }

    public UserBriefEntity getUser() {
        return user;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0. For example, with all references null and hoopCount 3, the
        // steps give 0, 0, 0, 3 and then 3*31+0 = 93.
        int result = shopInfo != null ? shopInfo.hashCode() : 0;
        result = 31 * result + (cnt != null ? cnt.hashCode() : 0);
        result = 31 * result + (user != null ? user.hashCode() : 0);
        result = 31 * result + hoopCount;
        result = 31 * result + (hoopInfo != null ? hoopInfo.hashCode() : 0);
        return result;
    }

    /**
     * 判断 UserBio 是否属于当前用户
     */
    public Boolean isMine(){
        // True only for a non-zero orderUid equal to the logged-in uid, so the default 0 never
        // counts as mine. The result is a boxed Boolean.
        return orderUid == IUserInfoHolder.userInfo.getUid() && orderUid!=0;
    }

    public void setCnt(CntEntity cnt) {
        this.cnt = cnt;
    }

    public void setHoopCount(int hoopCount) {
        this.hoopCount = hoopCount;
    }

    public void setPrivacyStatus(UserPrivacyQueryEntity privacyStatus) {
        this.privacyStatus = privacyStatus;
    }

    public void setShopInfo(ShopInfoEntity shopInfo) {
        this.shopInfo = shopInfo;
    }

    public void setUser(UserBriefEntity user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "UserBioEntity{" +
                "shopInfo=" + shopInfo +
                ", cnt=" + cnt +
                ", user=" + user +
                ", hoopCount=" + hoopCount +
                ", hoopInfo=" + hoopInfo +
                '}';
    }

    /**
     * Content counts of the bio ("cnts"); totalCnt is all the user's published content.
     */
    public static class CntEntity {
        @SerializedName("totalCnt")
        public int totalCnt;

        public int getTotalCnt() {
            return totalCnt;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return totalCnt == ((CntEntity) o).totalCnt;
        }

        @Override
        public int hashCode() {
            // Equal totalCnt values yield equal hashes, which matches equals.
            return totalCnt;
        }
    }
}
