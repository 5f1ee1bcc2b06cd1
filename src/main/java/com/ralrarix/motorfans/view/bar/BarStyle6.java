/*
 * This title bar has a row of four tabs, a left text command and up to four icon slots on the
 * right, one of them wrapped with a number badge in a container. Show and hide methods only change
 * visibility, and slot 0 is shown and hidden through its container. All taps go to a single
 * Bar6Callbacks object, and each handler reads it at click time after a null check, so setting or
 * replacing it at any time after inflation takes effect on the next tap.
 */
package com.ralrarix.motorfans.view.bar;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.ui.R;
import com.ralrarix.motorfans.view.HomeNumBadge;

public class BarStyle6 extends MtBar {
    public LinearLayout tabLayout;     // tab
    public ImageView imgRight0;  // 朝右图标
    public ImageView imgRight3;  // 朝右图标
    public ImageView imgRight2;  // 朝右图标
    public ImageView imgRight; // 朝右图标
    /**
     * Wraps imgRight0 and the number badge; slot 0's visibility and click handling live on this
     * container, not on the image.
     */
    public ViewGroup funcContainer;
    public HomeNumBadge fuc0NumBudge;
    /**
     * Null means taps are ignored; no handler throws when it is unset.
     */
    public Bar6Callbacks callbacks;
    public TextView tvLeftOp;
    public View bottomDivider;
    public static final String TAG = "BarStyle6";
    public BarStyle6(@NonNull Context context) {
        super(context);
    }

    public BarStyle6(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BarStyle6(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the text only; taps on the left control still go to Bar6Callbacks.onLeftOpClicked.
     */
    public void displayLeft(String text) {
        tvLeftOp.setText(text);
        tvLeftOp.setVisibility(View.VISIBLE);
    }
    public void displayLeft(String text, @ColorInt int color) {
        tvLeftOp.setText(text);
        tvLeftOp.setTextColor(color);
        tvLeftOp.setVisibility(View.VISIBLE);
    }

    /**
     * There is no listener parameter; taps on this icon are reported through onImage1Clicked.
     */
    public void displayRight(@DrawableRes int resId) {
        imgRight.setImageResource(resId);
        imgRight.setVisibility(View.VISIBLE);
    }

    /**
     * Also shows the container, because hideRight0 hides the container rather than the image.
     */
    public void displayRight0(@DrawableRes int resId) {
        imgRight0.setImageResource(resId);
        imgRight0.setVisibility(View.VISIBLE);
        funcContainer.setVisibility(View.VISIBLE);
    }

    public void displayRight2(@DrawableRes int resId) {
        imgRight2.setImageResource(resId);
        imgRight2.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏右边用户选项
     */
    public void hideRight() {
        imgRight.setVisibility(View.INVISIBLE);
    }
    /**
     * INVISIBLE on the container hides the image and badge together while keeping their space.
     */
    public void hideRight0() {
        funcContainer.setVisibility(View.INVISIBLE);
    }
    public void hideRight2() {
        imgRight2.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示右边用户选项
     */
    public void showRight() {
        imgRight.setVisibility(View.VISIBLE);
    }
    public void showRight0() {
        funcContainer.setVisibility(View.VISIBLE);
    }
    public void showRight2() {
        imgRight2.setVisibility(View.VISIBLE);
    }
    /**
     * 隐藏4个tab
     */
    public void disableTab4(){
        tabLayout.setVisibility(View.GONE);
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


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BarStyle6(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int layoutRes() {
        return R.layout.app_layout_bar_style6;
    }

    @Override
    public void onViewInflated(View rootContentView) {
        tabLayout = rootContentView.findViewById(R.id.ll_tab_4);
        imgRight = rootContentView.findViewById(R.id.bar6_img_right);
        imgRight2 = rootContentView.findViewById(R.id.bar6_img_right2);
        imgRight3 = rootContentView.findViewById(R.id.bar6_img_right3);
        bottomDivider = rootContentView.findViewById(R.id.bar6_bottom_divider);
        tvLeftOp = rootContentView.findViewById(R.id.bar6_tv_left);

        imgRight0 = rootContentView.findViewById(R.id.bar6_img_right0);
        fuc0NumBudge = rootContentView.findViewById(R.id.bar6_fuc0_budge);
        funcContainer = rootContentView.findViewById(R.id.bar6_fl_func0);
        // Default left label; displayLeft replaces it.
        tvLeftOp.setText("设置");

        // The badge starts hidden, and this class never shows it again.
        fuc0NumBudge.setVisibility(View.GONE);

        tvLeftOp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != callbacks){
                    callbacks.onLeftOpClicked();
                }
            }
        });
        // Slot 0's click is bound on the container, not on imgRight0, and is reported as
        // onImage0Clicked.
        funcContainer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if(null != callbacks){
                    callbacks.onImage0Clicked();
                }
            }
        });

        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != callbacks){
                    callbacks.onImage1Clicked();
                }
            }
        });

        imgRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != callbacks){
                    callbacks.onImage2Clicked();
                }
            }
        });
        // imgRight3 has no display or hide method here; its image and visibility come from the
        // layout alone.
        imgRight3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != callbacks){
                    callbacks.onImage3Clicked();
                }
            }
        });

    }

    public Bar6Callbacks getBar6Callbacks(){
        return this.callbacks;
    }
    public void setBar6Callbacks(Bar6Callbacks callbacks){
        this.callbacks = callbacks;
    }

    /**
     * Slot mapping: Image0 is the container around imgRight0, Image1 is imgRight, Image2 is
     * imgRight2 and Image3 is imgRight3.
     */
    public interface Bar6Callbacks{
        void onLeftOpClicked();

        void onImage0Clicked();
        void onImage1Clicked();
        void onImage2Clicked();
        void onImage3Clicked();
    }
}
