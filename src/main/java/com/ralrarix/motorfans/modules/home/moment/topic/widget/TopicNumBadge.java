/*
 * Count badge built from one inflated text view. setNum resizes and restyles it: counts below 10
 * get a fixed 19x19dp view with the point background and no padding. Larger counts get a
 * 19dp-high, content-wide view with the rectangle background and 2dp side padding, and the text is
 * capped at "99+" from 100 upwards.
 */
package com.ralrarix.motorfans.modules.home.moment.topic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.utils.Utility;
import com.zennerel.emotofine.R;

/**
 * Desc : 话题动态数目的角标
 */
public class TopicNumBadge extends FrameLayout {

    public TextView badgeText;

    public TopicNumBadge(@NonNull Context context) {
        this(context,null);
    }

    public TopicNumBadge(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TopicNumBadge(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.app_view_num_badge,this);
        badgeText = view.findViewById(R.id.numbadge_tv_badge);
    }

    /**
     * Examples: 7 shows "7" in the 19x19dp view, 42 shows "42" at content width, and 150 shows
     * "99+". Zero and negative values take the under-10 branch and are printed as they are.
     */
    public void setNum(int num){
        // Without a unit this size is in sp, and it is reset on every call.
        badgeText.setTextSize(13);
        // The cast only works if the text view's parent gives it FrameLayout params; otherwise it
        // throws ClassCastException. The params object is changed and then set back in each
        // branch.
        FrameLayout.LayoutParams lp = (LayoutParams) badgeText.getLayoutParams();
        if (num >= 10){
            lp.height = Utility.dip2px(19);
            lp.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            badgeText.setBackgroundResource(R.drawable.bg_notify_number_rec);
            badgeText.setPadding(Utility.dip2px(2),0,Utility.dip2px(2),0);
            badgeText.setLayoutParams(lp);
            //如果消息数 >= 100 ,展示 99+
            if (num >= 100){
                badgeText.setText("99+");
            }else
                badgeText.setText(String.valueOf(num));
        }else {
            badgeText.setBackgroundResource(R.drawable.bg_notify_number_point);
            badgeText.setPadding(0, 0, 0, 0);
            lp.width = Utility.dip2px(19);
            lp.height = Utility.dip2px(19);
            badgeText.setLayoutParams(lp);
            badgeText.setText(String.valueOf(num));
        }
        // Both branches change size and padding, so layout is requested once at the end.
        badgeText.requestLayout();
    }
}
