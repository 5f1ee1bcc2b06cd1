/*
 * Holds typed references to the views of the activity_image_preview layout. It also offers static
 * factories that either inflate that layout or wrap a view that was already inflated from it.
 * Every factory ends in the ViewDataBinding base class, which builds the concrete subclass and
 * passes the matched views to the constructor below. The fields are final and set once there, so
 * callers read them directly after inflate or bind returns: the pager, the toolbar images and
 * texts, the bottom detail view and the float view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenderen.android.ui.ViewPagerFixed;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.display.ui.ImagePreviewViewGroup;
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDetailBottom;
import com.ralrarix.motorfans.view.medialist.InteractiveFloatView;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView fake;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final FrameLayout flViewpager;
    @NonNull
    public final InteractiveFloatView floatView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgMore;
    @NonNull
    public final ImagePreviewViewGroup imgPreviewViewGroup;
    @NonNull
    public final ImageView imgSave;
    @NonNull
    public final FrameLayout layoutToolbar;
    @NonNull
    public final AppCompatTextView textRefuse;
    @NonNull
    public final TextView textReview;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final UsedMotorDetailBottom usedMotorDetailBottomView;
    @NonNull
    public final ViewPagerFixed viewPager;

    /**
     * Takes views already found in the inflated tree, in the order the subclass passes them, and
     * stores each in its matching final field. _localFieldCount goes to the base class as the
     * number of observed local fields.
     */
    public ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView fake,
            FrameLayout flContent, FrameLayout flViewpager, InteractiveFloatView floatView, ImageView imgBack,
            ImageView imgMore, ImagePreviewViewGroup imgPreviewViewGroup, ImageView imgSave,
            FrameLayout layoutToolbar, AppCompatTextView textRefuse, TextView textReview, TextView tvIndex,
            UsedMotorDetailBottom usedMotorDetailBottomView, ViewPagerFixed viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fake = fake;
        this.flContent = flContent;
        this.flViewpager = flViewpager;
        this.floatView = floatView;
        this.imgBack = imgBack;
        this.imgMore = imgMore;
        this.imgPreviewViewGroup = imgPreviewViewGroup;
        this.imgSave = imgSave;
        this.layoutToolbar = layoutToolbar;
        this.textRefuse = textRefuse;
        this.textReview = textReview;
        this.tvIndex = tvIndex;
        this.usedMotorDetailBottomView = usedMotorDetailBottomView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component with no parent, so the returned root gets no layout
        // params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Delegates to the base class with the fixed layout id. The null parent and false attach
        // flag mean the caller must add getRoot() to a window or container itself.
        return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component. When attachToRoot is true,
        // the inflated tree is added to root before this returns.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
    }

    /**
     * Wraps a tree that was already inflated from activity_image_preview, for example by
     * setContentView, instead of inflating a new one.
     */
    public static ActivityImagePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class builds the binding that matches the layout id. The cast only holds when
        // view came from this layout.
        return (ActivityImagePreviewBinding)bind(component, view, R.layout.activity_image_preview);
    }
}
