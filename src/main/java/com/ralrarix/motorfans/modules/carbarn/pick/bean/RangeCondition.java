/*
 * Models a numeric range filter condition with optional lower and upper bounds, tied to the group
 * index and key held by BaseCondition. Static factory methods pair each group with a shared
 * formatter, and some of them build the key from a prefix and the bounds through rangeKey. The
 * display text is built lazily by the formatter and cached in displayName. Each setter or reset
 * that changes the bounds clears that cache, so the next getDisplayText call rebuilds it.
 * Instances are passed on as Parcelables, with fields written and read in one fixed order, and
 * group 6 has extra select and clear logic that copies or empties the bounds.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.filter.widget.IBaseFilterData;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.ConditionListVo;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.RangeConditionVo;

/**
 * 区间条件
 */
public class RangeCondition extends BaseCondition implements RangeConditionVo, ConditionListVo, IBaseFilterData {

    @StringDef({Prefix.HEIGHT, Prefix.PRICE, Prefix.VOLUME, Prefix.HORSE_POWER, Prefix.km, Prefix.Weight, Prefix.OilBox,
            Prefix.PLACETIME, Prefix.MILEAGE,Prefix.VOLTAGE, Prefix.SPEED,Prefix.CARYEAR, Prefix.USED_YEAR,Prefix.GetCarTime,
            Prefix.CAPACITY_FACTOR,Prefix.GOOD_BATTERY_CAPACITY,Prefix.ENDURANCE,Prefix.INVOICINGTIME,
    })
    public @interface Prefix {
        String HEIGHT = "height";
        String PRICE = "price";
        String VOLUME = "volume";
        String HORSE_POWER = "horse_power";
        String Weight = "weight";
        String km = "km";
        String OilBox = "oil_box";
        String MILEAGE = "mileage";
        String VOLTAGE = "voltage";
        String SPEED = "speed";
        String CARYEAR = "car_year";
        String PLACETIME = "place_time";
        String USED_YEAR = "usedYear";
        // 取车时间
        String GetCarTime = "get_car_time";

        // 电动车
        /**
         * 功率
         */
        String CAPACITY_FACTOR = "CAPACITY_FACTOR";

        /**
         * 电池容量
         */
        String GOOD_BATTERY_CAPACITY = "good_battery";

        /**
         * 续航
         */
        String ENDURANCE = "endurance";
        /**
         * 开票时间
         */
        String INVOICINGTIME = "invoicing_time";
    }

    /**
     * Parcelable requires this static field to rebuild instances through the Parcel constructor
     * and to allocate typed arrays.
     */
    public static final Parcelable.Creator<RangeCondition> CREATOR = new Parcelable.Creator<RangeCondition>() {
        @Override
        public RangeCondition createFromParcel(Parcel in) {
            return new RangeCondition(in);
        }

        @Override
        public RangeCondition[] newArray(int size) {
            return new RangeCondition[size];
        }
    };

    /**
     * Lower bound. The price factories store null here in place of zero.
     */
    @Nullable
    protected Integer min;
    @Nullable
    protected Integer max;

    @NonNull
    protected final RangeFormatter formatter; // 区间格式化器
    /**
     * Transient and not written by writeToParcel, so it is lost across parceling and rebuilt
     * lazily by getDisplayText.
     */
    public transient String displayName;

    public RangeCondition(@GroupIndex int groupIndex, String key, @Nullable Integer min, @Nullable Integer max, @NonNull RangeFormatter formatter) {
        super(groupIndex, key);
        this.min = min;
        this.max = max;
        this.formatter = formatter;
    }

    /**
     * The formatter comes from formatterForGroup. Groups without a case there, such as 14, 30, 95
     * or 97, get defaultFormatter, so those groups use factories that pass their formatter
     * explicitly.
     */
    public RangeCondition(@GroupIndex int groupIndex, String key, @Nullable Integer min, @Nullable Integer max) {
        super(groupIndex, key);
        this.min = min;
        this.max = max;
        this.formatter = formatterForGroup(groupIndex);
    }

