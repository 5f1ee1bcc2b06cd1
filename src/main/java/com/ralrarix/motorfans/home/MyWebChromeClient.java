/*
 * Connects a WebView's file inputs to the app's media picker, and also reports page script errors
 * and asks the user about geolocation. onShowFileChooser stores the page's callback and calls
 * showOptions, which opens SelectMediaActivity under REQUEST_CODE_CHOOSE_IMAGE. The host activity
 * must pass the picked URIs to onActivityCallBack, which answers whichever callback is pending and
 * then clears it. maxCount limits multi-select and is reset to 9 after each launch.
 */
package com.ralrarix.motorfans.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.util.Pair;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

/**
 * 主要用于发帖或回帖时在webView的input file上传图片
 * <p>
 * filename：MyWebChromeClient
 */
public class MyWebChromeClient extends WebChromeClient {
    /**
     * The host's result handler must match this code to send the picker's result to
     * onActivityCallBack.
     */
    public static final int REQUEST_CODE_CHOOSE_IMAGE = 103;
    public final Activity activity;
    public ValueCallback<Uri> uriCallback;
    public ValueCallback<Uri[]> uriArrayCallback;
    /**
     * This is read only when a multi-select callback is pending, and showOptions resets it to 9
     * after each launch, so setCount affects only the next picker.
     */
    public int maxCount;

    public MyWebChromeClient(Activity activity) {
        this(activity, 9);
    }

    public MyWebChromeClient(Activity activity, int maxCount) {
        this.activity = activity;
        this.maxCount = maxCount;
    }

    /**
     * The array callback is checked before the single-URI one, and each is nulled after one call
     * so the WebView is answered only once. A null or empty result sends null, which ends that
     * chooser request. For example, three URIs with only uriCallback pending deliver just uri[0].
     */
    public void onActivityCallBack(Uri[] uri) {
        if (uri == null || uri.length < 1) {//没有选择图片
            if (uriArrayCallback != null) {
                this.uriArrayCallback.onReceiveValue(null);
                this.uriArrayCallback = null;
            } else if (uriCallback != null) {
                this.uriCallback.onReceiveValue(null);
                this.uriCallback = null;
            }
            return;
        }

        if (uriArrayCallback != null) {
            this.uriArrayCallback.onReceiveValue(uri);
            this.uriArrayCallback = null;
        } else if (uriCallback != null) {
            this.uriCallback.onReceiveValue(uri[0]);
            this.uriCallback = null;
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Only ERROR-level console messages are tracked; other levels go straight to the default
        // handling.
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            String msg = "message : " + consoleMessage.message() + " line : " + consoleMessage.lineNumber() + " sourceId : " + consoleMessage.sourceId();
            MotorLogManager.track("S_00000000000082"
                    , Pair.create("apptype", "1007")
                    , Pair.create("data", "onConsoleMessage")
                    , Pair.create("msg", msg));
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The dialog shows the requesting origin. OK grants access without remembering it (the
        // third argument is false), while Cancel and dismissal both deny.
        new AlertDialog.Builder(activity)
                .setMessage(origin)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(origin, true, false))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(origin, false, false))
                .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                .show();
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        this.uriArrayCallback = filePathCallback;
        showOptions();
        // Returning true tells the WebView that this client will call filePathCallback later
        // through onActivityCallBack.
        return true;
    }

    public void setCount(int count) {
        this.maxCount = count;
    }

    public void showOptions() {
        // 多选回调可选多张，单选回调只选一张
        int max;
        // A pending array callback allows up to maxCount picks; otherwise the picker is limited to
        // one item.
        if (uriArrayCallback != null) {
            max = maxCount;
        } else {
            max = 1;
        }
        SelectMediaActivity.newInstanceForResult(
                this.activity,
                REQUEST_CODE_CHOOSE_IMAGE,
                0,
                max,
                0,
                1800);
        setCount(9);//恢复9张
    }
}
