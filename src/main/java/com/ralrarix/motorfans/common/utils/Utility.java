/*
 * Static helpers for an Android app, centred on sign-in and phone binding, plus unit conversion,
 * number formatting, JSON and package info. A login starts in startLogin, which takes a token from
 * TokenFactory and the matching SignInPipe, records the token on the context when it is a
 * LoginTrigger, then picks a path. If OneKeyLoginManager reports support, one-key login runs, and
 * its fallback callback moves the same pipe to fast login. Otherwise the pipe is moved to fast
 * login at once, through a handler that routes to the fast-login page. Binding follows the same
 * choice between a one-key screen and other bind screens. JSON helpers all share the one static
 * Gson.
 */
package com.ralrarix.motorfans.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;

import androidx.annotation.CheckResult;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.LoginActionToken;
import com.zenderen.android.LoginTrigger;
import com.zenderen.android.TokenFactory;
import com.zenderen.android.log.L;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.CenterToast;
import com.google.gson.Gson;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.login.BindPhoneActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.SignInPipe;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.account.login.OneKeyLoginManager;
import com.ralrarix.motorfans.modules.account.vcode.onekey.OneKeyBindPhoneActivity;
import com.ralrarix.motorfans.modules.account.wx.WechatBindPhoneActivity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.security.SecurityConfig;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.utils.reporter.Util;

public class Utility {

    public static final String TOAST_ONE_KEY_LOGIN_FAILED = "一键登录失败，为您推荐其他方式登录";
    public static final String TOAST_ONE_KEY_BIND_FAILED = "一键绑定失败，为您推荐其他方式";

    /**
     * Public and non-final, and shared by fromJson, toJson and getGson, so replacing it changes
     * every JSON call here.
     */
    public static Gson gson = new Gson();

    public static final String LOG_TAG = "Utility";

    /**
     * Passed by loginWithOneKey as the fallback for one-key login; it sets the pipe's token on a
     * LoginTrigger context again before moving the pipe to the fast-login state.
     */
    public static void prepareSkipOneKeyLogin(Context context, SignInPipe pipe) {
        if (context instanceof LoginTrigger) {
            ((LoginTrigger) context).setLoginToken(pipe.getToken());
        }
        onSkipOneKeyLogin(context, pipe);
    }

    /**
     * Any exception from the support check is logged and read as "not supported", so callers fall
     * back to the other login or bind path instead of failing.
     */
    public static boolean canUseOneKeyLogin() {
        try {
            return OneKeyLoginManager.INSTANCE.isSupportLogin();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            return false;
        }
    }

    public static boolean checkHasLogin() {
        UserInfoEntity userInfoEntity = IUserInfoHolder.userInfo;
        // Expects IUserInfoHolder.userInfo to be set, because getUid is read for the log before
        // hasLogin decides the result.
        L.d(LOG_TAG, "checkHasLogin() " + " " + userInfoEntity.getUid());
        return userInfoEntity.hasLogin();
    }

    public static void startFastLogin(Context context, SignInPipe pipe) {
        // Opens the fast-login page with the pipe's token, the envelope flag false and an empty
        // message; onSkipOneKeyLogin registers this as the pipe's fast-login handler.
        DefaultUriRequest request = new DefaultUriRequest(context, "/account/fastLogin");
        request.putExtra("extra_token", pipe.getToken());
        request.putExtra("extra_isenvelop", false);
        request.putExtra("extra_msg", "");
        request.start();
    }

    /**
     * dp转px(int)
     */
    @Deprecated
    public static int dip2px(Context context,float dpVal) {
        // The context argument is not read; display metrics come from the application instance,
        // and the cast truncates as in the non-deprecated dip2px.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, MainApplication.getInstance().getResources().getDisplayMetrics());
    }

    @Deprecated
    public static String formatDouble(double value, int scale) {
        // Uses '#' digits, so trailing zeros are dropped: formatDouble(1.0, 2) builds "0.##" and
        // returns "1".
        return formatDouble(value, scale, '#');
    }

    /**
     * Unlike formatDouble, every decimal place is forced with '0' and DecimalFormat keeps its
     * default HALF_EVEN rounding: formatDouble2(2.5, 2) builds "0.00" and returns "2.50", and
     * scale 0 or below gives the pattern "0". The decimal separator follows the default locale.
     */
    public static String formatDouble2(double value, int scale) {
        String pattern;
        if (scale > 0) {
            StringBuilder builder = new StringBuilder();

            for(int index = 1; index <= scale; ++index) {
                builder.append('0');
            }

            pattern = "0." + builder.toString();
        } else {
            pattern = "0";
        }

        return new DecimalFormat(pattern).format(value);
    }

