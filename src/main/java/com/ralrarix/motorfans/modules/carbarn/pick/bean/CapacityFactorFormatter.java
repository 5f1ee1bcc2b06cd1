/*
 * Turns an optional power range into a label, using W or kW for each bound. A null bound becomes a
 * one-sided label, and two nulls give the no-limit text.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class CapacityFactorFormatter extends RangeFormatter implements Serializable {
    public CapacityFactorFormatter(String max, String min, String start, String end) {
        super(max, min, start, end);
    }

    @Override
    public String format(@Nullable Integer min, @Nullable Integer max) {
        if (min == null) {
            if (max == null) return "不限";
            return max >= 1000 ? max / 1000 + "kW以下" : max + "W以下";
        } else {
            if (max == null) {
                return min >= 1000 ? min / 1000 + "kW以上" : min + "W以上";
            } else {
                // Kilowatt values come from integer division, so 1500 shows as 1kW. With min 500
                // and max 2000 the label is 500W-2kW, and when min is at least 1000 both bounds
                // print in kW.
                return min >= 1000 ? min / 1000 + "kW" + "-" + max / 1000 + "kW" :
                        max >= 1000 ? min + "W" + "-" + max / 1000 + "kW" : min + "W" + "-" + max + "W";
            }
        }
    }
}
