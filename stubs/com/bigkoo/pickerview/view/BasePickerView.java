/* Stand-in for Android-PickerView (com.bigkoo.pickerview): a picker shown in a dialog: a container holding the
 * title bar (the default Cancel/OK bar, or the app's layout) above the wheels. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

public abstract class BasePickerView {
    protected final Context context;
    private final Dialog dialog;
    private final FrameLayout dialogContainerLayout;
    protected final LinearLayout wheels;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener, int submitColor,
                             int cancelColor) {
        this.context = context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        View bar;
        if (layoutRes != 0) {
            bar = LayoutInflater.from(context).inflate(layoutRes, content, false);
            if (customListener != null) customListener.customLayout(bar);
        } else {
            LinearLayout defaultBar = new LinearLayout(context);
            TextView cancel = new TextView(context);
            cancel.setText("取消");
            cancel.setTextColor(cancelColor);
            cancel.setOnClickListener(v -> dismiss());
            TextView submit = new TextView(context);
            submit.setText("确定");
            submit.setTextColor(submitColor);
            submit.setGravity(Gravity.END);
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            defaultBar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            defaultBar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bar = defaultBar;
        }
        content.addView(bar);
        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(wheels);
        dialogContainerLayout = new FrameLayout(context);
        dialogContainerLayout.addView(content);
        // Every picker gets a Dialog here, so getDialog never gives null. In Android-PickerView,
        // getDialog is null unless the picker was built with isDialog(true).
        dialog = new Dialog(context);
        dialog.setContentView(dialogContainerLayout);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return dialogContainerLayout;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Hands the picked value to the select listener. */
    public abstract void returnData();
}
