/*
 * This abstract base gives each bar style its layout: every constructor inflates the layout named
 * by layoutRes into this FrameLayout, and onViewInflated then lets the subclass cache its child
 * views. That hook runs from the context-only constructor or, for bars inflated from XML, from
 * onFinishInflate.
 */
package com.ralrarix.motorfans.view.bar;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MtBar extends FrameLayout {
    public View contentView;

    @LayoutRes
    public abstract int layoutRes();

    public abstract void onViewInflated(View rootContentView);

    public MtBar(@NonNull Context context) {
        super(context);
        // onViewInflated runs here inside the superclass constructor, before subclass field
        // initializers, so a subclass field with an initializer is reset after this returns.
        inflateLayout(context, null, 0);
        // Built in code, so onFinishInflate will not run for this bar.
        onViewInflated(getContentView());
    }

    public MtBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context, attrs, 0);
    }

    public MtBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MtBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Android calls onFinishInflate after inflating this view from XML; a bar built in code
        // with the context-only constructor gets onViewInflated from that constructor instead.
        onViewInflated(getContentView());
    }

    public final void inflateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // With a non-null root the inflated views are added to this bar and the bar itself is
        // returned, so contentView is this view. layoutRes is called during construction, so it
        // must not read subclass fields.
        contentView = FrameLayout.inflate(context, layoutRes(), this);
    }

    public final View getContentView() {
        return contentView;
    }
}
