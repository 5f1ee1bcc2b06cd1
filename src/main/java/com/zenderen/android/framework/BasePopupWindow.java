/*
 * Base popup window whose constructors all lead to the five-argument one. That constructor takes
 * its content from the given view, or inflates setContentViewId when none is given, then runs
 * bindView, the popup defaults, initView, initData and initListener in that order. These hooks run
 * inside the superclass constructor, before subclass field initializers, so fields assigned in
 * subclass declarations are not yet set inside them. Helpers place the popup beside or above an
 * anchor and dim what lies behind it.
 */
package com.zenderen.android.framework;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.Px;

import com.zenderen.android.util.ApplicationContext;

public abstract class BasePopupWindow extends PopupWindow {

    public View contentView;

    @Deprecated
    public BasePopupWindow(View root) {
        this(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BasePopupWindow(Context context, View root) {
        this(context, root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //弃用
    @Deprecated
    public BasePopupWindow(View root, int width, int height) {
        // With a null root, inflation falls back to the application context.
        this(null, root, width, height, true);
    }

    public BasePopupWindow(Context context, View root, int width, int height) {
        this(context, root, width, height, true);
    }

    public BasePopupWindow() {
        // Passes a null view, so content is inflated from setContentViewId, at wrap-content size
        // and focusable.
        this(null);
    }

    public BasePopupWindow(int width, int height) {
        this(null, null, width, height, true);
    }

    public BasePopupWindow(Context context, View root, int width, int height, boolean focus) {
        super(root, width, height, focus);
        // A non-null context is preferred for inflating, otherwise the application context is
        // used.
        if (root == null) {
            contentView = View.inflate(context != null ? context : ApplicationContext.getApplicationContext(), setContentViewId(), null);
        } else {
            contentView = root;
        }
        setContentView(contentView);
        bindView();
        initPopupWindow();
        initView();
        initData();
        initListener();
    }

    @LayoutRes
    public abstract int setContentViewId();

    public Context getContext() {
        return contentView.getContext();
    }

    public void bindView() {

    }

    private void initPopupWindow() {
        // Whether a background is set decides how dimBehind finds the window view.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    public int[] getWidthAndHeight() {
        int[] ints = new int[2];
        // measure(0, 0) passes UNSPECIFIED specs, so the sizes are the content's natural size, not
        // the popup's configured width and height.
        contentView.measure(0, 0);
        ints[0] = contentView.getMeasuredWidth();
        ints[1] = contentView.getMeasuredHeight();
        return ints;
    }

    public void showLeft(View anchor) {
        showLeft(anchor, 0);
    }

    public void showLeft(View anchor, @Px int marginRight) {
        if (isShowing()) {
            return;
        }
        int[] widthAndHeight = getWidthAndHeight();
        int[] anchorLocationOnScreen = new int[2];
        anchor.getLocationOnScreen(anchorLocationOnScreen);
        anchor.measure(0, 0);
        int measuredHeight = anchor.getMeasuredHeight();


        // x puts the popup's right edge marginRight px left of the anchor, and y centres it on the
        // anchor's measured height. For example, an anchor at (500, 300), 100 tall, a 200×60 popup
        // and margin 10 give x = 500−200−10 = 290 and y = 300+50−30 = 320.
        showAtLocation(anchor, Gravity.NO_GRAVITY, anchorLocationOnScreen[0] - widthAndHeight[0] - marginRight,
                anchorLocationOnScreen[1] + measuredHeight / 2 - widthAndHeight[1] / 2);
    }

    public void showTopCenter(View anchor) {
        if (isShowing()) {
            return;
        }
        // The anchor only supplies the window; with BOTTOM gravity, y lifts the popup from the
        // window's bottom edge by the anchor's height.
        showAtLocation(anchor, Gravity.BOTTOM, 0, anchor.getHeight());
    }

    public void showTopCenter(View anchor, int topMargin) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, anchor.getHeight() + topMargin);
    }

    /**
     * 背景加深
     */
    public void dimBehind() {
        View container;
        // Valid only while shown, since before that the content has no parent; with a background
        // the content sits one level deeper, so the window-level view, whose params are
        // WindowManager.LayoutParams, is two parents up.
        if (getBackground() == null) {
            container = (View) getContentView().getParent();
        } else {
            container = (View) getContentView().getParent().getParent();
        }
        WindowManager wm = (WindowManager) getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // 0 leaves the area behind undimmed and 1 makes it fully dark.
        p.dimAmount = 0.3f;
        wm.updateViewLayout(container, p);
    }
}
