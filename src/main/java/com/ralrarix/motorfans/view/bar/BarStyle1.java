/*
 * A title bar built on MtBar with a left image, a centred title, a right image, left and right
 * focus markers and a bottom divider. The views are bound in onViewInflated from
 * app_layout_bar_style1, and the other methods need those fields set first.
 */
package com.ralrarix.motorfans.view.bar;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ralrarix.motorfans.ui.R;

/**
 * 说明: 标题栏. 有回退键
 * <p>
 * 布局容器. 中间title.
 *
 * @see BarStyle1
 */
public class BarStyle1 extends MtBar {
    /**
     * All fields stay null until onViewInflated assigns them.
     */
    public ImageView imgLeft, imgRight;
    public TextView tvTitle;
    public View leftFocus, rightFocus;
    public View bottomDivider;

    public BarStyle1(@NonNull Context context) {
        super(context);
    }

    public BarStyle1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BarStyle1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BarStyle1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int layoutRes() {
        return R.layout.app_layout_bar_style1;
    }

    @Override
    public void onViewInflated(View view) {

        // These bar1_ ids are looked up in app_layout_bar_style1; a missing id leaves the field
        // null.
        imgLeft = view.findViewById(R.id.bar1_img_left);
        imgRight = view.findViewById(R.id.bar1_img_right);
        tvTitle = view.findViewById(R.id.bar1_tv_tilte);
        leftFocus = view.findViewById(R.id.bar1_left_focus);
        rightFocus = view.findViewById(R.id.bar1_right_focus);
        bottomDivider = view.findViewById(R.id.bar1_bottom_divider);

    }

    public void hideLeftFocus() {
        // leftFocus is null-checked here, while the right-side and divider methods call their
        // views directly.
        if (null != leftFocus) {
            leftFocus.setVisibility(GONE);
        }
    }

    public void displayLeftFocus() {
        if (null != leftFocus) {
            leftFocus.setVisibility(VISIBLE);
        }
    }

    public void hideRightFocus() {
        rightFocus.setVisibility(GONE);
    }

    public void displayRightFocus() {
        rightFocus.setVisibility(VISIBLE);
        // bringToFront lifts the marker above overlapping siblings in its parent.
        rightFocus.bringToFront();
    }


    /**
     * @param text 标题栏名称
     */
    public void setTitle(CharSequence text) {
        tvTitle.setText(text);
    }

    public void setTitle(@StringRes int res) {
        tvTitle.setText(res);
    }

    public void hideRight() {
        // INVISIBLE keeps the image's space in the layout; BarStyle0's hideRight instead hides a
        // whole container with GONE.
        imgRight.setVisibility(INVISIBLE);
    }

    public void showRight() {
        imgRight.setVisibility(VISIBLE);
    }

    public void hideBottomDivider() {
        bottomDivider.setVisibility(GONE);
    }

    public void showBottomDivider() {
        bottomDivider.setVisibility(VISIBLE);
        bottomDivider.bringToFront();
    }

    public void displayLeft(@DrawableRes int imgRes) {
        // A null listener clears any click handler previously set on imgLeft.
        displayLeft(imgRes, null);
    }

    public void displayLeft(@DrawableRes int imgRes, View.OnClickListener listener) {
        imgLeft.setImageResource(imgRes);
        imgLeft.setVisibility(View.VISIBLE);
        imgLeft.setOnClickListener(listener);
    }

    public void displayRight(@DrawableRes int imgRes) {
        displayRight(imgRes, null);
    }

    public void displayRight(@DrawableRes int imgRes, View.OnClickListener listener) {
        // There is no right container here, so only the image's visibility, drawable and listener
        // change.
        imgRight.setImageResource(imgRes);
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setOnClickListener(listener);

    }
}