    public static float floatValue(String value) {
        // Null, empty or malformed input all give 0, so a result of 0 does not show whether the
        // text was "0".
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0.0F;
        }
    }

    public static int intValue(String value) {
        // Same fallback as floatValue: "12a", null and overflowing text all return 0.
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public static <T> T fromJson(@NonNull String str, Class<T> cls) {
        return gson.fromJson(str, cls);
    }

    public static Gson getGson() {
        return gson;
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline. Returns null when the file is empty (readLine
     * gives null) or when any Throwable is raised, and the reader is closed in finally on both
     * paths.
     */
    public static String getProcessName() {
        BufferedReader reader = null;

        String result;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));

            String line;
            if (!TextUtils.isEmpty(line = reader.readLine())) {
                // trim strips every character up to U+0020, which includes the NUL bytes that pad
                // cmdline.
                line = line.trim();
            }

            result = line;
        } catch (Throwable e) {
            L.e(e);
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    L.e(e);
                }
            }

        }

        return result;
    }

    public static String getString(int resId) {
        return MainApplication.getInstance().getString(resId);
    }

    public static int getVersionCode(Context context) {
        int versionCode = 0;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Any failure leaves the result at 0.
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            L.e(e);
        }

        return versionCode;
    }

    public static String getVersionName() {
        PackageManager pm = MainApplication.getInstance().getPackageManager();
        PackageInfo pi = null;
        String version = "";
        try {
            pi = pm.getPackageInfo(MainApplication.getInstance().getPackageName(), 0);
            // Falls back to "" when the package lookup throws NameNotFoundException.
            version = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            L.e(e);
            e.printStackTrace();
        }
        return version;
    }

    @Deprecated
    public static int getWindowsHeight(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getHeight();
    }

    @Deprecated
    @Dimension
    public static int getWindowsWidth(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getWidth();
    }

    public static int hash(Object... values) {
        // Order matters, and a call with no arguments hashes an empty array and returns 1.
        return Arrays.hashCode(values);
    }

    public static boolean isExternalStorageAvailable() {
        boolean available = false;
        // Compares against the literal value of Environment.MEDIA_MOUNTED, so this matches
        // isExternalStorageExist.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            available = true;
        }

        return available;
    }

    /**
     * Builds a main-thread check message; nothing is output.
     */
    public static void printIfMain() {
        new StringBuilder().append("is current in main thread:").append(Looper.getMainLooper() == Looper.myLooper());
        new Throwable();
    }

    /**
     * 检测是否有SDCard
     */
    @Util(group = "Storage",usage = "检测是否有SDCard")
    public static boolean isExternalStorageExist() {
        return TextUtils.equals(Environment.getExternalStorageState(),Environment.MEDIA_MOUNTED);
    }

    @Deprecated
    public static String isNull(String value) {
        // Maps null and "" to "" and returns every other value unchanged.
        String result = "";

        try {
            if (!TextUtils.isEmpty(value)) {
                result = value;
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

        return result;
    }

    public static void makePhoneCall(Context context, String phoneNumber) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in. If starting the
            // activity throws, for example when no dialer exists, a toast names the number
            // instead.
            Uri data = Uri.parse("tel:" + phoneNumber);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(data);
            context.startActivity(intent);
        } catch (Exception e) {
            CenterToast.showToast("无法拨打：" + phoneNumber);
        }

    }

    /**
     * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex characters. A null value fails inside
     * the try, so it surfaces as a RuntimeException that wraps the NullPointerException.
     */
    public static String md5(String value) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            L.e(e);
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }

        StringBuilder builder = new StringBuilder(digest.length * 2);
        byte[] bytes = digest;
        int length = digest.length;

        for(int index = 0; index < length; ++index) {
            // Masking with 255 turns the signed byte into 0..255: byte -1 becomes "ff", and byte
            // 10 becomes "a", which the next step pads to "0a". The value parameter is reused here
            // as scratch space.
            value = Integer.toHexString(bytes[index] & 255);
            if (value.length() < 2) {
                builder.append("0");
            }

            builder.append(value);
        }

        return builder.toString();
    }

    public static void onSkipOneKeyLogin(Context context, SignInPipe pipe) {
        // The handler is registered before the state change, so it is already in place when the
        // pipe enters the fast-login state.
        pipe.registerAspectHandler("ASPECT_FAST_LOGIN", pipe2 -> Utility.startFastLogin(context, pipe2));
        pipe.setState(pipe.getFastLoginState());
    }

    public static void otherPhoneBind(Context context, SignInPipe pipe, Boolean isFromWechat) {
        // The Boolean is unboxed, so null throws. The WeChat path passes the pipe's token, while
        // the other path opens BindPhoneActivity with a new MobileConfig and does not use the
        // pipe.
        if (isFromWechat) {
            WechatBindPhoneActivity.Launcher.start(context, pipe.getToken());
        } else {
            BindPhoneActivity.newInstance(context, new SecurityConfig.MobileConfig());
        }

    }

    public static String roundOne(String value) {
        // Throws on null or non-numeric text. "##0.0" keeps at least one integer digit and one
        // decimal, rounding HALF_EVEN: "5" gives "5.0", and "0.25" gives "0.2".
        double number = Double.parseDouble(value);
        return new DecimalFormat("##0.0").format(number);
    }

    /**
     * dp转px(int)
     */
    @Util(group = "Screen",usage = "dp转px(int)")
    @Dimension
    public static int dip2px(float dpVal) {
        // The cast truncates, so 1.5dp at density 3.0 gives
        // 4.5 and then 4.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, MainApplication.getInstance().getResources().getDisplayMetrics());
    }

    /**
     * dp转px(float)
     */
    @Util(group = "Screen",usage = "dp转px(float)")
    public static float dip2pxFloat(float dpVal) {
        // No truncation here: 1.5dp at density 3.0 stays 4.5.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, MainApplication.getInstance().getResources().getDisplayMetrics());
    }

    /**
     * px转dp(int)
     */
    @Util(group = "Screen",usage = "px转dp(int)")
    public static int px2dip(int pxVal) {
        // Adding 0.5 before the int cast rounds positive results: 5px at density 2.0 gives 2.5 +
        // 0.5 = 3, and 10px at 3.0 gives 3.83, which becomes 3.
        return (int) (pxVal / MainApplication.getInstance().getResources().getDisplayMetrics().density + 0.5F);
    }

    @Deprecated
    public static String formatDouble(double value, int scale, char digit) {
        String pattern;
        if (scale > 0) {
            StringBuilder builder = new StringBuilder();

            for(int index = 1; index <= scale; ++index) {
                builder.append(digit);
            }

            pattern = "0." + builder;
        } else {
            pattern = "0";
        }

        DecimalFormat format = new DecimalFormat(pattern);
        // HALF_UP rounds exact halves away from zero: formatDouble(0.125, 2, '0') returns "0.13",
        // where the default HALF_EVEN would give "0.12".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * 判空逻辑
     */
    @Util(group = "Collection(集合)",usage = "list is null or empty")
    public static <V> boolean isEmpty(List<V> list) {
        // Null and empty lists are both treated as empty.
        return list == null || list.size() == 0;
    }

    /**
     * 比较两个对象值是否一样
     */
    public static boolean equals(Object a,Object b){
        return Objects.equals(a,b);
    }

    @CheckResult
    @Nullable
    public static <T> T[] append2Array(T[] t, T elem) {
        try {
            // A null array with a null element has no runtime type to build from, so null is
            // returned.
            if (null == t) {
                if (elem == null)
                    return null;

                @SuppressWarnings("unchecked")
                T[] result = (T[]) Array.newInstance(elem.getClass(), 1);
                result[0] = elem;
                return result;
            }

            // copyOf leaves the caller's array untouched and keeps its component type. An element
            // that cannot be stored there raises ArrayStoreException, which the catch logs before
            // returning the original array.
            T[] result = Arrays.copyOf(t, t.length + 1);
            result[result.length - 1] = elem;
            return result;
        } catch (Exception e) {
            L.e(e);
            return t;
        }
    }

    /**
     * sp转px(int)
     */
    @Deprecated
    @Util(group = "Screen",usage = "sp转px(int)")
    public static int sp2px(Context context,float spVal) {
        // The context variant rounds with +0.5 as the no-context variant does: 10sp at
        // scaledDensity 1.15 gives 11.5 + 0.5, which becomes 12.
        return (int)(spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }

    /**
     * sp转px
     */
    @Util(group = "Screen",usage = "sp转px(int)")
    @Dimension
    public static int sp2px(@Dimension(unit = Dimension.SP) float sp) {
        Context context = ApplicationContext.getApplicationContext();
        // Without an application context, the sp value is returned truncated, as if the scale were
        // 1.
        if (null == context) return (int) sp;
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }

    @Dimension
    public static float sp2pxFloat(@Dimension(unit = Dimension.SP) float sp) {
        Context context = ApplicationContext.getApplicationContext();
        if (null == context) return (int) sp;
        // The 0.5 is added here as in the int version, so 10sp at scaledDensity 2.0 returns 20.5.
        return (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }

    public static <T> T fromJson(String json, Type type) {
        // This overload takes a Type, so generic targets such as a parameterised List type can be
        // parsed.
        return gson.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static void trackLoginTrigger(String source) {
        trackLoginTrigger(source, null);
    }

    public static void trackLoginTrigger(String source, String adId) {
        ArrayList<Pair<String, String>> lst = new ArrayList<>();
        // Nothing is tracked when source is empty, and ad_id is added only when both source and
        // adId are non-empty.
        if (!TextUtils.isEmpty(source)) {
            lst.add(Pair.create("source", source));
            if (!TextUtils.isEmpty(adId)) {
                lst.add(Pair.create("ad_id", adId));
            }
            MotorLogManager.track("S_00000000000233", lst);
        }

    }

    public static void startLogin(@Nullable Context context) {
        if (null == context) return;
        // The token is made from the context, and the pipe is looked up by that token, so the
        // trigger context and the pipe carry the same token.
        @SuppressLint("withoutToken")
        LoginActionToken token = TokenFactory.loginToken(context);
        SignInPipe pipe = SignInPipe.Companion.getInstance(token.getToken());
        if (context instanceof LoginTrigger) {
            ((LoginTrigger) context).setLoginToken(token.getToken());
        }

        if (canUseOneKeyLogin()) {
            loginWithOneKey(context, pipe);
        } else {
            onSkipOneKeyLogin(context, pipe);
        }
        // The login trace event is cleared on both paths after the flow starts.
        IUserInfoHolder.LoginTraceHelper.clearLoginTraceEvent();
    }

    /**
     * Same choice as the overload that builds its own token, but it reuses the caller's pipe and
     * its token.
     */
    public static void startLogin(@Nullable Context context,SignInPipe pipe) {
        if (null == context) return;
        if (context instanceof LoginTrigger) {
            ((LoginTrigger) context).setLoginToken(pipe.getToken());
        }

        if (canUseOneKeyLogin()) {
            loginWithOneKey(context, pipe);
        } else {
            onSkipOneKeyLogin(context, pipe);
        }
        IUserInfoHolder.LoginTraceHelper.clearLoginTraceEvent();
    }

    public static void startLogin(@Nullable Context context, @Nullable String string) {
        // Order matters: startLogin clears the trace event, so setting it before this call would
        // be wiped.
        startLogin(context);
        if (!TextUtils.isEmpty(string)) {
            IUserInfoHolder.LoginTraceHelper.setLoginTraceEvent(string);
        }

    }

    public static void startOneKeyBind(Context context, Boolean isFromWechat) {
        // 这边token 是自动 创建
        LoginActionToken token = TokenFactory.loginToken(context);
        SignInPipe pipe = SignInPipe.Companion.getInstance(token.getToken());
        if (Utility.canUseOneKeyLogin()) {
            Utility.startOneKeyBindPhone(context, pipe, isFromWechat);
        } else {
            Utility.otherPhoneBind(context, pipe, isFromWechat);
        }
    }

    /**
     * Same choice as the overload above, using the caller's pipe instead of a new token.
     */
    public static void startOneKeyBind(Context context, Boolean isFromWechat, SignInPipe pipe) {
        if (Utility.canUseOneKeyLogin()) {
            Utility.startOneKeyBindPhone(context, pipe, isFromWechat);
        } else {
            Utility.otherPhoneBind(context, pipe, isFromWechat);
        }
    }

    public static void loginWithOneKey(Context context, SignInPipe pipe) {
        // The lambda is the fallback handed to OneKeyLoginManager, and it moves this same pipe to
        // fast login.
        OneKeyLoginManager.INSTANCE.login(context, pipe, () -> Utility.prepareSkipOneKeyLogin(context, pipe));
    }

    /**
     * Only the pipe's token string is handed to the bind screen.
     */
    public static void startOneKeyBindPhone(Context context, SignInPipe token, Boolean isFromWechat) {
        OneKeyBindPhoneActivity.Companion.actionStart(context, token.getToken(), isFromWechat);
    }

    public static List<DataSet.Data>transform(List<? extends DataSet.Data>data){
        // Copies into a new list, widening the element type to DataSet.Data. The source list is
        // not changed, and a null list throws.
        return new ArrayList<>(data);
    }

}
