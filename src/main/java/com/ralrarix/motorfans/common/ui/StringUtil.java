/*
 * Static string and view helpers: truncation with an ellipsis, null defaulting, full-width to
 * half-width conversion, phone-number matching, number formatting, MD5 hex digests, EditText input
 * filters and popup placement. The MD5 path runs getMD5 → shared messagedigest → bufferToHex →
 * appendHexByte, which reads hexDigits. Both fields are filled by the static initializer when the
 * class loads. containsEmoji tests each character with isValidXmlChar. The EditText setters wrap
 * filterSpecialChars and filterEmoji as InputFilters, which return "" to drop an inserted chunk or
 * null to keep it.
 */
package com.ralrarix.motorfans.common.ui;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.ScreenUtil;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.util.Check;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import osp.leobert.android.utils.reporter.Util;

public class StringUtil {

    public static final String TAG = "StringUtil";

    /**
     * One digest instance shared by every getMD5 caller, so access is serialized by locking on it.
     */
    public static MessageDigest messagedigest;
    public static char hexDigits[];

    /**
     * 判断是否存在emoji表情
     */
    public static boolean containsEmoji(String content) {
        boolean isEmoji = false;
        // A null content throws here; empty content returns false.
        int len = content.length();

        for (int i = 0; i < len; i++) {
            char hs = content.charAt(i);

            // Surrogate halves (0xD800–0xDFFF) fail the check, so any character outside the BMP,
            // where most emoji live, makes this true, as do control characters such as 0x1.
            if (!isValidXmlChar(hs)) {
                isEmoji = true;
                break;
            }
        }

        return isEmoji;
    }

    @Util(group = "Md5Utils(类名：MD5)", usage = "计算字符串MD5")
    public static String getMD5(String val) {
        // digest() resets the shared instance after each hash, so update and digest must run under
        // one lock to keep concurrent callers' bytes apart; the result is 32 lowercase hex
        // characters.
        synchronized (messagedigest) {
            messagedigest.update(val.getBytes());
            byte[] m = messagedigest.digest();
            return bufferToHex(m);
        }
    }

    @NonNull
    public static String ifNull(@Nullable String str, @NonNull String replace) {
        return (str == null) ? replace : str;
    }

    /**
     * null转为""
     *
     */
    public static String null2Empty(String str) {
        return str == null ? "" : str;
    }

    /**
     * 将字符串处理成后缀...格式
     *
     */
    @Util(group = "Format", usage = "将字符串处理成后缀...格式")
    public static String ellipsizeStr(int limit, String str) {
        String ret = null2Empty(str);
        if (ret.length() > limit) {
            // With limit 3, "abcdef" becomes "abc…", four characters in all; a negative limit
            // throws.
            ret = ret.substring(0, limit) + "…";
        }
        return ret;
    }

    /**
     * 将字符串处理成后缀...格式,如果超过最大长度M，显示为[M-1]...
     *
     */
    @Util(group = "Format", usage = "将字符串处理成后缀...格式,如果超过最大长度M，显示为[M-1]...")
    public static String ellipsizeStr2(@IntRange(from = 1) int limit, String str) {
        String ret = null2Empty(str);
        if (ret.length() > limit) {
            // Keeps limit - 1 characters so the result including "…" never exceeds limit: limit 3
            // turns "abcdef" into "ab…"; limit 0 with non-empty text would throw, hence the from =
            // 1 range.
            ret = ret.substring(0, limit - 1) + "…";
        }
        return ret;
    }