    /**
     * Reads must follow the write order in writeToParcel: group int, key, min, max, formatter.
     * Changing one side without the other misreads every later field. readValue gives back null
     * where writeValue wrote null, so an absent bound survives the trip.
     */
    public RangeCondition(Parcel in) {
        super(in.readInt(), in.readString());
        this.min = (Integer) in.readValue(Integer.class.getClassLoader());
        this.max = (Integer) in.readValue(Integer.class.getClassLoader());
        this.formatter = (RangeFormatter) in.readSerializable();
    }

    public static RangeCondition height(String key,@Nullable Integer min, @Nullable Integer max) {
        // Group 6 is the group that selectItem, unSelectItem and clearData treat specially.
        return new RangeCondition(6, key, min, max, heightFormatter);
    }

    public static RangeCondition volume(String key,@Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(3, key, min, max, volumeFormatter);
    }

    public static RangeCondition volume(@Nullable Integer min, @Nullable Integer max) {
        // For example, volume(125, null) gets the key "volume-125-null", because string
        // concatenation turns the null Integer into "null".
        return new RangeCondition(3, rangeKey(Prefix.VOLUME, min, max), min, max, volumeFormatter);
    }

    public static RangeCondition voltage(String key,Integer min, Integer max) {
        return new RangeCondition(14, key, min, max,voltageFormatter);
    }

    public static RangeCondition singleVolume(String key,@Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(3, key, min, max, singleVolumeFormatter);
    }

    public static RangeCondition horsePower(String  key, @Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(36, key, min, max, horsePowerFormatter);
    }

    public static RangeCondition horsePower(@Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(36, rangeKey(Prefix.HORSE_POWER, min, max), min, max, horsePowerFormatter);
    }

    public static RangeCondition speed(String  key, @Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(18, key, min, max, speedFormatter);
    }

    public static RangeCondition capacityFactor(String  key, @Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(16, key, min, max, capacityFactorFormatter);
    }

    public static RangeCondition oilbox(String key,@Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(23, key, min, max, LFormatter);
    }

    public static RangeCondition oilbox(@Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(23, rangeKey(Prefix.OilBox, min, max), min, max, LFormatter);
    }

    public static RangeCondition km(String key,@Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(22, key, min, max, kmFormatter);
    }

    public static RangeCondition km(@Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(22, rangeKey(Prefix.km, min, max), min, max, kmFormatter);
    }

    public static RangeCondition endurance(String key,@Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(17, key, min, max, enduranceFormatter);
    }

    public static RangeCondition endurance(@Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(17, rangeKey(Prefix.ENDURANCE, min, max), min, max, enduranceFormatter);
    }

    public static RangeCondition batteryCapacity(String key, Integer min, Integer max) {
        return new RangeCondition(97, key, min, max,batteryCapacityFormatter);
    }

    public static RangeCondition InvoicingTime(String key, Integer min, Integer max) {
        return new RangeCondition(33, key, min, max,placeDayFormatter);
    }


    public static RangeCondition weight(String key,@Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(21, key, min, max, weightFormatter);
    }

    public static RangeCondition weight(@Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(21, rangeKey(Prefix.Weight, min, max), min, max, weightFormatter);
    }

    public static RangeCondition price(String key,@Nullable Integer min, @Nullable Integer max) {
        // A zero or null bound is stored as null. For example, min 0 and max 50 give min null and
        // max 50.
        return new RangeCondition(2,key, min == null || min == 0 ? null : min, max == null || max == 0 ? null : max, priceFormatter);
    }

    public static RangeCondition price(@Nullable Integer min, @Nullable Integer max) {
        // The key is built from the raw arguments before zero is mapped to null. So price(0, 50)
        // gets the key "price-0-50" while min is stored as null.
        return new RangeCondition(2, rangeKey(Prefix.PRICE, min, max), min == null || min == 0 ? null : min, max == null || max == 0 ? null : max, priceFormatter);
    }

