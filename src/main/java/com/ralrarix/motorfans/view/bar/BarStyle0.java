/*
 * A title bar built on MtBar that names its layout in layoutRes and binds its child views in
 * onViewInflated. It holds a left image, a title, a right image container, a second right
 * container with a NumBadge, focus markers and a bottom divider. Every other method reads these
 * fields, so they must only be called after onViewInflated has run; the fields are null before
 * that.
 */
package com.ralrarix.motorfans.view.bar;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ralrarix.motorfans.common.domain.Closure2;
import com.ralrarix.motorfans.ui.R;
import com.ralrarix.motorfans.view.NumBadge;

/**
 * 说明: 标题栏. 有回退键
 * <p>
 * 布局容器. 中间title.
 *
 * @see BarStyle0
 */
public class BarStyle0 extends MtBar {
    /**
     * imgRightSecond gets its image from displaySecondRight, while clicks for that slot go to
     * containerSecondRight.
     */
    public ImageView imgLeft, imgRight, imgRightSecond;
    public TextView tvTitle;
    public View leftFocus, rightFocus;
    public View bottomDivider;
    public RelativeLayout containerRight, containerSecondRight;
    public NumBadge secondRightFocus;

    public BarStyle0(@NonNull Context context) {
        super(context);
    }

    public BarStyle0(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BarStyle0(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BarStyle0(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int layoutRes() {
        return R.layout.app_layout_bar_style0;
    }

    @Override
    public void onViewInflated(View view) {

        imgLeft = view.findViewById(R.id.bar1_img_left);
        imgRight = view.findViewById(R.id.bar1_img_right);
        // The ids mix bar0_ and bar1_ prefixes. Each must exist in app_layout_bar_style0, or
        // findViewById leaves the field null.
        tvTitle = view.findViewById(R.id.bar1_tv_tilte);
        leftFocus = view.findViewById(R.id.bar1_left_focus);
        rightFocus = view.findViewById(R.id.bar1_right_focus);
        bottomDivider = view.findViewById(R.id.bar1_bottom_divider);
        containerRight = view.findViewById(R.id.bar0_container_right);
        containerSecondRight = view.findViewById(R.id.bar0_container_second_right);
        imgRightSecond = view.findViewById(R.id.bar1_img_right_second);
        secondRightFocus = view.findViewById(R.id.bar1_right_focus_second);
    }

    public void hideLeftFocus() {
        // Only the leftFocus methods check for null; the other methods dereference their views
        // directly.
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
        // bringToFront draws the marker above its siblings so other children do not cover it.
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
        // This hides the whole right container with GONE, not just the image, so any views inside
        // it disappear too.
        containerRight.setVisibility(GONE);
    }

    public void showRight() {
        containerRight.setVisibility(VISIBLE);
    }

    public void hideBottomDivider() {
        bottomDivider.setVisibility(GONE);
    }

    public void showBottomDivider() {
        bottomDivider.setVisibility(VISIBLE);
        bottomDivider.bringToFront();
    }

    public void showSecondRight(){
        containerSecondRight.setVisibility(VISIBLE);
    }

    public void hideSecondRight(){
        containerSecondRight.setVisibility(GONE);
    }

    public void displayLeft(@DrawableRes int imgRes) {
        // Passing null replaces any earlier click listener on imgLeft with none.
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

        // Both the container and the image are made visible, so this also undoes hideRight.
        containerRight.setVisibility(View.VISIBLE);
        imgRight.setImageResource(imgRes);
        imgRight.setVisibility(View.VISIBLE);

        imgRight.setOnClickListener(listener);

    }

    public void displaySecondRight(@DrawableRes int imgRes, View.OnClickListener listener){
        containerSecondRight.setVisibility(View.VISIBLE);

        imgRightSecond.setImageResource(imgRes);

        // The listener goes on the container rather than on imgRightSecond, so a tap anywhere in
        // the container triggers it.
        containerSecondRight.setOnClickListener(listener);
    }

    public void hideSecondRightFocus(){
        // INVISIBLE keeps the badge's space in the layout, unlike the GONE used by the other hide
        // methods.
        secondRightFocus.setVisibility(INVISIBLE);
    }

    public void displaySecondRightFocus(){
        secondRightFocus.setVisibility(VISIBLE);
    }

    /**
     * This overload does not change visibility; it hands the badge to the caller's setter to
     * configure, and a null setter does nothing.
     */
    public void displaySecondRightFocus(Closure2<NumBadge> setter){
        if (setter!=null){
            setter.invoke(secondRightFocus);
        }
    }
}
