/*
 * A range formatter that uses its own fifth pattern when both bounds are present and equal, and
 * keeps the parent's choices for the other three cases.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Locale;

public class SingleVolumeFormatter extends RangeFormatter implements Serializable {
    public String format5;

    public SingleVolumeFormatter(String format1, String format2, String format3, String format4, String format5) {
        super(format1, format2, format3, format4);
        this.format5 = format5;
    }

    @Override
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
                if (min.intValue() == max.intValue()) {
                    // format5 is used here whatever commonValueFormat holds, since this override
                    // never reads that field.
                    formatToUse = format5;
                } else {
                    formatToUse = format4;
                }
            }
        }
        // String.format ignores surplus arguments, so a pattern that names only one of the two
        // values still works.
        return String.format(Locale.CHINA, formatToUse, min, max);
    }
}
