/*
 * Shows a text message in a custom centered toast, and posts the work to the main looper so
 * callers on any thread can use it. One static toast is shared: each new message cancels the
 * previous one before a new toast is built. Any failure while inflating or showing the toast is
 * logged, not thrown.
 */
package com.ralrarix.motorfans.common.patch.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.common.patch.UtilityKT;
import com.ralrarix.motorfans.mediaselector.R;

public class CenterToast {

    /**
     * Holds the most recently shown toast so that the next call can cancel it.
     */
    public static Toast toast;

    public static void showCenterToast(Context mContext, String message, int toastDuration) {
        try {
            // Cancelling the last toast first stops messages from queuing behind one another, so
            // only the newest one stays on screen.
            if (toast != null) {
                toast.cancel();
            }
            toast = new Toast(mContext);
            @SuppressLint("InflateParams") View toastView = LayoutInflater.from(mContext).inflate(R.layout.base_toast_center, null);
            TextView tvCenterToast = toastView.findViewById(R.id.tv_center_toast);
            tvCenterToast.setText(message);
            toast.setView(toastView);
            toast.setDuration(toastDuration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }catch (Exception e){
            UtilityKT.INSTANCE.logE("CenterToast",e);
        }
    }

    /**
     * 显示toast
     */
    public static void showToast(Context context, String text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(final Context mContext, @NonNull String text, final int toastLength) {
        // Null or empty text is dropped before anything is posted, so no blank toast can appear.
        if (TextUtils.isEmpty(text)) return;
        // Toast creation and view inflation run on the main looper, so this may be called from a
        // background thread. The toast appears on a later pass of the loop, not before this method
        // returns.
        new Handler(Looper.getMainLooper()).post(() -> showCenterToast(mContext, text, toastLength));
    }

}
