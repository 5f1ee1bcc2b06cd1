/*
 * Applies one shared set of WebView settings for the app's web pages and adds an app-specific
 * suffix to the user agent. It can also expose a bridge object to page scripts under NativeCall.
 * initLocalWebViewAutoPlayVideo and initLocalWebView each adjust a few extra settings and then
 * delegate down the chain to initWebView. initWebViewWithoutZoom repeats initWebView's settings
 * but leaves out the initial scale and ends by setting a hardware layer. The remaining helpers
 * forward pause, resume, cache clearing and teardown. getUserAgent stores the default user agent
 * in a static field that getUserAgentDirect returns as is.
 */
package com.ralrarix.motorfans.h5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.AppUtil;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;

public class WebViewUtil {

    /**
     * Filled only by getUserAgent: null until then, and the empty string after a failed lookup, so
     * getUserAgentDirect can return null.
     */
    public static String cachedUserAgent;

    public static final String JS_BRIDGE_NAME = "NativeCall";

    /**
     * Appended to the WebView's own user agent, followed by version, channel and package fields.
     */
    public static final String USER_AGENT_SUFFIX = " motor/android";

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public static void initWebView(Context context, WebView webView, @Nullable Object bridge) {
        // Turns on remote debugging of web contents for debuggable builds or the test channel;
        // this is a static, process-wide switch, not a per-view one.
        if(AppUtil.isDebuggable() || "test".equals(IConfigsHolder.sConfigs.getChannel())){
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(false);
        // 保存表单数据
        settings.setSaveFormData(true);
        //支持缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        // The initial scale is given in percent, so 1 is the smallest nonzero value;
        // initWebViewWithoutZoom leaves it unset.
        webView.setInitialScale(1);
        // 启用javascript
        settings.setJavaScriptEnabled(true);
        // 不阻塞加载网络图片
        settings.setBlockNetworkImage(false);
        // 自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // 启用DOMStorage
        settings.setDomStorageEnabled(true);
        // 启用数据库
        settings.setDatabaseEnabled(true);
        // 配置数据库的路径
        String databasePath = context.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        // 启用地理定位
        settings.setGeolocationEnabled(true);
        // 设置地理定位数据库的路径
        settings.setGeolocationDatabasePath(databasePath);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // 是否支持多个窗口
        settings.setSupportMultipleWindows(true);

        // Compatibility mode lets a secure page load some insecure subresources, following
        // WebView's mixed-content rules.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Pins text zoom at 100 percent.
        settings.setTextZoom(100);

        // Appends to the current user agent, so calling a setup method twice on one WebView adds
        // the suffix twice. The result is the base agent followed by " motor/android
        // version=<name> package=<channel>+<package name>".
        settings.setUserAgentString(settings.getUserAgentString() + USER_AGENT_SUFFIX
                + " version=" + Utility.getVersionName()
                + " package=" + IConfigsHolder.sConfigs.getChannel()
                + "+" + MainApplication.getInstance().getPackageName());
        // The bridge is injected into page scripts as NativeCall; with null, no interface is
        // added.
        if (bridge != null) {
            webView.addJavascriptInterface(bridge, JS_BRIDGE_NAME);
        }
    }


    /**
     * Same steps as initWebView except that setInitialScale is skipped and a hardware layer is set
     * at the end; zoom settings are identical.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public static void initWebViewWithoutZoom(Context context, WebView webView, @Nullable Object bridge) {
        if(AppUtil.isDebuggable() || "test".equals(IConfigsHolder.sConfigs.getChannel())){
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(false);
        // 保存表单数据
        settings.setSaveFormData(true);
        //支持缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        // 启用javascript
        settings.setJavaScriptEnabled(true);
        // 不阻塞加载网络图片
        settings.setBlockNetworkImage(false);
        // 自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // 启用DOMStorage
        settings.setDomStorageEnabled(true);
        // 启用数据库
        settings.setDatabaseEnabled(true);
        // 配置数据库的路径
        String databasePath = context.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        // 启用地理定位
        settings.setGeolocationEnabled(true);
        // 设置地理定位数据库的路径
        settings.setGeolocationDatabasePath(databasePath);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // 是否支持多个窗口
        settings.setSupportMultipleWindows(true);

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setTextZoom(100);

        settings.setUserAgentString(settings.getUserAgentString() + USER_AGENT_SUFFIX
                + " version=" + Utility.getVersionName()
                + " package=" + IConfigsHolder.sConfigs.getChannel()
                + "+" + MainApplication.getInstance().getPackageName());
        if (bridge != null) {
            webView.addJavascriptInterface(bridge, JS_BRIDGE_NAME);
        }
        // A hardware layer renders the view into an offscreen GPU texture, and it stays in effect
        // until another layer type is set.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }



    public static void pauseWebView(@NonNull WebView webView){
        webView.onPause();
    }

    public static void resumeWebView(@NonNull WebView webView){
        webView.onResume();
    }

    public static void clearDataAndCache(@NonNull WebView webView ){
        // clearCache(true) also deletes disk cache files; form data and the back/forward history
        // go next, and cookies and DOM storage are left untouched.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
    }

    public static String getUserAgentDirect(){
        return cachedUserAgent;
    }

    public static String getUserAgent(@Nullable Context context){
        // The cached value wins, so after one failure the empty string is returned without a
        // retry.
        if(cachedUserAgent!=null){
            return cachedUserAgent;
        }
        if(context==null){
            return "";
        }
        try{
            // A throwaway WebView gives the default user agent without the suffix that initWebView
            // adds, and it is destroyed straight away; if anything here throws, the empty string
            // is cached.
            WebView wv = new WebView(context);
            cachedUserAgent = wv.getSettings().getUserAgentString();
            wv.destroy();
            return cachedUserAgent;
        }catch (Exception e){
            cachedUserAgent = "";
            return "";
        }
    }

    public static void initLocalWebView(Context context, WebView mWebView, @Nullable Object bridge) {
        WebSettings settings = mWebView.getSettings();
        settings.setSavePassword(false);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        initWebView(context, mWebView,bridge);
    }

    public static void initLocalWebViewAutoPlayVideo(Context context, WebView mWebView, @Nullable Object bridge) {
        WebSettings settings = mWebView.getSettings();
        // Lets media start without a user gesture, then applies the local settings and the common
        // setup, in that order.
        settings.setMediaPlaybackRequiresUserGesture(false);
        L.d("WebViewUtil", ">> autoPlayVideo");
        initLocalWebView(context, mWebView,bridge);
    }

    /**
     * 释放WebView
     */
    public static void destroyWebView(@NonNull WebView webView){
        webView.removeAllViews();
        // The WebView is detached from its parent after its children are removed and before
        // destroy(), because WebView expects to be out of the view hierarchy when destroyed.
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
        // The WebView must not be used after this call.
        webView.destroy();
    }

}
