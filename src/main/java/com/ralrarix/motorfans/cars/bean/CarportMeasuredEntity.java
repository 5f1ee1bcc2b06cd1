package com.ralrarix.motorfans.cars.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl;

import java.util.List;
import java.util.Locale;

/**
 * The measured data of a model style: 0-100 km/h time (quicken, s), braking distance
 * (retardation, m), fuel use (oilConsumption, L/100 km) and range (mileage, km), the engine sound
 * at start and at full throttle (urls and lengths in seconds), riding posture pictures and seat
 * height, the test article, and the same figures of comparable styles (compareCarList).
 * countThrottleRecordTime is the playback second of the throttle sound (local state).
 */
@Keep
public class CarportMeasuredEntity {
    public String carId;
    public String goodsId;
    public String brandName;
    public String goodsCarName;
    public String exhaustVersion;
    public String quicken;
    public String retardation;
    public String oilConsumption;
    public String mileage;
    private String startRecord;
    private String startRecordDuration;
    private String throttleRecord;
    private String throttleRecordDuration;
    private List<BigImageVO2Impl> ridingPosture;
    public String ridingHeight;
    public CarportMeasuredEssayEntity businessEssayDTO;
    public List<CarportMeasuredEntity> compareCarList;
    public int countThrottleRecordTime;

    @Nullable
    public String getStartRecord() {
        return startRecord;
    }

    @Nullable
    public String getThrottleRecord() {
        return throttleRecord;
    }

    @Nullable
    public String getThrottleRecordDuration() {
        return throttleRecordDuration;
    }

    @Nullable
    public List<BigImageVO2Impl> getRidingPosture() {
        return ridingPosture;
    }

    public int getCountThrottleRecordTime() {
        return countThrottleRecordTime;
    }

    public void setCountThrottleRecordTime(int countThrottleRecordTime) {
        this.countThrottleRecordTime = countThrottleRecordTime;
    }

    /** "brand style". */
    public String strCarName() {
        return (brandName == null ? "" : brandName) + " " + (goodsCarName == null ? "" : goodsCarName);
    }

    /** "座高 780mm", or "" without a height. */
    public String strHeightInfo() {
        return TextUtils.isEmpty(ridingHeight) ? "" : "座高 " + ridingHeight + "mm";
    }

    public String formatQuicken() {
        return format(quicken);
    }

    public String formatRtardation() {
        return format(retardation);
    }

    public String formatOilConsumption() {
        return format(oilConsumption);
    }

    public String formatMileage() {
        return format(mileage);
    }

    public boolean ifThrottleRecordDuration() {
        return seconds(throttleRecordDuration) > 0;
    }

    /** The start sound's length as "mm:ss". */
    public String formatStartRecordDuration() {
        return mmss(seconds(startRecordDuration));
    }

    /** The throttle sound's length as "mm:ss". */
    public String formatThrottleRecordDurationDuration() {
        return mmss(seconds(throttleRecordDuration));
    }

    /** The value with up to two decimals; "" when missing, zero or not a number. */
    private static String format(String value) {
        if (TextUtils.isEmpty(value)) return "";
        try {
            double d = Double.parseDouble(value.trim());
            if (d <= 0) return "";
            String s = String.format(Locale.CHINA, "%.2f", d);
            while (s.contains(".") && (s.endsWith("0") || s.endsWith("."))) s = s.substring(0, s.length() - 1);
            return s;
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private static int seconds(String value) {
        if (TextUtils.isEmpty(value)) return 0;
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String mmss(int seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
