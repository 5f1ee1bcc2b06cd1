/*
 * Static helpers that turn numbers and numeric strings into display text: prices grouped with
 * commas and often prefixed with ¥, counts and mileages shortened with a 万 (ten-thousand) unit,
 * city names trimmed of a trailing 市 or 省, and car names followed by sale-status labels. Most
 * string-based price helpers parse with Double, truncate to int and hand the whole part to
 * insertComma, the shared recursive grouping routine. The span-returning variants wrap that text
 * in a SpannableStringBuilder and resize or bold parts of it. Several "暂无报价" fallbacks read colors
 * through MainApplication.getInstance(), so they need the application object to exist. No fields
 * are kept, so calls share no state.
 */
package com.ralrarix.motorfans.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.cars.RadiusBackgroundSpan;
import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.common.utils.SpanUtils;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan;
import com.zennerel.emotofine.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import osp.leobert.android.utils.reporter.Util;

public class Transformation {

    /**
     * 删掉无效的小数部分
     */
    @NonNull
    public static String nonZeroFraction(@NonNull String fraction) {
        // The argument is expected to include its leading separator: index 0 is never checked. Any
        // non-'0' character after it keeps the whole trimmed text, trailing zeros included (".50"
        // stays ".50"). ".00", "." and "" all yield "".
        String trimmed = fraction.trim();
        if (".".equals(trimmed)) return "";
        for (int i = 1; i < trimmed.length(); i++) {
            if (trimmed.charAt(i) != '0') return trimmed;
        }
        return "";
    }

    @Util(usage = "加千分位分隔符", group = "Format")
    public static String addThousandSeparator(String digits) {
        return addThousandSeparator(digits, true);
    }

    @Util(usage = "加千分位分隔符", group = "Format")
    public static String addThousandSeparator(String digits, boolean hasFraction) {
        if (digits == null) {
            return null;
        }
        // dotIndex > 0 requires at least one digit before the dot. A string starting with "."
        // takes the integer branch, which returns it unchanged because it contains a dot.
        int dotIndex = digits.indexOf(".");

        // With hasFraction true the fraction goes through nonZeroFraction: "1234567.00" gives
        // "1,234,567" and "1234.50" gives "1,234.50". With false the fraction is copied as is, so
        // "1234567.00" gives "1,234,567.00".
        return dotIndex > 0 ? addThousandSeparatorForInteger(digits.substring(0, dotIndex)) + (hasFraction ? nonZeroFraction(digits.substring(dotIndex)) : digits.substring(dotIndex)) : addThousandSeparatorForInteger(digits);
    }

    @Util(usage = "只给整数加千分位分隔符", group = "Format")
    public static String addThousandSeparatorForInteger(String digits) {
        // Text that still contains a dot is returned untouched. digits must be non-null, since it
        // is dereferenced here.
        if (digits.indexOf(".") != -1) {
            return digits;
        }

        StringBuilder result = new StringBuilder();
        int length = digits.length();
        List<String> stringList = new ArrayList<>();
        int start;
        // 从末尾起每三位切一段
        while (length > 3) {
            start = length - 3;
            stringList.add(digits.substring(start, length));
            length = start;
        }
        stringList.add(digits.substring(0, length));
        for (int i = stringList.size() - 1; i >= 0; i--) {
            result.append(stringList.get(i));
            result.append(",");
        }
        result.deleteCharAt(result.length() - 1);

        return result.toString();
    }

    /**
     * 去掉末尾的“市”“省”，港澳只保留“香港”“澳门”
     *
     * @param city 需要裁剪的原始字符串
     */
    public static String cityShow(String city) {
        // Strips a single trailing 市 or 省 and maps null or empty to "", so the emptiness check
        // below also covers null input.
        city = Transformation.replaceCityProvinceLocationStr(city);

        if (TextUtils.isEmpty(city)) {
            return "";
        }

        // Any name that begins with 香港 or 澳门 collapses to just those two characters, e.g.
        // "香港特别行政区" becomes "香港".
        if (city.startsWith("香港")) {
            city = "香港";
        } else if (city.startsWith("澳门")) {
            city = "澳门";
        }
        return city;
    }

