/*
 * Shows a one-line message in the custom toast_index layout near the bottom of the screen, using
 * the application context. The String and resource-id showToast overloads drop empty text and post
 * the work to the main looper. There showBottomToastNow inflates the layout, sets the text and
 * places the toast 99 dp above the bottom edge. Exceptions raised while posting are logged, not
 * thrown to the caller.
 */
package com.ralrarix.motorfans.common.ui.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.zenderen.android.log.L;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.R;

public class BottomToast {

    /**
     * Builds and shows the toast right away, so it must run on a thread with a Looper; the
     * showToast overloads ensure this by posting here. If there is no application context it
     * returns without showing anything.
     */
    public static void showBottomToastNow(String message, int duration) {
        Context context = ApplicationContext.getApplicationContext();
        if (context == null) {
            return;
        }
        Toast toast = new Toast(context);
        LayoutInflater inflate = LayoutInflater.from(context);
        ViewGroup toastView = (ViewGroup) inflate.inflate(R.layout.toast_index, null);
        TextView message_text = toastView.findViewById(R.id.tv_orange_toast);
        message_text.setText(message);
        toast.setView(toastView);
        toast.setDuration(duration);
        // The 99 dp offset goes through CommonUtil.dpToPx before it is passed to setGravity as the
        // y offset.
        int px = CommonUtil.dpToPx(context, 99f);
        toast.setGravity(Gravity.BOTTOM, 0, px);
        toast.show();
    }

    public static void showToast(@StringRes int message) {
        Context context = ApplicationContext.getApplicationContext();
        if (context != null) {
            // The resource is turned into text here. With no context, nothing is shown.
            showToast(context.getString(message));
        }
    }

    public static void showToast( String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public static void showToast(@NonNull final String message, final int duration) {
        try {
            // A null or empty message returns before anything is posted, so a blank toast never
            // appears.
            if (TextUtils.isEmpty(message)) return;

            // Posting to the main looper lets callers on any thread use this method. The lambda
            // captures message and duration for the later run.
            new Handler(Looper.getMainLooper()).post(() -> showBottomToastNow(message, duration));
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }
}
