/*
 * Converts the distance and year filters between raw values and slider index positions, and builds
 * the label for a chosen index range. A distance index counts steps of distanceScale /
 * indexFactor, so one index step is 5000 raw units, while year values and indices are the same
 * numbers. On both sides the outermost index stands for no limit: a null raw bound becomes the min
 * or max index, and that index converts back to null. The describe methods take index pairs, the
 * same form that the index-side converters accept and return.
 */
package com.ralrarix.motorfans.modules.usedmotor.search;

import com.ralrarix.motorfans.common.utils.DoubleExtKt;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchSeekTransform {

    /**
     * Number of index steps per distanceScale unit; with 2, each distance index stands for 10000 /
     * 2 = 5000 raw units.
     */
    public static final int indexFactor = 2;

    //所有需要*10000
    public static final int distanceScale = 10000;
    //12个分割线
    public static final int distanceLimit = 12;
    public static final int distanceMinBound = 0;
    /**
     * The last divider index, read everywhere as the open upper end rather than as a real bound.
     */
    public static final int distanceMaxBound = distanceLimit - 1;

    //11个区间范围，12个分割线
    public static final int yearLimit = 12;
    public static final int yearMinBound = 0;
    public static final int yearMaxBound = yearLimit - 1;

    @NotNull
    public static final SearchSeekTransform INSTANCE = new SearchSeekTransform();

    @NotNull
    public static Pair<Integer, Integer> distanceToIndex(@Nullable Integer start, @Nullable Integer end) {

        // The multiply comes before the integer divide, which truncates: start 12345 gives 24690 /
        // 10000 = 2, which maps back to 10000, not 12345. Nothing clamps the result, so 70000
        // gives index 14, past distanceMaxBound.
        int s = start == null ? distanceMinBound : (start * indexFactor / distanceScale);
        int e = end == null ? distanceMaxBound : (end * indexFactor / distanceScale);

        return new Pair<>(s, e);
    }

    @NotNull
    public static Pair<Integer, Integer> yearToIndex(@Nullable Integer start, @Nullable Integer end) {
        int s = start == null ? yearMinBound : start;
        int e = end == null ? yearMaxBound : end;

        return new Pair<>(s, e);
    }

    @NotNull
    public static Pair<Integer, Integer> indexToDistance(int start, int end) {
        // Inverse of distanceToIndex for exact steps: index 3 gives 3 * 10000 / 2 = 15000, and
        // 15000 goes back to 3. Index 0 and index 11 return null, meaning that side is open.
        Integer s = start == distanceMinBound ? null : start * distanceScale / indexFactor;
        Integer e = end == distanceMaxBound ? null : end * distanceScale / indexFactor;

        return new Pair<>(s, e);
    }

    @NotNull
    public static Pair<Integer, Integer> indexToYear(int start, int end) {
        // Year indices pass through unchanged, except that the two outer bounds become null.
        Integer s = start == yearMinBound ? null : start;
        Integer e = end == yearMaxBound ? null : end;

        return new Pair<>(s, e);

    }


    public static String formatOneDecimal(double value) {
        // Rounds the value to one decimal place through the shared Double extension helper.
        return DoubleExtKt.decimalPointAccuracy(value, 1);
    }

    @NotNull
    public static String getDistanceDesc(int start, int end) {
        String result;

        // Index halves are turned into units of ten thousand kilometres: (0, 11) gives the
        // unlimited label, (0, 4) formats 2.0 with the "below" suffix, (3, 11) formats 1.5 with
        // the "above" suffix, and (2, 6) joins 1.0 and 3.0 with a dash.
        if (start == distanceMinBound && end == distanceMaxBound) {
            result = "不限";
        } else if (start == distanceMinBound) {
            result = formatOneDecimal(end / (double) indexFactor) + "万公里以下";
        } else if (end == distanceMaxBound) {
            result = formatOneDecimal(start / (double) indexFactor) + "万公里以上";
        } else {
            result = formatOneDecimal(start / (double) indexFactor) + "-"
                    + formatOneDecimal(end / (double) indexFactor) + "万公里";
        }

        return result;

    }


    @NotNull
    public static String getYearDesc(int start, int end) {
        String result;

        // Year labels use the raw index numbers: (0, 11) is unlimited, (0, 5) is "5年以下", (3, 11)
        // is "3年以上", and (2, 5) is "2-5年".
        if (start == yearMinBound && end == yearMaxBound) {
            result = "不限";
        } else if (start == yearMinBound) {
            result = end + "年以下";
        } else if (end == yearMaxBound) {
            result = start + "年以上";
        } else {
            result = start + "-" + end + "年";
        }

        return result;

    }
}
