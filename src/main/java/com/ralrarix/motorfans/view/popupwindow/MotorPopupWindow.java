package com.ralrarix.motorfans.view.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

/**
 * A popup over the home page that closes on a tap outside it.
 */
public class MotorPopupWindow extends PopupWindow {

    public MotorPopupWindow(@NonNull Context context, @NonNull View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
    }

    /** Closes the popup if it is showing. */
    public void dissmiss() {
        if (isShowing()) {
            dismiss();
        }
    }
}
