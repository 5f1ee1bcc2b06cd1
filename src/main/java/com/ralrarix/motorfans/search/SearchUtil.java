/*
 * Static helpers for the search feature. They keep search history records free of duplicates and
 * bounded per origin flag through CacheManager. They also turn the highlight tags in server text
 * (em, red, blue, black) into HTML font or bold tags, or remove them. The tag helpers return HTML
 * strings, and the span builders here pass those strings to Html.fromHtml to get styled text,
 * appending a sale status label where it applies.
 */
package com.ralrarix.motorfans.search;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.ralrarix.motorfans.dbcache.CacheManager;
import com.ralrarix.motorfans.dbcache.entity.SearchEntity;
import com.ralrarix.motorfans.modules.carbarn.CarUtil;
import com.ralrarix.motorfans.modules.carbarn.CarportHelper;
import com.ralrarix.motorfans.modules.carbarn.MotorSaleStatus;
import com.ralrarix.mtvideo.R;

import java.util.List;

import osp.leobert.android.utils.reporter.Util;

public class SearchUtil {

    public static final String CONTENT_HINT = "搜索车辆、评测、圈子等";
    public static final String CARBARN_HINT = "搜索车辆、圈子等";
    public static final String ZONE_HINT = "输入关键词，快速找圈找内容";

    /**
     * Returns the first record whose name equals the key and whose flag equals the origin, or
     * null; the key is compared with equals on each stored name.
     */
    public static SearchEntity isExitSearchInfo(int searchFrom, String searchKey, List<SearchEntity> searchInfos) {
        for (SearchEntity searchInfo : searchInfos) {
            if (searchInfo.getName().equals(searchKey) && searchInfo.getFlag() == searchFrom) {
                return searchInfo;
            }
        }
        return null;
    }

    /**
     * Same match as the overload above, but TextUtils.equals lets either name be null.
     */
    @CheckResult
    @Nullable
    public static SearchEntity isExitSearchInfo(SearchEntity old, List<SearchEntity> in) {
        for (SearchEntity item : in) {
            if (TextUtils.equals(item.getName(), old.getName()) && item.getFlag() == old.getFlag()) {
                return item;
            }
        }
        return null;
    }

    @WorkerThread
    public static void doSearchInfo(SearchEntity newRecord,
                                    List<SearchEntity> searchInfosWithExactFlag) {
        // The list is expected to hold only records with the new record's flag, since both the
        // match and the size check use it.
        SearchEntity oldRecord = isExitSearchInfo(newRecord, searchInfosWithExactFlag);
        if (oldRecord == null) {
            // A new key evicts the oldest record of its flag only when the list holds exactly 8,
            // keeping each flag at 8; with more than 8 nothing is evicted.
            if (searchInfosWithExactFlag.size() == 8) {
                CacheManager.getInstance().deleteFirstSearchEntity(newRecord.getFlag());
            }
            CacheManager.getInstance().saveSearchEntity(newRecord);
        } else {
            // A repeated key replaces its old record instead of adding a duplicate.
            oldRecord.delete();
            newRecord.save();
        }
    }

    /**
     * 把<red>,<blue>或内容中<black>标签转化成对应的字体颜色
     *
     * @param originText    原始字符
     * @param redLabelColor 红颜色值,16进制Hex，不能带#号，如ff504
     * @param blueLabelColor   蓝色颜色值,16进制Hex，不能带#号，如ff504
     */
    @Util(group = "Format", usage = "颜色标签转颜色")
    @NonNull
    public static String parasEmLabel3FontLabel3(@Nullable String originText, String redLabelColor,
                                                 String blueLabelColor) {
        // Null becomes "" and text without any of the three opening tags is returned as is. Each
        // tag pair becomes a font tag; for example, red "ff3c08" turns "<red>a</red>" into "<font
        // color='#ff3c08'>a</font>". Black always uses #000000.
        if (originText == null) {
            return "";
        }
        if (!originText.contains("<red>")
                && !originText.contains("<blue>")
                && !originText.contains("<black>")) {
            return originText;
        }
        String newText = originText.replaceAll("<red>", "<font color='#" + redLabelColor + "'>")
                .replaceAll("</red>", "</font>");
        newText = newText.replaceAll("<black>", "<font color='#000000'>")
                .replaceAll("</black>", "</font>");
        newText = newText.replaceAll("<blue>", "<font color='#" + blueLabelColor + "'>")
                .replaceAll("</blue>", "</font>");
        return newText;
    }

    /**
     * 把<em>标签转化成对应的字体颜色
     */
    @Util(group = "Format", usage = "em标签转颜色")
    @NonNull
    public static String parasEmLable2FontLable(@Nullable String originText) {
        // Uses ff3c08 as the default em color.
        return parasEmLable2FontLable2(originText,"ff3c08");
    }

