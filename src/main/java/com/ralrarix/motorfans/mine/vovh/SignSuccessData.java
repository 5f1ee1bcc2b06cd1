/*
 * Gson model of a sign-in result that holds today's and tomorrow's prize codes and values, plus
 * dialog text and ad fields. Prize codes "6" and "10" are the two gift kinds; any other code, null
 * included, counts as no gift. formatTomorrowReward and giftType turn those codes into display
 * text.
 */
package com.ralrarix.motorfans.mine.vovh;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.common.utils.StringExtKt;

public class SignSuccessData {

    @SerializedName("uid")
    public String uid;
    @SerializedName("times")
    public String times;
    @SerializedName("prizeValue")
    public String prizeWorth;//奖品价值
    @SerializedName("prize")
    public String prize;//获得奖品
    @SerializedName("lastDate")
    public String lastDate;
    @SerializedName("tomorrowValue")
    public String tomorrowValue;//明日值
    @SerializedName("tomorrowPrizeValue")
    public String tomorrowPrizeWorth;//明日奖品价值
    @SerializedName("tomorrowPrize")
    public String tomorrowPrize;//明日获得奖品
    @SerializedName("earn")
    public String earn; //这次获得的签到能量
    @SerializedName("contentDesc")
    public String contentDesc; //签到成功弹框内容
    @SerializedName("rewardVideoEnergy")
    @Nullable
    public String rewardVideoEnergy;// 激励视频能量值

    @Nullable
    @SerializedName("androidAdCode")
    public String androidAdCode; //第三方广告位id

    /**
     * Tests this result's own prize; the overload below tests any code passed in, such as
     * tomorrowPrize.
     */
    public boolean noGift() {
        return !isPrizeJDK() && !isPrizeBQK();
    }

    public boolean isPrizeJDK() {
        return "6".equals(prize);
    }

    public boolean isPrizeBQK() {
        return "10".equals(prize);
    }

    public boolean noGift(String prize) {
        return !isPrizeJDK(prize) && !isPrizeBQK(prize);
    }

    public boolean isPrizeJDK(String prize) {
        return "6".equals(prize);
    }

    public boolean isPrizeBQK(String prize) {
        return "10".equals(prize);
    }

    /**
     * Always starts with tomorrow's energy. For example, tomorrowValue "5" with tomorrowPrize "10"
     * gives the energy line, then the supply-card part with the worth passed through
     * beautifulPrize and the unit 张. The two codes differ, so at most one suffix is added.
     */
    public CharSequence formatTomorrowReward() {
        StringBuilder contentBuilder = new StringBuilder();
        contentBuilder.append("明天签到能量+").append(tomorrowValue);
        if (!noGift(tomorrowPrize)) {
            if (isPrizeJDK(tomorrowPrize)) {
                contentBuilder.append("，").append("京东卡+").append(StringExtKt.beautifulPrize(tomorrowPrizeWorth)).append("元");
            }
            if (isPrizeBQK(tomorrowPrize)) {
                contentBuilder.append("，").append("补签卡+").append(StringExtKt.beautifulPrize(tomorrowPrizeWorth)).append("张");
            }
        }

        return contentBuilder.toString();
    }

    /**
     * Non-empty labels end with a space; a code other than "6" or "10" gives an empty string.
     */
    public String giftType() {
        if (isPrizeJDK()) {
            return "京东卡 ";
        } else if (isPrizeBQK()) {
            return "补签卡 ";
        } else {
            return "";
        }
    }

    public String getContentDesc() {
        return contentDesc;
    }
}