    public static String cityShow(String city, int maxWhenNotShowEllipsis) {
        city = cityShow(city);
        if (TextUtils.isEmpty(city)) {
            return "";
        }

        // Shortening is delegated to StringUtil with the caller's limit. Only non-empty names
        // reach this call.
        city = StringUtil.ellipsizeStr2(maxWhenNotShowEllipsis, city);

        return city;
    }

    public static String dateConverToString(Date d, String format) {

        // A new SimpleDateFormat is built on every call with the default locale, so no formatter
        // instance is shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        return sdf.format(d);

    }

    public static Date stringConverToDate(String s, String format) throws Exception {

        Date d;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // SimpleDateFormat.parse throws ParseException on text it cannot read; it reaches the
        // caller through the throws clause.
        d = sdf.parse(s);
        return d;

    }

    /**
     * 加千分位
     */
    @Util(usage = "千分位格式化，逗号分隔 ,带小数", group = "Format")
    public static String decimalPointPrice(String Price) {
        // Empty or null input gives "¥0". Non-numeric text is not caught: Double.valueOf throws
        // NumberFormatException.
        if (TextUtils.isEmpty(Price)) {
            return "¥0";
        }
        Double priceDou = Double.valueOf(Price);

        //如果有小数
        if (priceDou - priceDou.intValue() > 0) {
            String pointStr = Price.substring(Price.indexOf("."));
            return "¥" + insertComma(String.valueOf(priceDou.intValue())) + pointStr;
        } else {
            return "¥" + insertComma(String.valueOf(priceDou.intValue()));
        }
    }

    /**
     * 加千分位
     */
    @Util(usage = "千分位格式化，逗号分隔 ,带小数", group = "Format")
    public static String decimalPointPriceWithOutUnit(String Price) {
        // Same steps as decimalPointPrice(String) without the ¥ sign; empty input yields "0".
        if (TextUtils.isEmpty(Price)) {
            return "0";
        }
        Double priceDou = Double.valueOf(Price);

        //如果有小数
        if (priceDou - priceDou.intValue() > 0) {
            String pointStr = Price.substring(Price.indexOf("."));
            return insertComma(String.valueOf(priceDou.intValue())) + pointStr;
        } else {
            return insertComma(String.valueOf(priceDou.intValue()));
        }
    }

    /**
     * 加千分位
     */
    @Util(usage = "千分位格式化，逗号分隔 ,带小数", group = "Format")
    public static String decimalPointPricenew(String Price) {
        // Same result as decimalPointPriceWithOutUnit for every input: "0" for empty text, grouped
        // whole part, and the original fraction text when the value has one.
        if (TextUtils.isEmpty(Price)) {
            return "0";
        }
        Double priceDou = Double.valueOf(Price);

        //如果有小数
        if (priceDou - priceDou.intValue() > 0) {
            String pointStr = Price.substring(Price.indexOf("."));
            return insertComma(String.valueOf(priceDou.intValue())) + pointStr;
        } else {
            return insertComma(String.valueOf(priceDou.intValue()));
        }
    }

    /**
     * 加千分位，解析失败或为空时返回默认值
     */
    @Util(usage = "千分位格式化，逗号分隔 ,带小数", group = "Format")
    public static String decimalPointPrice(String Price, String defVal) {
        // defVal is returned for empty input and for any exception while parsing or formatting;
        // the exception is logged.
        String result = defVal;
        if (TextUtils.isEmpty(Price)) {
            return result;
        }
        try {
            String pointStr = "";
            if (Price.contains(".")) {
                // The fraction text is taken before parsing but appended only when the parsed
                // value has a positive fractional part.
                pointStr = Price.substring(Price.indexOf("."));
            }
            double priceDou = Double.parseDouble(Price);
            //如果有小数
            if (priceDou - (int) (priceDou) > 0) {
                return "¥" + insertComma(String.valueOf((int) (priceDou))) + pointStr;
            } else {
                return "¥" + insertComma(String.valueOf((int) (priceDou)));
            }
        } catch (Exception e) {
            L.e(e);
        }
        return result;
    }