    /**
     * 把<em>标签转化成对应的字体颜色
     *
     * @param originText 原始字符
     * @param colorStr   颜色值,16进制Hex，不能带#号，如ff504
     */
    @Util(group = "Format", usage = "em标签转颜色")
    @NonNull
    public static String parasEmLable2FontLable2(@Nullable String originText, String colorStr) {
        // Null becomes "" and text without <em> is returned unchanged; otherwise "<em>ab</em>c"
        // with "ff3c08" becomes "<font color='#ff3c08'>ab</font>c".
        if (originText == null) {
            return "";
        }
        if (!originText.contains("<em>")) {
            return originText;
        }
        String newText = originText.replaceAll("<em>", "<font color='#" + colorStr + "'>")
                .replaceAll("</em>",
                        "</font>");
        return newText;
    }

    /**
     * 把<em>标签转化成字体加粗
     */
    @Util(group = "Format", usage = "em标签转粗体")
    @NonNull
    public static String parasEmLableBlodFontLable2(@Nullable String originText) {
        if (originText == null) {
            return "";
        }
        if (!originText.contains("<em>")) {
            return originText;
        }
        // A space is added on both sides of the bolded text, so "<em>ab</em>" becomes "<font ><b>
        // ab </b></font>".
        String newText = originText.replaceAll("<em>", "<font ><b> ")
                .replaceAll("</em>",
                        " </b></font>");
        return newText;
    }

    @NonNull
    public static String removeEmLabel(@Nullable String originText) {
        if (originText == null) {
            return "";
        }
        if (!originText.contains("<em>")) {
            return originText;
        }
        // Removes only the tags and keeps their inner text, so "<em>ab</em>c" becomes "abc".
        String newText = originText
                .replaceAll("<em>", "")
                .replaceAll("</em>", "");
        return newText;
    }

    /**
     * 把<em>标签转化成对应的字体颜色,拼接在售状态
     * 换成span展示
     *
     * @param originText 原始字符
     */
    public static SpannableStringBuilder spanNameWithHtmlAndSaleStatus(Context context,
                                                                       String originText,
                                                                       @MotorSaleStatus int saleStatus) {
        // Html.fromHtml turns the font tags into color spans; the sale status label is appended
        // only when the status is not 1 and CarUtil returns non-empty text for it.
        Spanned spanned = Html.fromHtml(parasEmLable2FontLable(originText));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        String saleStrBySaleStatus = CarUtil.INSTANCE.getSaleStrBySaleStatus(saleStatus);
        if (1 != saleStatus && !saleStrBySaleStatus.isEmpty()) {
            int length = spannableStringBuilder.length();
            CarportHelper.INSTANCE.appendSaleStatus2SpanString(context, spannableStringBuilder, saleStatus);
        }
        return spannableStringBuilder;
    }

    /**
     * 把<em>标签转化成对应的字体颜色,拼接在售状态
     * 换成span展示
     *
     * @param originText 原始字符
     */
    public static SpannableStringBuilder spanNameWithHtmlAndSaleStatusSize(Context context,
                                                                       String originText,
                                                                       @MotorSaleStatus int saleStatus,
                                                                       int etHeight) {
        // Spaces become non-breaking spaces so that Html.fromHtml does not collapse runs of them;
        // null stays null and then becomes "" through parasEmLable2FontLable.
        String s = originText == null ? originText : originText.replace(" ", "\u00a0");
        Spanned spanned = Html.fromHtml(parasEmLable2FontLable(s));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        String saleStrBySaleStatus = CarUtil.INSTANCE.getSaleStrBySaleStatus(saleStatus);
        if (1 != saleStatus && !saleStrBySaleStatus.isEmpty()) {
            int length = spannableStringBuilder.length();
            // etHeight is passed on so the appended label can be sized against the edit text's
            // height.
            CarportHelper.INSTANCE.appendSaleStatus2SpanStringSize(context, spannableStringBuilder, saleStatus,etHeight);
        }
        return spannableStringBuilder;
    }

    /**
     * Colors only the first exact, case-sensitive match; for example, value "abcab" with search
     * "ab" colors indexes 0 to 2. EXCLUSIVE_INCLUSIVE lets text inserted at the span's end take
     * the color too.
     */
    public static SpannableString str2Span(Context context, String value, String search) {
        SpannableString str = new SpannableString(value);
        if (TextUtils.isEmpty(search)) {
            return str;
        }
        String searchL = search;
        if (!(value.contains(searchL))) {
            return str;
        }
        int bindex = value.indexOf(searchL);
        int l = searchL.length() + bindex;
        str.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.cff3c08)), bindex, l, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return str;
    }

}
