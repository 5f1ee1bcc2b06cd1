/*
 * Shows a centred toast with a custom layout, always built and shown on the main thread, and keeps
 * the most recent one in a static field. showCurrentToast and reset act on that field later.
 */
package com.ralrarix.motorfans.search.widget;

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

import com.zenderen.android.log.L;
import com.zenderen.android.util.ApplicationContext;
import com.ralrarix.motorfans.R;

public class EmptyTipToast {

    /**
     * The toast last shown by showToast; showCurrentToast and reset act on it.
     */
    public static Toast currentToast;

    /**
     * Shows the stored toast again. It does nothing if none is stored, and any exception from show
     * is logged and swallowed.
     */
    public static void showCurrentToast() {
        if (currentToast != null) {
            try {
                currentToast.show();
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancels the stored toast and clears the field, so showCurrentToast does nothing until
     * showToast has run again.
     */
    public static void reset() {
        if (currentToast != null) {
            currentToast.cancel();
            currentToast = null;
        }
    }

    public static void showToast(String toastMsg)  {
        showToast(toastMsg,Toast.LENGTH_SHORT);
    }

    /**
     * A null or empty message returns before anything is posted. currentToast changes only when
     * the posted runnable runs, so a call to showCurrentToast straight after this one may still
     * act on the previous toast.
     */
    public static void showToast(@NonNull String toastMsg, int duration){
        if(TextUtils.isEmpty(toastMsg)){
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        final int durationFinal = duration;
        handler.post(new Runnable() {
            public void run() {
                Context context = ApplicationContext.getApplicationContext();
                // Without an application context nothing is shown and currentToast keeps its old
                // value.
                if (context == null) {
                    return;
                }
                Toast toast = new Toast(context);
                ViewGroup textView = (ViewGroup) LayoutInflater.from(context)
                        .inflate(R.layout.app_toast_empty_sure, null);
                TextView tvTip = textView.findViewById(R.id.tv_tip);
                tvTip.setText(toastMsg);
                toast.setView(textView);
                toast.setDuration(durationFinal);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                currentToast = toast;
            }
        });

    }
}