    /**
     * 加千分位，逗号分隔
     */
    @Util(usage = "千分位格式化，逗号分隔", group = "Format")
    public static String insertComma(@NonNull String str) {
        // Recursion peels off the last three characters each time. "1234567" becomes
        // insertComma("1234") + ",567", then insertComma("1") + ",234" + ",567", giving
        // "1,234,567". Strings of three or fewer characters come back unchanged.
        return str.length() > 3 ? insertComma(str.substring(0, str.length() - 3)) + "," + str.substring(str.length() - 3) : str;
    }

    public static String getEnergyStr(String s) {
        // s is parsed twice. Values at or below zero give "0"; others are truncated toward zero,
        // so "1234.9" gives "1,234".
        if (Double.valueOf(s) <= 0) {
            return "0";
        } else {
            int p = Double.valueOf(s).intValue();
            if (p < 1000) {
                return "" + p;
            } else {
                return insertComma("" + p);
            }
        }
    }

    public static String getEnergyStr(int price) {
        // Prices below 1 give "0"; from 1000 upward the digits are grouped with commas.
        if (price < 1) {
            return "0";
        } else {
            if (price < 1000) {
                return "" + price;
            } else {
                return insertComma("" + price);
            }
        }

    }

    @Util(usage = "如果超过一万使用单位万", group = "Format")
    public static String useKunitIfOverThousand(int size) {
        // The unit applies from exactly 10000. For 12345 the value 1.2345 is passed to
        // Utility.formatDouble with one decimal and 万 is appended. Smaller values, negatives
        // included, are printed as plain integers.
        if (size >= 10000) {
            return Utility.formatDouble(((size * 1.0) / 10000), 1) + "万";
        } else {
            return "" + (size);
        }
    }

    @Util(usage = "如果超过一万使用单位万", group = "Format")
    public static String useKunitIfOverThousand(int size, int scale) {
        // Same rule as the one-argument overload, with the number of decimals supplied by the
        // caller.
        if (size >= 10000) {
            return Utility.formatDouble(((size * 1.0) / 10000), scale) + "万";
        } else {
            return "" + (size);
        }
    }

    @Util(usage = "超过一万使用单位w", group = "Format")
    public static String overThousand2W(int size) {
        // Same rule as useKunitIfOverThousand, with "w" as the unit.
        if (size >= 10000) {
            return Utility.formatDouble(((size * 1.0) / 10000), 1) + "w";
        } else {
            return "" + (size);
        }
    }

    @Util(usage = "10000km以内带单位为km，超过为万km", group = "Format")
    public static String usedMotorDetailIfOverThousand(int size) {
        // 9999 gives "9999km". 25000 sends 2.5 to Utility.formatDouble with one decimal and
        // appends 万km.
        if (size >= 10000) {
            return Utility.formatDouble(((size * 1.0) / 10000), 1) + "万km";
        } else {
            return size + "km";
        }
    }

    @Util(usage = "10000公里以内带单位为公里，超过为万公里", group = "Format")
    public static String usedMotorDetailIfOverThousandChinese(int size) {
        // Same thresholds as usedMotorDetailIfOverThousand, with 公里 in place of km.
        if (size >= 10000) {
            return Utility.formatDouble(((size * 1.0) / 10000), 1) + "万公里";
        } else {
            return size + "公里";
        }
    }

    @Util(usage = "价格格式化，为0时：\" \",否则使用千分位逗号分隔", group = "Format")
    public static String getLeftPrice(String s) {
        // Double.parseDouble throws for null or non-numeric s; nothing here catches it. Zero or
        // negative values give "0".
        if (Double.parseDouble(s) <= 0) {
            return "0";
        } else {
            int p = Double.valueOf(s).intValue();
            if (p < 1000) {
                return "" + p;
            } else {
                return insertComma("" + p);
            }
        }
    }

    @Util(usage = "价格格式化，为0时：\"暂无报价\",否则使用千分位逗号分隔", group = "Format")
    public static String getPriceStr(int price) {
        // Same result as getEnergyStr(int).
        if (price < 1) {
            return "0";
        } else {
            if (price < 1000) {
                return "" + price;
            } else {
                return insertComma("" + price);
            }
        }
    }

