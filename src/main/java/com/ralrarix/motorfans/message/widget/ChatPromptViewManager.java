package com.ralrarix.motorfans.message.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The prompt shown over a long-pressed chat message: a dark bubble with one action, "复制"
 * (copy).
 */
public class ChatPromptViewManager {

    @NonNull
    private final Activity activity;

    public ChatPromptViewManager(@NonNull Activity activity) {
        this.activity = activity;
    }

    /** Shows the prompt above the anchor; a tap on the action runs onAction and closes it. */
    public void show(@NonNull View anchor, @NonNull Runnable onAction) {
        if (activity.isFinishing()) return;
        float density = activity.getResources().getDisplayMetrics().density;
        TextView action = new TextView(activity);
        action.setText("复制");
        action.setTextColor(Color.WHITE);
        action.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        action.setGravity(Gravity.CENTER);
        int padH = (int) (16 * density);
        int padV = (int) (8 * density);
        action.setPadding(padH, padV, padH, padV);
        action.setBackgroundColor(Color.parseColor("#CC111111"));

        PopupWindow popup = new PopupWindow(action, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        action.setOnClickListener(v -> {
            popup.dismiss();
            onAction.run();
        });
        action.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOff = (anchor.getWidth() - action.getMeasuredWidth()) / 2;
        int yOff = -(anchor.getHeight() + action.getMeasuredHeight());
        popup.showAsDropDown(anchor, xOff, yOff);
    }
}
