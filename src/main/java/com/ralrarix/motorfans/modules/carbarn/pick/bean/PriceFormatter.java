/*
 * Turns an optional price range, given as integers, into a short label using units of thousands
 * below 10000 and ten-thousands from 10000 up. The nine format strings go to the fields and, four
 * of them, to RangeFormatter, but format builds its text from fixed strings. Each value is divided
 * by 1000 or 10000 and rendered by decimalPointAccuracy with an accuracy argument of 1. The rate
 * field is read and written only through its getter and setter.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.utils.DoubleExtKt;

/**
 * Description: 格式化price区间format
 */
public class PriceFormatter extends RangeFormatter {
    private float rate = 10000f;
    String formatdd;
    String formatNull;
    String formatfn;
    String formatdn;
    String formatnf;
    String formatnd;
    String formatff;
    String formatfd;
    String formatdf;

    /**
     *
     * @param formatNull 表示条件没有限制
     *
     * @param formatfn 最小值是整数形式
     * @param formatnf 最大值是整数形式
     * @param formatdn 最小值是小数形式
     * @param formatnd 最大值是小数形式
     *
     * @param formatff 区间是整数形式
     * @param formatfd 小数形式结束
     * @param formatdf 小数形式开始
     * @param formatdd 区间是小数形式
     */
    public PriceFormatter(String formatNull,

                          String formatfn,
                          String formatdn,
                          String formatnf,
                          String formatnd,

                          String formatff,
                          String formatfd,
                          String formatdf,
                          String formatdd
                          ) {
        // Only the null, integer-minimum, integer-maximum and integer-range formats go to the base
        // class.
        super(formatNull,formatfn,formatnf,formatff);
        this.formatNull = formatNull;
        this.formatfn = formatfn;
        this.formatdn = formatdn;
        this.formatnf = formatnf;
        this.formatnd = formatnd;
        this.formatff = formatff;
        this.formatfd = formatfd;
        this.formatdf = formatdf;
        this.formatdd = formatdd;
    }

    private String formatFloatValue(float price){
        // The float is widened to Double and rendered with accuracy argument 1.
        return DoubleExtKt.decimalPointAccuracy(Double.valueOf(price),1);
    }
    @Override
    public String format(@Nullable Integer start, @Nullable Integer end) {
        // Both bounds missing means no limit; only end missing gives "above", only start missing
        // gives "below".
        if (null == start && null == end) {
            return "不限";
        } else if (null == start) {
            // 展示[0 ,end] 区间
            if(end<10000){
                // 千
                return formatFloatValue(end * 1f / 1000f)+"千以下";
            }else{
                // 万
                return formatFloatValue(end * 1f / 10000f)+"万以下";
            }
        } else if (null == end) {
            // 展示[start, ∞) 区间
            if(start<10000){
                // 千
                return formatFloatValue(start * 1f / 1000f)+"千以上";
            }else{
                // 万
                return formatFloatValue(start * 1f / 10000f )+"万以上";
            }
        } else {
            // 两者都不为空

            boolean sameUnit = false;

            // Exactly 10000 already counts as the ten-thousand unit, so 10000 becomes 1 with 万.
            if(start<10000 && end<10000){
                sameUnit = true;
            }

            // 两端都以万为单位时也只在结尾显示单位
            boolean bothTenThousand=start>=10000 && end>=10000;
            // If both ends share a unit, only the end shows it; start 5000 and end 8000 give 5,
            // "-", then 8 with 千, while start 5000 and end 20000 give 5 with 千, "-", then 2 with
            // 万.
            sameUnit=sameUnit || bothTenThousand ;

            String startString;
            if(start<10000){
                // 千
                startString = formatFloatValue(start * 1f / 1000f) + (sameUnit?"":"千");
            }else {
                // 万
                startString = formatFloatValue(start * 1f / 10000f ) + ( sameUnit?"":"万" );
            }

            String endString;
            // The end keeps its unit in every case.
            if(end<10000){
                // 千
                endString = formatFloatValue(end * 1f / 1000f)+"千";
            }else {
                // 万
                endString =formatFloatValue(end * 1f / 10000f )+"万";
            }

            String format = startString + "-" + endString;

            return format;
        }
    }

    /**
     * Holds 10000 unless setRate changes it.
     */
    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }
}