    @Util(usage = "价格格式化，为0时：\" \",否则使用千分位逗号分隔", group = "Format")
    public static String getPriceStrNew(String s) {
        // Zero or negative values give an empty string instead of a number.
        if (Double.parseDouble(s) <= 0) {
            return "";
        } else {
            int p = Double.valueOf(s).intValue();
            if (p < 1000) {
                return "" + p;
            } else {
                return insertComma("" + p);
            }
        }
    }

    @Util(usage = "价格格式化，为0时：\"暂无报价\",否则使用千分位逗号分隔", group = "Format")
    public static String getPriceStr(String s) {
        // Zero or negative values give the 暂无报价 placeholder. Positive values are truncated to int
        // before grouping, so "1999.9" gives "1,999".
        if (Double.parseDouble(s) <= 0) {
            return "暂无报价";
        } else {
            int p = Double.valueOf(s).intValue();
            if (p < 1000) {
                return "" + p;
            } else {
                return insertComma("" + p);
            }
        }
    }

    @Util(usage = "价格格式化，为0时：\"暂无报价\",否则使用千分位逗号分隔", group = "Format")
    public static String getPriceStr2(String s) {
        double v = 0;
        try {
            // Unlike getPriceStr(String), parse failures, null included, are caught and shown as
            // the placeholder.
            v = Double.parseDouble(s);
        } catch (Exception e) {
            L.e(e);
            return "暂无报价";
        }

        if (v <= 0) return "暂无报价";

        // The original text is grouped rather than the parsed value, so a fraction survives unless
        // it is all zeros: "12500.00" gives "12,500", "12500.5" gives "12,500.5".
        return addThousandSeparator(s);
    }