    /**
     * 将字符串处理成后缀…格式, 如果字符串后缀为"市"，忽略该后缀。
     *
     */
    @Util(group = "Format", usage = "将字符串处理成后缀...格式")
    public static String cityNameEllipsizeStr(int limit, String str) {
        if (TextUtils.isEmpty(str)) return "";
        // Only one trailing 市 is removed, before truncation, so it never counts toward limit:
        // "上海市" with limit 2 gives "上海".
        if (str.endsWith("市")) {
            str = str.substring(0, str.length() - 1);
        }
        return ellipsizeStr(limit, str);
    }

    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Only a chunk that is exactly one space is dropped; pasted text such as "a b" is
                // kept whole.
                if (" ".contentEquals(source)) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces any filters already on the view, such as a length limit.
        editText.setFilters(new InputFilter[]{filter});
    }

    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filterSpace = (source, start, end, dest, dstart, dend) ->
                filterSpecialChars(source, start, end, dest, dstart, dend);
        InputFilter filterEmoji = (source, start, end, dest, dstart, dend) ->
                filterEmoji(source, start, end, dest, dstart, dend);
        // Both filters run on each edit; either one rejecting drops the whole inserted chunk.
        editText.setFilters(new InputFilter[]{filterSpace, filterEmoji});
    }

    public static CharSequence filterSpecialChars(CharSequence source, int start, int end,
                                                  Spanned dest, int dstart, int dend){
        String speChat = "[`@#$%^&*+=|{}':;',\\[\\].<>/~@#￥%&*——+|{}【】‘；\u201D\u201C\u2019]";
        Pattern pattern = Pattern.compile(speChat);
        java.util.regex.Matcher m = pattern.matcher(source.toString());
        // One match anywhere rejects the whole chunk, so pasting "abc@d" inserts nothing.
        if (m.find()){//是否符合结果
            return "";
        }
        return null;
    }

    public static CharSequence filterEmoji(CharSequence source, int start, int end,
                                           Spanned dest, int dstart, int dend){
        // Matches surrogate pairs whose high half is D83C or D83D, plus single characters in
        // 2600–27FF.
        String speChat = "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]";
        Pattern p = Pattern.compile(speChat, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        java.util.regex.Matcher m = p.matcher(source.toString());
        if (m.find()) return "";
        return null;
    }


    /**
     * 是否包含手机号码（以1开头的11位数字）
     */
    public static boolean hasMobileNO(String phoneNumer) {
        if (phoneNumer == null || phoneNumer.isEmpty()) return false;
        Pattern p = Pattern.compile("[1][0-9]{10}");
        Matcher m = p.matcher(phoneNumer);
        // find() accepts the 11-digit run anywhere, so "tel13800000000" and a 12-digit string both
        // return true.
        return m.find();
    }

    public static boolean isMobileNO(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.isEmpty())
            return false;

        Pattern pattern = Pattern.compile("^[1][0-9]{10}$");
        Matcher matcher = pattern.matcher(phoneNumber);
        // The whole string must be exactly 11 digits starting with 1; "+8613800000000" is false.
        return matcher.matches();
    }

    //全角转半角
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // 12288 is the full-width space and maps to an ASCII space.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            // Full-width 65281–65374 shift down by 65248 to ASCII 33–126, e.g. 'Ａ' 65313 becomes
            // 'A' 65.
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    public static String getSixAccuracy(@NonNull String src) {
        try {
            double d = Double.parseDouble(src);
            // Uses the default locale, so grouping applies: in a US locale "1234.56789012" becomes
            // "1,234.56789", rounded to six digits with the trailing zero dropped.
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(6);
            return nf.format(d);
        } catch (NumberFormatException e) {
            L.e(e);
        }

        // Non-numeric input is logged and returned unchanged.
        return src;
    }

    public static String bufferToHex(byte bytes[]) {
        return bufferToHex(bytes, 0, bytes.length);
    }

    public static Pair<Integer, int[]> calculateItemDisLikePopWindowPosition(View itemView, View popView) {
        // Passing 0 for both specs measures the popup unconstrained at its natural size.
        return calculatePopPosition(itemView, popView, 0, 0);
    }

    /**
     * 计算弹窗位置。first: 弹窗在item上方时为2（item靠右时为3），在下方时为0（item靠右时为1）；second: 弹窗坐标
     */
    public static Pair<Integer, int[]> calculatePopPosition(View itemView, View popView, int widthMeasureSpec, int heightMeasureSpec) {
        int popOrientation;
        int[] position = new int[2];
        int[] location = new int[2];
        itemView.getLocationOnScreen(location);
        int itemWidth = itemView.getWidth();
        int itemHeight = itemView.getHeight();
        int outScreenWidth = ScreenUtil.getScreenWidth(itemView.getContext());

        popView.measure(widthMeasureSpec, heightMeasureSpec);
        int measureHeight = popView.getMeasuredHeight();
        int measureWidth = popView.getMeasuredWidth();
        L.d(TAG, "calculatePopPosition measureW = " + measureWidth + " measureW = " + measureHeight);
        // Opens upward only when the item's screen top minus its height and a 40dp margin still
        // leaves room for the popup's measured height.
        boolean isUpOrientation = location[1] - itemHeight - Utility.dip2px(40.0F) > measureHeight;

        // Right side means the item's left edge is within its own width plus 15dp of the screen's
        // right edge.
        boolean isRightSide = location[0] > outScreenWidth - itemWidth - Utility.dip2px(15.0F);

        popOrientation = isRightSide ? 1 : 0;

        if(isUpOrientation){
            popOrientation = popOrientation != 0 ? 3 : 2;
            // In both branches x puts the popup's right edge on the screen's right edge. With a
            // 1080px screen and a 400×300 popup over an item at y 1000, height 200 and 40dp =
            // 120px: 680 > 300 opens upward at (680, 700).
            position[0] = outScreenWidth - measureWidth;
            position[1] = location[1] - measureHeight;
        }else{
            position[0] = outScreenWidth - measureWidth;
            position[1] = location[1] + itemHeight;
        }
        return Pair.create(popOrientation, position);
    }

    public static void appendHexByte(byte b, StringBuffer buf) {
        // Masking before the shift keeps negative bytes in 0–15: (byte)0xA3 gives 'a' then '3'.
        buf.append(hexDigits[(b & 0xf0) >> 4]).append(hexDigits[b & 0x0f]);
    }

    public static String bufferToHex(byte bytes[], int m, int n) {
        // m is the start offset and n the byte count; the end index is exclusive. {0x0f,
        // (byte)0xa0} gives "0fa0".
        StringBuffer stringbuffer = new StringBuffer(2 * n);
        int k = m + n;
        for (int l = m; l < k; l++) {
            appendHexByte(bytes[l], stringbuffer);
        }
        return stringbuffer.toString();
    }

    public static boolean isValidXmlChar(char c) {
        // Accepts NUL, tab, LF, CR and the BMP ranges listed; surrogates, 0xFFFE and 0xFFFF return
        // false.
        if (c == 0x0 ||
                c == 0x9 ||
                c == 0xA ||
                c == 0xD ||
                (c >= 0x20 && c <= 0xD7FF) ||
                (c >= 0xE000 && c <= 0xFFFD) ||
                (c >= 0x10000 && c <= 0x10FFFF)
                ) {
            return true;
        } else {
            return false;
        }
    }

    /*
     * @param list
     * @return 将List<String>以“,”拼接为字符串，list为空时返回""
     */
    public static String splitListByPoint(List<String> list) {

        if (Check.isListNullOrEmpty(list)) return "";

        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            // Joining keys off the builder being empty, so a leading "" adds no comma: ["", "b"]
            // gives "b"; ["a", "b"] gives "a,b".
            if (sb.length() == 0)
                sb.append(s);
            else {
                sb.append(",").append(s);
            }
        }

        return sb.toString();
    }

    static {
        try {
            // Runs at class load; on failure the error is only logged and messagedigest stays
            // null.
            messagedigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            L.e(e);
        }
        hexDigits = new char[]{
                '0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'a', 'b',
                'c', 'd', 'e', 'f'};
    }
    //获取当前时间
    public static String getTime() {
        // A new formatter per call keeps callers on different threads from sharing state; it uses
        // the default locale and time zone.
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long currentTime = System.currentTimeMillis();

        return time.format(new Date(currentTime));
    }

}