    public static RangeCondition priceYuan(String key,@Nullable Integer min, @Nullable Integer max) {
        // setRate acts on the single static priceYuanFormatter, so its state is shared by every
        // condition that holds that formatter, including conditions created earlier.
        if (priceYuanFormatter instanceof PriceFormatter) ((PriceFormatter) priceYuanFormatter).setRate(1f);
        return new RangeCondition(30, key, min, max, priceYuanFormatter);
    }

    public static RangeCondition priceYuan(@Nullable Integer min, @Nullable Integer max) {
        if (priceYuanFormatter instanceof PriceFormatter) ((PriceFormatter) priceYuanFormatter).setRate(1f);
        // The key uses the PRICE prefix, the same as price(), although the group is 30. A yuan
        // condition and a price condition with equal bounds therefore get the same key text and
        // differ only in group.
        return new RangeCondition(30, rangeKey(Prefix.PRICE, min, max), min, max, priceYuanFormatter);
    }

    public static RangeCondition mileage(String key, @Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(26, key,min, max, mileageFormatter);
    }

    public static RangeCondition placeTime(String key, @Nullable Integer min, @Nullable Integer max) {
        return new RangeCondition(27,key, min, max, placeTimeFormatter);
    }


    public static RangeCondition carYear(Integer min, Integer max) {
        // Group 95 has no case in formatterForGroup, so carYearFormatter must be passed here.
        RangeCondition condition = new RangeCondition(95,
                rangeKey(Prefix.CARYEAR, min, max),
                min,
                max,
                carYearFormatter);
        return condition;
    }

    public static String rangeKey(@Prefix String prefix, @Nullable Integer min, @Nullable Integer max) {
        // Example: rangeKey("km", 0, 100) returns "km-0-100".
        return prefix + '-' + min + '-' + max;
    }

    /**
     * 二手车年限
     */
    public static RangeCondition usedYear(@Nullable Integer min, @Nullable Integer max) {
        // The key is fixed rather than derived from the bounds, so all usedYear conditions share
        // one key and differ only by min and max.
        RangeCondition condition = new RangeCondition(1001,
                "usedYear",
                min,
                max,
                yearFormatter);
        return condition;
    }

    public static final String DISPLAY_TEXT_NO_LIMIT = "不限";
    public static final String DISPLAY_TEXT_2 = "null-null";
    public static final String DISPLAY_TEXT_4 = "不限";

    // 默认格式器 =========================================================================================
    public static final RangeFormatter defaultFormatter = new RangeFormatter(DISPLAY_TEXT_NO_LIMIT, "%2$d以下", "%1$d以上", "%1$d-%2$d");

    // 价格格式器 =========================================================================================
    public static final RangeFormatter priceFormatter = new PriceFormatter(DISPLAY_TEXT_4, "%1$.1f万以上", "%1$.0f万以上", "%2$.1f万以下", "%2$.0f万以下", "%1$.1f-%2$.1f万", "%1$.1f-%2$.0f万", "%1$.0f-%2$.1f万", "%1$.0f-%2$.0f万");
    public static final RangeFormatter priceYuanFormatter = new PriceFormatter("不限价格", "%1$.1f元以上", "%1$.0f元以上", "%2$.1f元以下", "%2$.0f元以下", "%1$.1f-%2$.1f元", "%1$.1f-%2$.0f元", "%1$.0f-%2$.1f元", "%1$.0f-%2$.0f元");

    // 车身长度 mm =========================================================================================
    public static final RangeFormatter heightFormatter = new RangeFormatter("不限", "%2$dmm以下", "%1$dmm以上", "%1$d-%2$dmm");

    // 排量 CC =========================================================================================
    public static final RangeFormatter volumeFormatter = new RangeFormatter("不限", "%2$dcc及以下", "%1$dcc以上", "%1$d-%2$dcc");
    public static final RangeFormatter singleVolumeFormatter = new SingleVolumeFormatter("不限", "%2$dcc以下", "%1$dcc以上", "%1$d-%2$dcc","%1$dcc");

