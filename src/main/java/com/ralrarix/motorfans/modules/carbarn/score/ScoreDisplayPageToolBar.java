/*
 * A title bar built on MtBar, whose layout is app_layout_score_bar. After inflation,
 * onViewInflated looks up the left and right icons, the title, two focus markers, the bottom
 * divider and the tag text; the other methods fill or toggle those views. The show, hide and
 * display methods read fields set in onViewInflated, so they must run only after inflation. Only
 * the left-focus methods tolerate a missing view.
 */
package com.ralrarix.motorfans.modules.carbarn.score;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.MtBar;

public class ScoreDisplayPageToolBar extends MtBar {
    public ImageView imgLeft;
    public ImageView rightImg;
    public TextView tvTitle;
    public View leftFocus;
    public View rightFocus;
    public View bottomDivider;
    public TextView tagText;

    public ScoreDisplayPageToolBar(@NonNull Context context) {
        super(context);
    }

    public ScoreDisplayPageToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScoreDisplayPageToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ScoreDisplayPageToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void hideRight() {
        // INVISIBLE rather than GONE keeps the icon's space reserved in the layout.
        rightImg.setVisibility(INVISIBLE);
    }

    public void showRight() {
        rightImg.setVisibility(VISIBLE);
    }

    public void displayRight(@DrawableRes int imageId) {
        displayRight(imageId, null);
    }

    /**
     * Sets the image, makes the icon visible and replaces its click listener. A null listener, as
     * passed by the one-argument overload, clears any earlier listener.
     */
    public void displayRight(@DrawableRes int drawableId, View.OnClickListener listener) {
        rightImg.setImageResource(drawableId);
        rightImg.setVisibility(VISIBLE);
        rightImg.setOnClickListener(listener);
    }

    public void displayLeft(@DrawableRes int imageId) {
        displayLeft(imageId, null);
    }

    /**
     * Same steps as displayRight, applied to the left icon.
     */
    public void displayLeft(@DrawableRes int drawableId, View.OnClickListener listener) {
        imgLeft.setImageResource(drawableId);
        imgLeft.setVisibility(VISIBLE);
        imgLeft.setOnClickListener(listener);
    }

    public void setTitle(@StringRes int titleId) {
        tvTitle.setText(titleId);
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    @Override
    public int layoutRes() {
        return R.layout.app_layout_score_bar;
    }

    @Override
    public void onViewInflated(View view) {
        imgLeft = view.findViewById(R.id.bar1_img_left);
        rightImg = view.findViewById(R.id.bar1_img_right);
        tvTitle = view.findViewById(R.id.bar1_tv_tilte);
        leftFocus = view.findViewById(R.id.bar1_left_focus);
        rightFocus = view.findViewById(R.id.bar1_right_focus);
        bottomDivider = view.findViewById(R.id.bar1_bottom_divider);
        tagText = view.findViewById(R.id.tv_trail);
    }

    public void hideBottomDivider() {
        bottomDivider.setVisibility(GONE);
    }

    public void showBottomDivider() {
        bottomDivider.setVisibility(VISIBLE);
        // bringToFront raises the divider above its sibling views, so overlapping content does not
        // cover it.
        bottomDivider.bringToFront();
    }

    public void displayLeftFocus() {
        // Unlike the other toggles, this does nothing instead of failing when the left focus view
        // was not found.
        if (null != leftFocus) {
            leftFocus.setVisibility(View.VISIBLE);
        }
    }

    public void hideLeftFocus() {
        if (null != leftFocus) {
            leftFocus.setVisibility(View.GONE);
        }
    }

    public void displayRightFocus() {
        rightFocus.setVisibility(View.VISIBLE);
        // Raised above its siblings, like the divider, so the marker draws on top.
        rightFocus.bringToFront();
    }

    public void hideRightFocus() {
        rightFocus.setVisibility(View.GONE);
    }

    public void displayTag(String tag) {
        tagText.setText(tag);
        // The text is set first; the label is then collapsed for null or empty tags. For example,
        // displayTag("") clears the text and sets GONE, while displayTag("new") shows it.
        if (TextUtils.isEmpty(tag)) {
            tagText.setVisibility(GONE);
        } else {
            tagText.setVisibility(VISIBLE);
        }
    }
}
