/*
 * Turns an optional lower and upper integer bound into display text by choosing one of four
 * patterns according to which bounds are present, then filling it with String.format under the
 * Chinese locale. Both values are always passed, min then max, so each pattern picks which to
 * show.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Locale;

public class RangeFormatter implements Serializable {
    public final String format1;
    public final String format2;
    public final String format3;
    public final String format4;
    /**
     * When set, it replaces format4 for the case where both bounds are present and equal; null
     * keeps format4.
     */
    public String commonValueFormat=null;

    public RangeFormatter(String format1, String format2, String format3, String format4) {
        this.format1 = format1;
        this.format2 = format2;
        this.format3 = format3;
        this.format4 = format4;
    }

    public RangeFormatter(String format1, String format2, String format3, String format4, String commonValueFormat) {
        this.format1 = format1;
        this.format2 = format2;
        this.format3 = format3;
        this.format4 = format4;
        this.commonValueFormat = commonValueFormat;
    }

    public String format(@Nullable Integer min, @Nullable Integer max) {
        String formatToUse = "";
        if (min == null) {
            if (max == null) {
                formatToUse = format1;
            } else {
                formatToUse = format2;
            }
        } else {
            if (max == null) {
                formatToUse = format3;
            } else {

                // Compares int values rather than Integer references, so equal bounds outside the
                // small-integer cache still match.
                if(min.intValue()==max.intValue()){
                    formatToUse = commonValueFormat ==null? format4: commonValueFormat;
                }else{
                    formatToUse = format4;

                }
            }
        }
        return String.format(Locale.CHINA, formatToUse, min, max);
    }

}
