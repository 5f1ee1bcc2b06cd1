/*
 * Holds one calendar day from a Gson-mapped sign-in response and turns its string codes into flags
 * that the view holder tests. The field now marks today ("1") or a day outside the month ("-1"),
 * signType marks a signed day ("1") or one that can be made up ("3"), and prizeType gives the
 * reward kind used to pick an icon. Factory methods build padding days for the grid, and
 * completeSign flips a day to signed locally.
 */
package com.ralrarix.motorfans.mine.vovh;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringDef;

import com.zenderen.android.util.CommonUtil;
import com.google.gson.annotations.SerializedName;
import com.zennerel.emotofine.R;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class SignDayVO2Impl implements DataSet.Data {

    /**
     * Shared by two fields: now equal to it marks today, and signType equal to it marks a signed
     * day.
     */
    public static final String SIGNED_FLAG = "1";

    @StringDef({DAY_1, DAY_2, DAY_3, DAY_4, DAY_5, DAY_6, DAY_7})
    public @interface DayType {

    }
    public static final String DAY_1 = "1";
    public static final String DAY_2 = "2";
    public static final String DAY_3 = "3";
    public static final String DAY_4 = "4";
    public static final String DAY_5 = "5";
    public static final String DAY_6 = "6";
    public static final String DAY_7 = "7";

    // 当前节点是否在本月
    // -1等于非本月
    public static final String OTHER_MONTH_FLAG = "-1";

    @SerializedName("day")
    private String day;/*日期*/
    @SerializedName("signType")
    private String signType;
    @SerializedName("now")
    private String now;//当前点是否在本月 -1等于非本月
    @SerializedName("prizeType")
    private String prizeType;/*0能量，10补卡*/
    @SerializedName("today")
    private String today;
    @SerializedName("week")
    @DayType
    private String week;

    public SignDayVO2Impl() {
    }

    /**
     * A day of 0 or less yields an empty label, e.g. createOtherDay(0) gives day "" for a blank
     * cell; now is set so that isOtherMonth returns true.
     */
    public static SignDayVO2Impl createOtherDay(int day) {
        SignDayVO2Impl vo = new SignDayVO2Impl();
        vo.day = (day > 0 ? String.valueOf(day) : "");
        vo.now = OTHER_MONTH_FLAG;
        return vo;
    }

    /**
     * Same as createOtherDay, but it also stores the weekday as text, e.g. week 3 becomes "3", and
     * marks the cell as a next-month day.
     */
    public static SignDayVO2Impl createNextMonthDay(int week, int day) {
        SignDayVO2Impl vo = new SignDayVO2Impl();
        vo.day = (day > 0 ? String.valueOf(day) : "");
        vo.now = OTHER_MONTH_FLAG;
        vo.week = (week+"");
        vo.setNextMonthDay(true);
        return vo;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> iViewHolder) {
        iViewHolder.setData(this);
    }

    public String getDay() {
        return day;
    }

    public boolean isToday() {
        return TextUtils.equals(SIGNED_FLAG, now);
    }

    /**
     * Compares this day's today value with another day's as ints; a null argument counts as later,
     * so the result is true.
     */
    public boolean isBeforeSomeDay(SignDayVO2Impl someDay) {
        if (null == someDay) return true;
        return CommonUtil.toInt(this.today) < CommonUtil.toInt(someDay.today);
    }

    public String getToday() {
        return today;
    }

    public String getSignType() {
        return signType;
    }

    public boolean isOtherMonth() {
        return TextUtils.equals(now, OTHER_MONTH_FLAG);
    }

    public boolean isSigned() {
        return TextUtils.equals(SIGNED_FLAG, signType);
    }

    public final String signedCode = SIGNED_FLAG;

    public final String canSupCode = "3";

    public boolean isCanSup() {
        return TextUtils.equals(canSupCode, signType);
    }

    public String getNow() {
        return now;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public final String energyPrizeCode = "0";

    public boolean isPrizeEnergy() {
        return TextUtils.equals(energyPrizeCode, prizeType);
    }

    public final String supplyCardPrizeCode = "10";

    public boolean isPrizeSupplyCard() {
        return TextUtils.equals(supplyCardPrizeCode, prizeType);
    }


    @DayType
    public String getWeek() {
        return week;
    }

    /**
     * Switches on prizeType: "10" selects the supply-card image, and any other value selects the
     * generic gift image.
     */
    @DrawableRes
    public int getGiftDrawable() {
        switch (prizeType) {
            default:
                return R.drawable.gift;
            case supplyCardPrizeCode:
                return R.drawable.buqian;
        }
    }

    public boolean nextMonthDay;

    public boolean isNextMonthDay() {
        return nextMonthDay;
    }

    public void setNextMonthDay(boolean nextMonthDay) {
        this.nextMonthDay = nextMonthDay;
    }

    /**
     * Changes only signType, so isSigned becomes true while now and the prize stay as they were.
     */
    public void completeSign() {
        signType = SIGNED_FLAG;
    }
}
