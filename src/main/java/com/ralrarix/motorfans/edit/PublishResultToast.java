/*
 * Shows a full-width custom toast at the top of the screen with a publish result. It is green with
 * a success icon or red with a failure icon, has a title, and in the result layout also has a tip
 * line. showToast and showToastHasNoTip post to the main looper. There, showResultToast or
 * showMuteWarnToast inflates a layout, fills it with the matching bind method and shows it for the
 * long duration. The newest Toast is kept in a static field so reset can cancel it.
 */
package com.ralrarix.motorfans.edit;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zenderen.android.util.ApplicationContext;
import com.ralrarix.motorfans.R;

public class PublishResultToast {
    /**
     * Holds only the newest toast. Each show replaces this reference without cancelling the
     * earlier toast, so reset cancels only the latest one.
     */
    public static Toast toast;

    public static void bindResultView(View root, @NonNull String resultTitle, String createTipStr, boolean isSuccess) {
        root.findViewById(R.id.view_root).setBackgroundColor(isSuccess ? Color.parseColor("#1cbb6e") : Color.parseColor("#ff5340"));
        ((ImageView) root.findViewById(R.id.iv_icon)).setImageResource(isSuccess ? com.zennerel.emotofine.R.drawable.fabu_success : com.zennerel.emotofine.R.drawable.fabu_fail);
        ((TextView) root.findViewById(R.id.tv_name)).setText(resultTitle);
        TextView textTxtTv = (TextView) root.findViewById(R.id.tv_tip);
        String nStr;
        if (isSuccess) {
            // TextUtils.isEmpty treats null and "" the same way, so either one falls back to the
            // built-in default tip.
            if (TextUtils.isEmpty(createTipStr)) {
                nStr = "预计10分钟内审核完成，可以在我的主页中查看";
            } else {
                nStr = createTipStr;
            }
        } else {
            // On failure the caller's tip is ignored and a fixed message is shown instead.
            nStr = "已为您保存至草稿箱，可再次发布";
        }
        textTxtTv.setText(nStr);
    }

    public static void bindMuteWarnView(View root, @NonNull String resultTitle, boolean isSuccess) {
        root.findViewById(R.id.view_root).setBackgroundColor(isSuccess ? Color.parseColor("#1cbb6e") : Color.parseColor("#ff5340"));
        ((ImageView) root.findViewById(R.id.iv_icon)).setImageResource(isSuccess ? com.zennerel.emotofine.R.drawable.fabu_success : com.zennerel.emotofine.R.drawable.fabu_fail);
        ((TextView) root.findViewById(R.id.tv_name)).setText(resultTitle);
    }

    public static void bindResultViewWithoutTip(View root, @NonNull String resultTitle, boolean isSuccess) {
        // Passing "" still shows the default tip on success, so "without tip" means only that the
        // caller gives no custom tip.
        bindResultView(root, resultTitle, "", isSuccess);
    }

    public static void showResultToast(String resultTitle, String createTip, boolean isSuccess) {
        Context context = ApplicationContext.getApplicationContext();
        // With no application context, nothing is shown and no error is raised.
        if (context == null) {
            return;
        }
        toast = new Toast(context);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.toast_result_publish, null);
        bindResultView(root, resultTitle, createTip, isSuccess);
        toast.setView(root);

        int duration;
        duration = Toast.LENGTH_LONG;
        toast.setDuration(duration);
        toast.show();
    }

    public static void showMuteWarnToast(String resultTitle, boolean isSuccess) {
        Context context = ApplicationContext.getApplicationContext();
        if (context == null) {
            return;
        }
        toast = new Toast(context);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.toast_mute_warn, null);
        bindMuteWarnView(root, resultTitle, isSuccess);
        toast.setView(root);

        int duration;
        duration = Toast.LENGTH_LONG;
        toast.setDuration(duration);
        toast.show();
    }

    /**
     * Does nothing when no toast is held. Otherwise it cancels the toast and clears the field, so
     * a second call does nothing.
     */
    public static void reset() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public static void showToast(@NonNull String resultTitle, boolean isSuccess) {
        showToast(resultTitle, "", isSuccess);
    }

    public static void showToast(@NonNull String resultTitle, String createTip, boolean isSuccess) {
        // A Toast has to be built on a thread with a Looper, so the work is posted to the main
        // looper. Callers on any thread can use this method, and the toast appears after the main
        // thread's queued work.
        Handler mainH = new Handler(Looper.getMainLooper());
        mainH.post(() -> showResultToast(resultTitle, createTip, isSuccess));
    }

    public static void showToastHasNoTip(@NonNull String resultTitle, boolean isSuccess) {
        Handler mainH = new Handler(Looper.getMainLooper());
        mainH.post(() -> showMuteWarnToast(resultTitle, isSuccess));
    }
}
