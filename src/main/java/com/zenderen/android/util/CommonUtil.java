/*
 * Static helpers for an Android app. They parse strings into numbers with fallback values, mask
 * phone numbers, emails, names and ID numbers for display, show and hide the soft keyboard, shrink
 * and recompress images, trigger media scans, start Retrofit downloads and read the app's version.
 * The class holds no mutable state. A few helpers chain together: aliAccountEncryption picks a
 * mask through isMobileNOEncryption and isEmail, getImage passes its result to compressImage, and
 * mediaScan links a scanner client to its connection before connecting. Most parsers catch
 * failures, log them through L and return a default; the OrException variants let parse errors
 * propagate.
 */
package com.zenderen.android.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zenderen.android.http.AsyncFileResponseHandler;
import com.zenderen.android.http.api.DownloadApi;
import com.zenderen.android.http.download.ContinueAsyncFileResponseHandler;
import com.zenderen.android.log.L;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import osp.leobert.android.utils.reporter.Util;

import retrofit2.Call;

public class CommonUtil {
    /**
     * Date pattern meant for getCurrentDate2; it yields eight digits: year, month, then day.
     */
    public static final String PATTERN_YYYYMMDD = "yyyyMMdd";

    /**
     * Throwing here means the class cannot be instantiated, even through reflection.
     */
    private CommonUtil() {
        throw new RuntimeException("do not construct");
    }

    /**
     * Formats a numeric string to exactly two decimals, so "2" gives "2.00" and "3.14159" gives
     * "3.14". Null or empty input returns "0", not "0.00". Non-numeric text makes Double.valueOf
     * throw NumberFormatException to the caller.
     */
    public static String TWoString(String data) {
        if (TextUtils.isEmpty(data)) {
            return "0";
        }
        Double value = Double.valueOf(isNull(data));
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        return df.format(value);
    }

    /**
     * Replaces every filter already on the EditText with this single length filter.
     */
    public static void setEditTextLengthLimit(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }


    /**
     * Hard-wired to false, so callers that check it never take the proxy-blocking path.
     */
    public static boolean forbidProxy() {
        return false;
    }


    /**
     * Returns "" for null or empty input and otherwise returns the argument unchanged.
     */
    public static String isNull(String methodpay) {
        try {
            return TextUtils.isEmpty(methodpay) ? "" : methodpay;
        } catch (Exception e) {
            L.e(e);
        }
        return "";
    }


