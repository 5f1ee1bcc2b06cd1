/*
 * Builds and styles the tabs of a MotorSlidingTabLayout from the game_tab layout. Each tab's title
 * text, gravity and colours are set when the tab is added. selectChange switches the tab between a
 * highlighted look and a grey look, depending on whether the title view is enabled.
 */
package com.zennerel.emotofine.refit.game;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.flyco.tablayout.ITabAdapter;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.zennerel.emotofine.R;

public class GameTabViewAdapter implements ITabAdapter {
    @NonNull
    @Override
    public View createTabView(@NonNull MotorSlidingTabLayout slidingTabLayout, @Nullable String text, @NonNull Context context) {
        // The view is inflated with no parent, so the tab layout supplies the layout parameters
        // when it adds the view.
        return View.inflate(context, R.layout.game_tab, null);
    }

    @Nullable
    @Override
    public TextView findTabTextView(@NonNull View tabView) {
        // If the view with this id is not a TextView, the cast throws; the exception is logged and
        // null is returned.
        try {
            return (TextView) tabView.findViewById(R.id.tv_tab_title);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
             return null;
        }

    }

    @Override
    public boolean indicatorCoverTab() {
        return true;
    }

    @Override
    public void onAddTabView(@NonNull MotorSlidingTabLayout motorSlidingTabLayout, @NonNull View tabView, @Nullable String text, int position) {
        try {
            TextView textView = (TextView) tabView.findViewById(R.id.tv_tab_title);
            if (textView != null) {
                int tabGravity = motorSlidingTabLayout.getTabGravity();

                // A null text keeps whatever text the layout already holds.
                if (text != null) {
                    textView.setText(text);
                }
                selectChange(tabView);
                textView.setGravity(tabGravity);
                ViewGroup.LayoutParams lp = textView.getLayoutParams();
                // This applies only to bottom gravity with a RelativeLayout parent. The centring
                // rule is replaced by horizontal centring plus bottom alignment, so the title sits
                // at the tab's bottom edge.
                if (lp instanceof RelativeLayout.LayoutParams && tabGravity == Gravity.BOTTOM) {
                    ((RelativeLayout.LayoutParams) lp).removeRule(RelativeLayout.CENTER_IN_PARENT);
                    ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
                    ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * Can be called again after the title's enabled state changes, to restyle the tab.
     */
    public void selectChange(View tabView){
        try {
            TextView tv_tab_title = (TextView) tabView.findViewById(R.id.tv_tab_title);
            ImageView layoutParent = (ImageView) tabView.findViewById(R.id.layoutParent);
            ImageView bottomView = (ImageView) tabView.findViewById(R.id.bottomView);
            // An enabled title gets the highlight colour, the dark rounded background and a
            // visible bottom view; otherwise it gets grey text, the light background and the
            // bottom view is removed. If any of the three views is missing, the exception is
            // caught and logged, and styling stops partway.
            if (tv_tab_title.isEnabled()) {
                tv_tab_title.setTextColor(Color.parseColor("#C9FA03"));
                layoutParent.setBackgroundResource(R.drawable.bg_333c0d_radius_3);
                bottomView.setVisibility(View.VISIBLE);
            } else {
                tv_tab_title.setTextColor(Color.parseColor("#666666"));
                layoutParent.setBackgroundResource(R.drawable.bg_eeeeee_radius_3);
                bottomView.setVisibility(View.GONE);
            }
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
    }
}
