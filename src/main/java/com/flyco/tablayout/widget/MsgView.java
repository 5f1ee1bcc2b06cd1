package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A round red badge for an unread count, or a dot when it has no text.
 */
public class MsgView extends AppCompatTextView {

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FF3C08"));
        bg.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(bg);
    }
}