    //电动车电压V
    public static final RangeFormatter voltageFormatter = new RangeFormatter("不限", "%2$dV及以下", "%1$dV及以上", "%1$d-%2$dV","%1$dV");

    // 发动机功率 =========================================================================================
    public static final RangeFormatter horsePowerFormatter = new RangeFormatter("不限", "%2$dPs及以下", "%1$dPs以上", "%1$d-%2$dPs");

    // 最高车速 =========================================================================================
    public static final RangeFormatter speedFormatter = new RangeFormatter("不限", "%2$dkm/h以下", "%1$dkm/h以上", "%1$d-%2$dkm/h");

    // 容量因数W
    public static final RangeFormatter capacityFactorFormatter = new RangeFormatter("不限", "%2$dW及以下", "%1$dW及以上", "%1$d-%2$dW");

    //    电池容量Ah
    public static final RangeFormatter batteryCapacityFormatter = new RangeFormatter("不限", "%2$dAh及以下", "%1$dAh及以上", "%1$d-%2$dAh","%1$dAh");

    // 续航
    public static final RangeFormatter enduranceFormatter = new RangeFormatter("不限", "%2$dkm及以下", "%1$dkm及以上", "%1$d-%2$dkm");

    // 重量 kg =========================================================================================
    public static final RangeFormatter weightFormatter = new RangeFormatter("不限", "%2$dkg以下", "%1$dkg以上", "%1$d-%2$dkg");

    // 行驶里程 =========================================================================================
    public static final RangeFormatter kmFormatter = new RangeFormatter("不限", "%2$dkm以下", "%1$dkm以上", "%1$d-%2$dkm");

    // 油箱体积 =========================================================================================
    public static final RangeFormatter LFormatter = new RangeFormatter("不限", "%2$dL以下", "%1$dL以上", "%1$d-%2$dL");

    public static final RangeFormatter mileageFormatter = new PriceFormatter("不限里程", "%1$.1f万公里以上", "%1$.1f万公里以上", "%2$.1f万公里以下", "%2$.1f万公里以下", "%1$.1f-%2$.1f万公里", "%1$.1f-%2$.1f万公里", "%1$.1f-%2$.1f万公里", "%1$.1f-%2$.1f万公里");

    public static final RangeFormatter placeTimeFormatter = new UmPlaceTimeFormatter("", "%1$d年以下", "%1$d年以上", "%1$d年-%2$d年");
    /**
     * Shared by the InvoicingTime factory and by group 33 in formatterForGroup.
     */
    public static final RangeFormatter placeDayFormatter = new UmPlaceDayFormatter(DISPLAY_TEXT_4, "L以下", "%1$d天-360天+", "%1$d天-%2$d天");
    public static final RangeFormatter yearFormatter = new RangeFormatter(DISPLAY_TEXT_4, "%2$d年以下", "%1$d年以上", "%1$d-%2$d年");
    public static final RangeFormatter carYearFormatter = new RangeFormatter("年代不限", "%2$d年及以下", "%1$d年及以上", "%1$d-%2$d年","%1$d年");

    /**
     * Called from the four-argument constructor. It reads only static fields, so calling it before
     * the instance fields are assigned gives the same result.
     */
    public final RangeFormatter formatterForGroup(@GroupIndex int groupIndex) {
        switch (groupIndex) {
            case 2:
                return priceFormatter;
            case 3:
                return volumeFormatter;

            case 6:
                return heightFormatter;

            case 36:
                return horsePowerFormatter;

            case 21:
                return weightFormatter;

            case 22:
                return kmFormatter;

            case 23:
                return LFormatter;

            case 26:
                return mileageFormatter;

            case 27:
                return placeTimeFormatter;

            case 33:
                return placeDayFormatter;

            case 1001:
                return yearFormatter;

            case 18:
                return speedFormatter;
            case 16:
                return capacityFactorFormatter;
            case 17:
                return enduranceFormatter;
            default:
                return defaultFormatter;
        }
    }

