/*
 * This title bar has a title, left and right icons, a left selection marker, a right dot, a bottom
 * divider and a right-side container. MtBar inflates R.layout.app_layout_bar_style7, and
 * onViewInflated caches each child, so each method here assumes that lookup has run. Every method
 * only sets visibility, an image or a click listener on one cached view; none of them holds
 * further state.
 */
package com.ralrarix.motorfans.view.bar;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ralrarix.motorfans.ui.R;

public class BarStyle7 extends MtBar {
    public TextView tvTitle;
    public ImageView imgLeft;
    public View leftFocus;
    public View rightFocus;
    public ImageView imgRight;
    public View bottomDivider;

    public BarStyle7(@NonNull Context context) {
        super(context);
    }

    public BarStyle7(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BarStyle7(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BarStyle7(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Passes a null listener, so any earlier click listener on the icon is removed.
     */
    public void displayLeft(@DrawableRes int resId) {
        displayLeft(resId, null);
    }


    public void displayLeft(@DrawableRes int resId, OnClickListener clickListener) {
        imgLeft.setImageResource(resId);
        imgLeft.setVisibility(View.VISIBLE);
        imgLeft.setOnClickListener(clickListener);
    }

    public void displayRight(@DrawableRes int resId) {
        displayRight(resId, null);
    }


    /**
     * 显示左边item选择状态
     */
    public void displayLeftFocus(){
        // Does nothing when the layout lookup found no left marker; rightFocus has no such guard.
        if(null != leftFocus){
            leftFocus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏左边Item选择状态
     */
    public void hideLeftFocus(){
        if(null != leftFocus){
            leftFocus.setVisibility(View.GONE);
        }
    }

    /**
     * 显示小圆点
     */
    public void displayRightFocus() {
        // Moves the dot to the end of its parent's children so it draws above overlapping
        // siblings.
        rightFocus.setVisibility(View.VISIBLE);
        rightFocus.bringToFront();
    }

    /**
     * 隐藏小圆点
     */
    public void hideRightFocus() {
        rightFocus.setVisibility(View.GONE);
    }

    public void displayRight(@DrawableRes int resId, OnClickListener clickListener) {
        imgRight.setImageResource(resId);
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setOnClickListener(clickListener);
    }

    /**
     * 隐藏右边用户选项
     */
    public void hideRight() {
        // INVISIBLE keeps the icon's space in the layout.
        imgRight.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示右边用户选项
     */
    public void showRight() {
        imgRight.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏底部分割线
     */
    public void hideBottomDivider(){
        bottomDivider.setVisibility(View.GONE);
    }

    /**
     * 显示底部分割线
     */
    public void showBottomDivider(){
        bottomDivider.setVisibility(View.VISIBLE);
        // Moves the divider to the end of its parent's children so it draws above any overlapping
        // sibling.
        bottomDivider.bringToFront();
    }

    /**
     * 设置标题
     *
     * @param titleRes res
     */
    public void setTitle(@StringRes int titleRes) {

        tvTitle.setText(titleRes);
    }

    /**
     * 设置标题
     *
     * @param title content
     */
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    @Override
    public int layoutRes() {
        return R.layout.app_layout_bar_style7;
    }

    @Override
    public void onViewInflated(View rootContentView) {
        imgLeft = (ImageView) rootContentView.findViewById(R.id.bar7_img_left);
        imgRight = (ImageView) rootContentView.findViewById(R.id.bar7_img_right);
        tvTitle = (TextView) rootContentView.findViewById(R.id.bar7_tv_tilte);
        leftFocus = rootContentView.findViewById(R.id.bar7_left_focus);
        rightFocus = rootContentView.findViewById(R.id.bar7_right_focus);
        bottomDivider = rootContentView.findViewById(R.id.bar7_bottom_divider);
        // Assigned here although the field is declared below; it only gets a listener through
        // displayLinRight.
        linRight = rootContentView.findViewById(R.id.bar7_lin_right);
    }
    public LinearLayout linRight;

    /**
     * Sets the listener on the right container only; the icon's listener from displayRight stays
     * separate.
     */
    public void displayLinRight(OnClickListener clickListener) {
        linRight.setOnClickListener(clickListener);
    }
}