    /**
     * True only when some process is at foreground importance and its process name equals
     * packageName exactly; a package running in the background yields false.
     */
    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : list) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && TextUtils.equals(info.processName, packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike the assert keyword, this throws AssertionError whether or not assertions are enabled
     * in the runtime.
     */
    public static void asserts(boolean rightCondition, String message) {
        if (!rightCondition) {
            throw new AssertionError(message);
        }
    }

    public static String aliAccountEncryption(String originalValue) {
        if (TextUtils.isEmpty(originalValue)) {
            return "";
        }

        if (isMobileNOEncryption(originalValue)) {
            return maskPhone(originalValue);
        }

        if (isEmail(originalValue)) {
            return maskEmail(originalValue);
        }

        return maskAccountWithoutOneAndLast(originalValue);
    }

    public static boolean isMobileNOEncryption(String mobiles) {
        // Requires the whole string to be a 1 followed by exactly ten letters or digits; matches()
        // anchors both ends. A "*" fails this pattern.
        Pattern p = Pattern.compile("1[0-9a-zA-Z]{10}");
        Matcher pattern = p.matcher(mobiles);
        return pattern.matches();
    }


    /**
     * The cast truncates toward zero; at density 1.5, 10.3dp is 15.45px and returns 15.
     */
    public static int dpToPx(Context context, float dp) {

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics()
        );
    }

    public static void disableRecyclerViewAnimator(RecyclerView recyclerView) {
        // If the animator is not a SimpleItemAnimator, the cast throws ClassCastException, which
        // is logged. Either way the view ends with no animator, because of the final
        // setItemAnimator(null).
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator != null) {
            animator.setChangeDuration(0);
            try {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        }
        recyclerView.setItemAnimator(null);
    }

    public static void mediaScan(Context context, File file) {
        mediaScan(context, file, null);
    }

    /**
     * A null mediaType is passed through to scanFile, which then infers the type from the file.
     */
    public static void mediaScan(Context context, File file, final String mediaType) {
        // The client must exist before the connection, because the connection's constructor takes
        // it. The connection is then handed back to the client before connect(), since
        // onMediaScannerConnected scans only when that reference is set.
        MediaScannerConnectionClientImpl mediaScannerConnectionClient = new MediaScannerConnectionClientImpl(file, mediaType);
        MediaScannerConnection mediaScannerConnection = new MediaScannerConnection(context, mediaScannerConnectionClient);
        mediaScannerConnectionClient.setMediaScannerConnection(mediaScannerConnection);
        mediaScannerConnection.connect();
    }


    /**
     * Each instance serves one file and one connection. It scans when connected and disconnects
     * when the scan completes, so every mediaScan call opens and closes its own connection.
     */
    public static class MediaScannerConnectionClientImpl implements MediaScannerConnection.MediaScannerConnectionClient {

        private MediaScannerConnection mediaScannerConnection;
        private File file;
        private String mediaType;

        public MediaScannerConnectionClientImpl(File file, String mediaType) {
            this.file = file;
            this.mediaType = mediaType;
        }

        @Override
        public void onMediaScannerConnected() {
            if (mediaScannerConnection != null) {
                mediaScannerConnection.scanFile(file.getAbsolutePath(), mediaType);
            }
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            // No null check is needed here, because this callback follows scanFile, which only
            // runs after the connection was set.
            mediaScannerConnection.disconnect();
        }

        public void setMediaScannerConnection(MediaScannerConnection mediaScannerConnection) {
            this.mediaScannerConnection = mediaScannerConnection;
        }
    }


    /**
     * Returns a bitmap scaled down for a 720x1280 target and then JPEG-recompressed by
     * compressImage, or null if the file cannot be decoded.
     */
    public static Bitmap getImage(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and returns no
        // pixels; the flag is cleared before the real decode.
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        //目标尺寸按1280*720设置
        float targetHeight = 1280f;//这里设置高度为1280f
        float targetWidth = 720f;//这里设置宽度为720f
        int be = 1;//be=1表示不缩放
        // Landscape images scale by width and portrait images by height, with the quotient
        // truncated. A 3000x2000 image gives be = (int)(3000/720) = 4, while 1080x2400 gives
        // (int)(2400/1280) = 1. A square image matches neither branch and stays at 1.
        if (w > h && w > targetWidth) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (w / targetWidth);
        } else if (w < h && h > targetHeight) {//如果高度高的话根据高度固定大小缩放
            be = (int) (h / targetHeight);
        }
        // Guards against a zero factor, for example when the bounds decode failed and both sizes
        // are 0 or less.
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;//设置缩放比例
        //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        if (bitmap == null) {
            return null;
        }
        return compressImage(bitmap);//压缩好比例大小后再进行质量压缩
    }


    /**
     * Re-encodes as JPEG, stepping quality down until the data fits, then decodes it back. The
     * returned bitmap has the same pixel size as the input; only the encoding loss differs.
     */
    public static Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        // The integer division means the loop stops once the size is below 103424 bytes (101 KiB).
        // The first pass encodes again at quality 100, then 90, 80 and so on. The last possible
        // pass is quality 0, after which options reaches -10 and the loop ends whatever the size.
        while (baos.toByteArray().length / 1024 > 100 && options >= 0) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        return BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
    }


    /**
     * The window token comes from the focused view, so nothing is hidden when the activity has no
     * focus. Any exception is logged rather than thrown.
     */
    public static void hideInputMethod(final Activity act) {
        try {
            InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }
            View view = act.getCurrentFocus();
            if (view == null) {
                return;
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        } catch (Exception e) {
            L.e(e);

        }
    }


    /**
     * Use this overload when a window token is already at hand, such as from a View, instead of an
     * Activity.
     */
    public static void hideInputMethod(final Context act, IBinder windowToken) {
        try {
            InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }

            imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);

        } catch (Exception e) {
            L.e(e);

        }
    }

    /**
     * Posting to the main looper with a 100 ms delay lets this be called from any thread. It also
     * gives the view time to attach before focus is requested. Focus comes first so the keyboard
     * targets edt.
     */
    public static void showInputMethod(Context context, View edt) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                edt.requestFocus();
                if (imm != null) {
                    imm.showSoftInput(edt, 0);
                }
            } catch (Exception e) {
                L.e(e);
            }
        }, 100);
    }


    public static boolean isEmail(String text) {
        if (text == null || text.length() < 1 || text.length() > 256) {
            return false;
        }
        text = text.replace("*", "1");
        Pattern p = Pattern.compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");
        Matcher pattern = p.matcher(text);
        return pattern.matches();
    }


    /**
     * Exactly eleven digits starting with 1. A null argument makes matcher throw
     * NullPointerException.
     */
    public static boolean isMobileNO(String mobiles) {
        Pattern p = Pattern.compile("1[0-9]{10}");
        Matcher pattern = p.matcher(mobiles);
        return pattern.matches();
    }

    /**
     * On an empty url, the callback gets onThrow and null is returned without any request, so
     * callers must check for null. Otherwise the request is enqueued and results arrive
     * asynchronously through the callback.
     */
    public static Call<ResponseBody> download(String url, AsyncFileResponseHandler callback) {
        if (TextUtils.isEmpty(url)) {
            if (callback != null)
                callback.onThrow(new Exception("url is empty"));
            return null;
        }
        Call<ResponseBody> call = DownloadApi.ApiManager.getApi().downloadFile(url);
        call.enqueue(callback);
        return call;
    }

    public static Call<ResponseBody> continueDownload(long offset, String url, ContinueAsyncFileResponseHandler callback) {
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onThrow(new Exception("url is empty"));
            }
            return null;
        }
        // Asks the server for the bytes from offset to the end; offset 1024 gives "bytes=1024-",
        // and 0 requests the whole file.
        String range = "bytes=" + offset + "-";
        Call<ResponseBody> call = DownloadApi.ApiManager.getApi().continueDownloadFile(range, url);
        call.enqueue(callback);
        return call;
    }


    /**
     * Returns "" when the package lookup fails.
     */
    public static String getVersion(Context ctx) {
        PackageManager manager = ctx.getPackageManager();
        String version = "";
        try {
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            L.e(e);
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Returns 0 when the package lookup fails.
     */
    public static int getVersionCode(Context ctx) {
        PackageManager manager = ctx.getPackageManager();
        int version = 0;
        try {
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            version = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            L.e(e);
            e.printStackTrace();
        }
        return version;
    }


    /**
     * Returns -1 for null, empty or unparsable input, so a real value of -1 cannot be told apart
     * from failure. Spaces are not stripped here.
     */
    public static long toLong(String value) {
        try {
            if (value == null || value.isEmpty()) {
                return -1;
            } else {
                return Long.parseLong(value);
            }
        } catch (NumberFormatException e) {
            L.e(e);
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Spaces are removed and the text is parsed as a double, then truncated: "12.9" gives 12 and
     * "1 000" gives 1000. Null or empty returns null, and other bad text throws
     * NumberFormatException. Values beyond the long range saturate at Long.MIN_VALUE or
     * Long.MAX_VALUE.
     */
    public static Long toLongOrException(String value) throws Exception {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        value = value.replaceAll(" ", "");
        double valueDouble = Double.parseDouble(value);
        return (long) valueDouble;
    }

    /**
     * Only space characters are removed, so "1 2" gives 12. Decimal text like "12.5" fails
     * Integer.parseInt and returns -1.
     */
    public static int toInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return -1;
        }
        try {
            value = value.replaceAll(" ", "");
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            L.e(e);
        }
        return -1;
    }

    /**
     * Like toLongOrException but narrowed to int: "7.9" gives 7, and out-of-range values saturate
     * at the int limits.
     */
    public static Integer toIntOrException(String value) throws Exception {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        value = value.replaceAll(" ", "");
        double valueDouble = Double.parseDouble(value);
        return (int) valueDouble;
    }

    /**
     * Double.valueOf trims surrounding whitespace, and the cast truncates toward zero: "3.7" gives
     * 3 and "-3.7" gives -3. Empty, null or bad input gives 0.
     */
    public static int toDoubleThenInt(@Nullable String value) {
        try {
            if (value == null || value.isEmpty()) {
                return 0;
            } else {
                double valueDouble = Double.valueOf(value);
                return (int) valueDouble;
            }
        } catch (Exception e) {
            L.e(e);
        }
        return 0;
    }

    public static int toInt(String value, int defaultSet) {
        if (TextUtils.isEmpty(value)) {
            return defaultSet;
        }
        try {
            value = value.replaceAll(" ", "");
            return Integer.parseInt(value);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return defaultSet;
    }

    /**
     * Tries an exact integer parse first, then falls back to a float: "12.8" fails parseInt,
     * parses as 12.8f and returns 12. Text that fails both returns defaultSet.
     */
    public static int mustToInt(String value, int defaultSet) {
        if (TextUtils.isEmpty(value)) {
            return defaultSet;
        }
        try {
            value = value.replaceAll(" ", "");
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            L.e(e);
            e.printStackTrace();
        }
        try {
            value = value.replaceAll(" ", "");
            float valueFloat = Float.parseFloat(value);
            return (int) valueFloat;
        } catch (NumberFormatException e) {
            L.e(e);
            e.printStackTrace();
        }
        return defaultSet;
    }

    /**
     * Spaces are not stripped here, so " 5" is unparsable and returns defaultSet.
     */
    public static long toLong(String value, long defaultSet) {
        try {
            if (value == null || value.isEmpty()) {
                return defaultSet;
            } else {
                return Long.parseLong(value);
            }
        } catch (NumberFormatException e) {
            L.e(e);
            e.printStackTrace();
        }
        return defaultSet;
    }

    /**
     * Catches any exception, not only NumberFormatException, and returns defaultSet.
     */
    public static float toFloat(@Nullable String value, float defaultSet) {
        try {
            if (value == null || value.isEmpty()) {
                return defaultSet;
            } else {
                return Float.parseFloat(value);
            }
        } catch (Exception e) {
            L.e(e);
        }
        return defaultSet;
    }

    /**
     * Returns -1 for null, empty or unparsable input, the same value as a parsed "-1".
     */
    public static double toDouble(String value) {
        try {
            if (value == null || value.isEmpty()) {
                return -1;
            } else {
                return Double.parseDouble(value);
            }
        } catch (Exception e) {
            L.e(e);
        }
        return -1;
    }

    public static double toDouble(String value, double defaultSet) {
        try {
            if (value == null || value.isEmpty()) {
                return defaultSet;
            } else {
                return Double.parseDouble(value);
            }
        } catch (Exception e) {
            L.e(e);
        }
        return defaultSet;
    }

    /**
     * Formats the current time using the Locale.CHINA symbols. An invalid pattern makes the
     * SimpleDateFormat constructor throw IllegalArgumentException.
     */
    public static String getCurrentDate2(String pattern) {
        SimpleDateFormat простоДатаФормат2 = new SimpleDateFormat(pattern, Locale.CHINA);
        return простоДатаФормат2.format(new Date());
    }


    /**
     * Order-sensitive: hash(a, b) and hash(b, a) usually differ.
     */
    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }


    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    @Util(group = "Format", usage = "淘宝名掩码")
    public static String maskAccountWithoutOneAndLast(String account) {
        try {
            if (account.length() < 3) {
                return account;
            }
            StringBuilder builder = new StringBuilder();
            builder.append(account.substring(0, 1));

            for (int i = 1; i < account.length() - 1; i++) {
                builder.append("*");
            }
            builder.append(account.substring(account.length() - 1));
            return builder.toString();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return account;
    }

    @Util(group = "Format", usage = "邮箱掩码")
    public static String maskEmail(String email) {
        try {
            int index = email.indexOf("@");
            if (index <= 2) {
                return email;
            }
            StringBuilder builder = new StringBuilder();
            builder.append(email.substring(0, 3));
            for (int i = 3; i < index; i++) {
                builder.append("*");
            }
            builder.append(email.substring(index));
            return builder.toString();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return email;
    }

    @Util(group = "Format", usage = "身份证")
    public static String maskIdCard(String value) {
        try {
            if (value.length() < 2) {
                return value;
            }
            StringBuilder builder = new StringBuilder();

            for (int i = 1; i < value.length() - 1; i++) {
                builder.append("*");
            }
            String start = value.substring(0, 1);
            String end = value.substring(value.length() - 1);
            return start + builder + end;
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return value;
    }

    @Util(group = "Format", usage = "手机号掩码")
    public static String maskPhone(String value) {
        try {
            String start = value.substring(0, 3);
            String end = value.substring(7);
            return start + "****" + end;
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

        return value;
    }

    @Util(group = "Format", usage = "手机号掩码")
    public static String maskPhoneFive(String value) {
        try {
            String start = value.substring(0, 2);
            String end = value.substring(9);
            return start + "*****" + end;
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

        return value;
    }

    @Util(group = "Format", usage = "姓名掩码")
    public static String maskUserName(String value) {
        try {
            if (TextUtils.isEmpty(value)) {
                return value;
            }
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < value.length() - 1; i++) {
                builder.append("*");
            }

            String end = value.substring(value.length() - 1);
            return builder + end;
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

        return value;

    }

    @Util(group = "Format", usage = "微信掩码")
    public static String maskWechat(String value) {
        try {
            String start = value.substring(0, 2);
            String end = value.substring(value.length() - 2);
            return start + "*****" + end;
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

        return value;
    }

    @Util(group = "Format", usage = "long类型的秒转视频时长")
    @SuppressLint("DefaultLocale")
    public static String parseDuration(long duration) {
        if (duration < 0) {
            return "";
        }
        long hours = duration / (60 * 60);
        long minutes = (duration - hours * 3600) / 60;
        long seconds = duration - hours * 3600 - minutes * 60;
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            if (minutes > 0) {
                return String.format("%02d:%02d", minutes, seconds);
            } else {
                return String.format("00:%02d", seconds);
            }
        }
    }

    @CheckResult
    @NonNull
    public static <T> List<T> nonnullList(@Nullable List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

}