    @Override
    public void accept(@NonNull PopupFilterRbItemVO.Visitor visitor) {
        // Double dispatch: the call resolves to the visitor's overload that takes a
        // RangeCondition.
        visitor.visit(this);
    }

    @Override
    public String getDisplayText() {
        // The formatter runs only while the cache is empty. If it returns null or an empty string,
        // it runs again on each call. Setting an empty displayName also forces a rebuild.
        if (TextUtils.isEmpty(displayName))
            displayName = formatter.format(min, max);
        return displayName;
    }

    public void setDisplayName(String displayName) {
        // This text replaces the formatted one until a setter or reset clears it.
        this.displayName = displayName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(groupIndex);
        dest.writeString(key);
        dest.writeValue(this.min);
        dest.writeValue(this.max);
        // writeSerializable requires the formatter to be Serializable. When it is read back, a new
        // object replaces the shared static instance, so equality after parceling depends on how
        // RangeFormatter compares itself.
        dest.writeSerializable(this.formatter);
    }

    @Nullable
    public Integer getMin() {
        return min;
    }

    public void setMin(@Nullable Integer min) {
        // The cache is cleared together with the bound, so the next getDisplayText reflects the
        // new min.
        this.displayName = null;
        this.min = min;
    }

    @Nullable
    public Integer getMax() {
        return max;
    }

    public void setMax(@Nullable Integer max) {
        // The cache is cleared for the same reason as in setMin.
        this.displayName = null;
        this.max = max;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, a subclass instance is never equal to a plain
        // RangeCondition, even when its fields match.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) {
            return false;
        }

        RangeCondition that = (RangeCondition) o;
        // The cached displayName does not take part in equality and hashCode, so filling the cache
        // in getDisplayText does not change them.
        return Utility.equals(min, that.min)
                && Utility.equals(max, that.max)
                && Utility.equals(formatter, that.formatter);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, plus the base hash, so equal conditions
        // hash alike.
        return Utility.hash(super.hashCode(), min, max, formatter);
    }

    @Override
    public String toString() {
        // displayName may print as null if getDisplayText has not yet run or the cache was just
        // cleared.
        return "RangeCondition{" +
                "min=" + min +
                ", max=" + max +
                ", formatter=" + formatter +
                ", displayName='" + displayName + '\'' +
                '}';
    }

    /**
     * 取消选中，车身长度组同时清空区间
     */
    @Override
    public void clearData() {
        setSelected(false);

        // Conditions outside group 6 keep their bounds and cached text after being deselected.
        if (this.groupIndex == 6) {
            this.displayName = null;
            this.min = null;
            this.max = null;
        }
    }

    @Override
    public void unSelectItem(int groupIndex, @NonNull ConditionVO co) {

        // This condition is deselected only when both the group and the key match. co.getKey()
        // must not be null, or equals throws a NullPointerException.
        if (groupIndex == this.getGroupIndex() && co.getKey().equals(this.getKey()))
            setSelected(false);

        // The reset checks the groupIndex argument, not this condition's group or the key match.
        // Any condition that receives group 6 here loses its bounds.
        if (groupIndex == 6) {
            this.displayName = null;
            this.min = null;
            this.max = null;
        }
    }

    /**
     * 车身长度特殊逻辑
     */
    @Override
    public void selectItem(@NonNull BaseCondition co) {
        // Copies the bounds from co without changing the selected state. A group 6 co must be a
        // RangeCondition, or the cast throws ClassCastException. For example, if co holds 1800 and
        // 2000, this condition then holds 1800 and 2000 and rebuilds its text on the next read.
        if (6 == co.getGroupIndex()) {
            displayName = null;
            min = ((RangeCondition) co).min;
            max = ((RangeCondition) co).max;
        }
    }
}
