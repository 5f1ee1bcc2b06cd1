/*
 * Shows the same toast_index layout used by BottomToast, anchored to the top of the screen, in two
 * placements. The showToast overloads lead to showOffsetToastNow, which places the toast 99 dp
 * below the top edge. showToastInTop leads to showTopToastNow, which places it flush with the top
 * edge. Each public String entry point skips empty text, then posts to the main looper. Exceptions
 * raised while posting are logged and the toast is skipped.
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

public class IndexToast {

    /**
     * It must run on a Looper thread, as showToast arranges by posting. It returns silently when
     * the application context is null.
     */
    public static void showOffsetToastNow(String message, int duration) {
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
        int px = CommonUtil.dpToPx(context, 99f);
        // This 99 dp y offset is the only difference from showTopToastNow, which uses 0.
        toast.setGravity(Gravity.TOP, 0, px);
        toast.show();
    }

    public static void showTopToastNow(String message, int duration) {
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
        // A zero y offset keeps the toast against the top edge of the screen.
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }

    /**
     * The resource variant goes through showToast, so it gets the 99 dp offset placement and not
     * the flush-top one.
     */
    public static void showToast(@StringRes int message) {
        Context context = ApplicationContext.getApplicationContext();
        if (context != null) {
            showToast(context.getString(message));
        }
    }

    public static void showToastInTop(String message) {
        showToastInTop(message, Toast.LENGTH_SHORT);
    }

    public static void showToastInTop(@NonNull final String message, final int duration) {
        try {
            // Null or empty text ends here, before anything reaches the main looper.
            if (TextUtils.isEmpty(message)) return;

            // Posting means the toast is built on the main thread whichever thread called this
            // method.
            new Handler(Looper.getMainLooper()).post(() -> showTopToastNow(message, duration));
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    public static void showToast( String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public static void showToast(@NonNull final String message, final int duration) {
        try {
            // The same empty-text guard applies to the offset placement.
            if (TextUtils.isEmpty(message)) return;

            new Handler(Looper.getMainLooper()).post(() -> showOffsetToastNow(message, duration));
        } catch (Exception e) {
            // A failure while posting is logged through L and printed, and no toast is shown.
            L.e(e);
            e.printStackTrace();
        }
    }
}