    /**
     * Returns null for a null input and when formatting throws. wan(15000, "万", "", 1) sends 1.5
     * to Utility.formatDouble and appends "万". Values under 10000 are printed with strIn appended.
     */
    public static String wan(Integer i, String strOut, String strIn, int dot) {
        if (i == null) {
            return null;
        }
        try {
            Double d = i + 0.0;
            if (d >= 10000) {

                return Utility.formatDouble(d / 10000, dot) + strOut;
            } else {
                return i + strIn;
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return null;
    }

    public static CharSequence getPriceStrWithSymbol(int price) {
        if (price > 0) {
            // The space after ¥ is part of the text. price is already positive here, so
            // getPriceStr never returns its placeholder: 25800 gives "¥ 25,800".
            String priceStr = String.format(Locale.CHINA, "¥ %s", getPriceStr("" + price));

            SpannableStringBuilder style = new SpannableStringBuilder(priceStr);
            // The 0..1 range covers only the ¥ character, drawing it at 80% of the surrounding
            // size.
            style.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return style;
        } else {
            // The placeholder's color comes from SpanUtils, with the application's base context
            // used for resources.
            return SpanUtils.getStrWithKeyAndColor2(MainApplication.getInstance().getBaseContext(), "暂无报价", "暂无报价", R.color.c666D7F_cbbbbbb);
        }
    }

    public static CharSequence getPriceStrWithSymbol(String price) {
        if (TextUtils.isEmpty(price)) {
            return SpanUtils.getStrWithKeyAndColor2(MainApplication.getInstance().getBaseContext(), "暂无报价", "暂无报价", R.color.c666D7F_cbbbbbb);
        } else {
            int priceInt = 0;
            try {
                // A parse failure leaves priceInt at 0 and leads to the placeholder branch. Values
                // between 0 and 1, such as "0.5", truncate to 0 and also show the placeholder.
                priceInt = Double.valueOf(price).intValue();
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }

            if (priceInt > 0) {
                // The string is parsed again here; this line is reached only after the first parse
                // succeeded.
                String priceStr = String.format(Locale.CHINA, "¥ %s", getPriceStr("" + Double.valueOf(price).intValue()));

                SpannableStringBuilder style = new SpannableStringBuilder(priceStr);
                style.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return style;
            } else {
                return SpanUtils.getStrWithKeyAndColor2(MainApplication.getInstance().getBaseContext(), "暂无报价", "暂无报价", R.color.c666D7F_cbbbbbb);
            }
        }
    }

    /**
     * type 不为 1 或 2 时，价格整体使用灰色
     */
    public static CharSequence getPriceStrWithSymbol(String price, int type) {
        if (TextUtils.isEmpty(price)) {
            return SpanUtils.getStrWithKeyAndColor2(MainApplication.getInstance().getBaseContext(), "暂无报价", "暂无报价", R.color.c666D7F_cbbbbbb);
        } else {
            int priceInt = 0;
            try {
                priceInt = Double.valueOf(price).intValue();
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }

            if (priceInt > 0) {
                String priceStr = String.format(Locale.CHINA, "¥ %s", getPriceStr("" + Double.valueOf(price).intValue()));

                SpannableStringBuilder style = new SpannableStringBuilder(priceStr);
                style.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Types 1 and 2 keep the default text color; any other type greys the whole price.
                if (type != 1 && type != 2) {
                    // SPAN_EXCLUSIVE_INCLUSIVE lets text later appended at the end of the builder
                    // pick up the grey color as well.
                    style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MainApplication.getInstance(), R.color.c666D7F_cbbbbbb)), 0, style.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                return style;
            } else {
                return SpanUtils.getStrWithKeyAndColor2(MainApplication.getInstance().getBaseContext(), "暂无报价", "暂无报价", R.color.c666D7F_cbbbbbb);
            }
        }
    }

    public static CharSequence getPriceStrWithSymbolNoSpace(String price, String defaultText, float rate, boolean isBold) {
        // Empty text or a whole part of 0 or less returns defaultText unstyled. Non-numeric text
        // throws from Double.valueOf, since nothing catches it.
        if (TextUtils.isEmpty(price) || Double.valueOf(price).intValue() <= 0) {
            return defaultText;
        }

        String priceStr = String.format(Locale.CHINA, "¥%s", Utility.formatDouble(Double.parseDouble(price), 2));

        SpannableStringBuilder style = new SpannableStringBuilder(priceStr);
        // rate scales only the ¥ sign. The bold span below also covers just that sign, not the
        // digits.
        style.setSpan(new RelativeSizeSpan(rate), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (isBold) {
            style.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return style;
    }

    public static CharSequence getPriceStrWithSymbolNoSpace(String price, String defaultText, float rate, boolean isBold, boolean needDistanceThousandth) {
        if (TextUtils.isEmpty(price) || Double.valueOf(price).intValue() <= 0) {
            return defaultText;
        }

        // When grouping is requested, the formatted value goes back through getPriceStr(String),
        // which reparses it and truncates to int, so the decimals are dropped and the digits
        // grouped.
        String priceStr = String.format(Locale.CHINA, "¥%s", needDistanceThousandth ? getPriceStr(Utility.formatDouble(Double.parseDouble(price), 2)) : Utility.formatDouble(Double.parseDouble(price), 2));

        SpannableStringBuilder style = new SpannableStringBuilder(priceStr);
        style.setSpan(new RelativeSizeSpan(rate), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (isBold) {
            // Unlike the four-argument overload, the bold span starts after the ¥ and covers the
            // digits through to the end.
            style.setSpan(new StyleSpan(Typeface.BOLD), 1, style.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return style;
    }

    public static CharSequence getPriceStrWithSymbolNoSpaceSameSize(String price, String defaultText, boolean isBold, boolean needDistanceThousandth) {
        if (TextUtils.isEmpty(price) || Double.valueOf(price).intValue() <= 0) {
            return defaultText;
        }

        String priceStr = String.format(Locale.CHINA, "¥%s", needDistanceThousandth ? getPriceStr(Utility.formatDouble(Double.parseDouble(price), 2)) : Utility.formatDouble(Double.parseDouble(price), 2));

        SpannableStringBuilder style = new SpannableStringBuilder(priceStr);
        if (isBold) {
            // No size change is applied here; bold, when asked for, covers the ¥ and the digits
            // alike.
            style.setSpan(new StyleSpan(Typeface.BOLD), 0, style.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return style;
    }

    public static String getThousandCount(String count) {
        String v = count;
        try {
            double d = Double.parseDouble(CommonUtil.isNull(count));
            // The test is strictly greater than 10000, so "10000" comes back unchanged. Parse
            // failures are logged and the input is returned as given.
            if (d > 10000) {
                v = Utility.formatDouble(d / 10000, 2);
                L.d("getThousandCount", v);
                v += "万";
            }
        } catch (Exception e) {
            L.e(e);
        }
        return v;
    }

    public static String getThousandCount(String count, @IntRange(from = 1) int scale) {
        String v = count;
        try {
            double d = Double.parseDouble(CommonUtil.isNull(count));
            if (d > 10000) {
                // Same rule as the one-argument overload, with the caller choosing the number of
                // decimals.
                v = Utility.formatDouble(d / 10000, scale, '0');
                L.d("getThousandCount", v);
                v += "万";
            }
        } catch (Exception e) {
            L.e(e);
        }
        return v;
    }

    public static String getThousandCount2(String count) {
        String v = count;
        try {
            double d = Double.parseDouble(CommonUtil.isNull(count));
            // Every value is divided by 10000 and no unit is appended: "25000" sends 2.5 to
            // Utility.formatDouble with two decimals.
            v = Utility.formatDouble(d / 10000, 2);
            L.d("getThousandCount", v);
        } catch (Exception e) {
            L.e(e);
        }
        return v;
    }


    public static String getThousandCountPlus(String count) {
        // Nothing is caught here, so a parse exception reaches the caller. 万 is appended whatever
        // the size of the value.
        return Utility.formatDouble(Double.valueOf(CommonUtil.isNull(count)) / 10000, 2) + "万";
    }

    /**
     * 根据最低价与最高价生成价格区间文案
     *
     * @param minPrice 最低价
     * @param maxPrice 最高价
     * @return 文案输出
     */
    public static CharSequence strMinMaxPrice(int minPrice, int maxPrice) {
        // Range formatting is handed to MotorPriceRangeSpan with no discount and a price text size
        // of 17.
        return MotorPriceRangeSpan
                .newBuilder()
                .minPrice(minPrice)
                .maxPrice(maxPrice)
                .discount(0)
                .priceTextSize(17)
                .build()
                .createCharSequence();
    }

    public static CharSequence parasMin2MaxStr(Integer low, Integer high, boolean isDef) {
        // The Integer arguments are unboxed here, so a null low or high throws
        // NullPointerException. A zero on either side gives the placeholder when isDef is true,
        // otherwise an empty string.
        if (low == 0 || high == 0) {
            return isDef ? "暂无报价" : "";
        }
        String mainStr;
        if (low.intValue() == high.intValue()) {
            mainStr = String.format(Locale.CHINA, "¥%s", getPriceStr(String.valueOf(high)));
            SpannableStringBuilder style = new SpannableStringBuilder(mainStr);
            style.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return style;
        } else {
            // A single ¥ prefixes the whole range: 8000 and 12000 give "¥8,000 - 12,000". The 0..1
            // size span below shrinks only that sign.
            mainStr = String.format(Locale.CHINA, "¥%s", getPriceStr(String.valueOf(low)) + " - " + getPriceStr(String.valueOf(high)));
            SpannableStringBuilder style = new SpannableStringBuilder(mainStr);
            style.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return style;
        }
    }

    public static CharSequence getPriceStrWithSymbolNoSpace(Integer low, Integer high, boolean isDef) {
        // Same text as parasMin2MaxStr, returned without any span.
        if (low == 0 || high == 0) {
            return isDef ? "暂无报价" : "";
        }
        String mainStr;
        if (low.intValue() == high.intValue()) {
            mainStr = String.format(Locale.CHINA, "¥%s", getPriceStr(String.valueOf(high)));

            return new SpannableStringBuilder(mainStr);
        } else {
            mainStr = String.format(Locale.CHINA, "¥%s", getPriceStr(String.valueOf(low)) + " - " + getPriceStr(String.valueOf(high)));

            return new SpannableStringBuilder(mainStr);

        }
    }

    /* 在名称之后添加对应的状态标签 */
    public static Spannable getNameWithFlag(Context context, String nameStr, int status, boolean isNew) {
        SpannableStringBuilder buffer = new SpannableStringBuilder();
        // The name length is read before the append, so every span below is positioned from where
        // the name ends.
        int len_bf_name = nameStr.length();
        buffer.append(CommonUtil.isNull(nameStr));

        String sale_status = Transformation.getSaleStatusStr(status);
        try {
            if (!TextUtils.isEmpty(sale_status)) {
                // Status 2 gets brand-colored text and a rounded background in color c3484de.
                // Other labelled statuses get only the grey rounded background, with the default
                // text color.
                if (2 == status) {
                    buffer.append(" ");

                    buffer.append(sale_status);

                    // The span starts at the name length + 1 so that the separating space stays
                    // unstyled.
                    buffer.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAppBrand)), len_bf_name + 1, buffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//颜色
                    buffer.setSpan(new RadiusBackgroundSpan(ContextCompat.getColor(context, R.color.c3484de), 4, 9), len_bf_name + 1, buffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//背景色

                    if (isNew) {
                        buffer.append(" 新车上市");
                        // The offset skips the name, the first space, the status label and the
                        // space inside " 新车上市". For name "ABC" with status 2: the status is styled
                        // over 4..8 and the new-car label over 9..13 of "ABC 即将上市 新车上市".
                        buffer.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.cff3c08)), len_bf_name + 2 + sale_status.length(), buffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//颜色
                        buffer.setSpan(new RadiusBackgroundSpan(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.cff3c08), 4, 9), len_bf_name + 2 + sale_status.length(), buffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//背景色
                    }

                } else {
                    buffer.append(" ");
                    buffer.append(sale_status);
                    buffer.setSpan(new RadiusBackgroundSpan(ContextCompat.getColor(context, R.color.c666D7F_cbbbbbb), 4, 9), len_bf_name + 1, buffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//背景色

                    if (isNew) {
                        buffer.append(" 新车上市");
                        buffer.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.cff3c08)), len_bf_name + 2 + sale_status.length(), buffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//颜色
                        buffer.setSpan(new RadiusBackgroundSpan(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.cff3c08), 4, 9), len_bf_name + 2 + sale_status.length(), buffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//背景色
                    }
                }
            } else {
                if (isNew) {
                    buffer.append(" 新车上市");
                    // Here the status text is empty, so the offset is the name length + 1, which
                    // skips only the space before 新车上市.
                    buffer.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.cff3c08)), len_bf_name + 1 + sale_status.length(), buffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//颜色
                    buffer.setSpan(new RadiusBackgroundSpan(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.cff3c08), 4, 9), len_bf_name + 1 + sale_status.length(), buffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//背景色
                }
            }
        } catch (Exception e) {
            // Any exception is logged and the buffer built so far is returned, so a partly styled
            // name can come back.
            L.e(e);
            e.printStackTrace();
        }

        return buffer;
    }

    public static String replaceCityProvinceLocationStr(String address) {
        if (TextUtils.isEmpty(address)) return "";

        // Only one trailing character is removed: "北京市" becomes "北京".
        if (address.endsWith("市") || address.endsWith("省")) address = address.substring(0, address.length() - 1);

        return address;
    }

    public static String getSaleStatusStr(int style) {
        String str = "";
        // Codes 1, 7 and anything not listed map to "", which callers such as getNameWithFlag
        // treat as "no status label".
        switch (style) {
            case 0:
                str = "停售";
                break;
            case 2:
                str = "即将上市";
                break;
            case 3:
                str = "大陆未引进";
                break;
            case 4:
                str = "延期上市";
                break;
            case 5:
                str = "未知";
                break;
            case 6:
                str = "未上市";
                break;
            default:
                break;
        }

        return str;
    }

    /**
     * 负数按 0 处理，大于等于一万时使用单位万
     */
    public static String getViewCount(int count) {
        // Negative counts become 0 before formatting. Widening to long and narrowing back to int
        // leaves the value unchanged.
        long plusCount = count < 0 ? 0 : count;
        return useKunitIfOverThousand(Long.valueOf(plusCount).intValue());
    }

    public static String getWanCount(Integer count) {
        // A null count prints as "0". Any other value follows the 万 rule of
        // useKunitIfOverThousand.
        if (count == null) return String.valueOf(0);

        return useKunitIfOverThousand(count);
    }
}
