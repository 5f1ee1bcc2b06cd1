package com.flyco.tablayout.utils;

import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.widget.MsgView;

/**
 * Shows an unread count on a badge: a dot for 0, the number up to 99, then "99+".
 */
public final class UnreadMsgUtils {

    private UnreadMsgUtils() {
    }

    public static void show(MsgView msgView, int num) {
        if (msgView == null) return;
        float density = msgView.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        msgView.setVisibility(View.VISIBLE);
        if (num <= 0) {
            msgView.setText("");
            if (lp != null) {
                lp.width = (int) (5 * density);
                lp.height = (int) (5 * density);
                msgView.setLayoutParams(lp);
            }
            return;
        }
        msgView.setText(num > 99 ? "99+" : String.valueOf(num));
        if (lp != null) {
            lp.height = (int) (18 * density);
            lp.width = num > 9 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (18 * density);
            msgView.setPadding(num > 9 ? (int) (6 * density) : 0, 0, num > 9 ? (int) (6 * density) : 0, 0);
            msgView.setLayoutParams(lp);
        }
    }
}
