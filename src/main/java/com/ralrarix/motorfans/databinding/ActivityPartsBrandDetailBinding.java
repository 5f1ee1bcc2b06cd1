/*
 * Holds one final reference per view of the activity_parts_brand_detail layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in the data binding runtime with the same layout resource id, and the runtime picks
 * the concrete subclass, which hands the views to the constructor here. The constructor only
 * stores references, so a subclass must pass the views in the declared parameter order. The
 * non-deprecated overloads fill in the default binding component, then delegate to the deprecated
 * ones.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;

/**
 * Abstract: instances come from ActivityPartsBrandDetailBindingImpl, which fills these fields from
 * its mapped view array.
 */
public abstract class ActivityPartsBrandDetailBinding extends ViewDataBinding {

    /**
     * The field shares its name with its type. Java resolves each by context, so CoordinatorLayout
     * in a type position still means the widget class, while this.CoordinatorLayout means the
     * field.
     */
    @NonNull
    public final CoordinatorLayout CoordinatorLayout;

    @NonNull
    public final AppBarLayout appbarlayout;

    /**
     * Typed with a fully qualified name, as are several fields below, because those classes are
     * not imported here.
     */
    @NonNull
    public final com.youth.banner.Banner banner;

    @NonNull
    public final LinearLayout baseGestureLayout;

    @NonNull
    public final RelativeLayout brandDetailToolbar;

    @NonNull
    public final ImageView brandImg;

    @NonNull
    public final RelativeLayout rlBanner;

    @NonNull
    public final ImageView vBackIV;

    @NonNull
    public final TextView vBrandNameTV;

    @NonNull
    public final com.flyco.tablayout.MotorSlidingTabLayout vBrandTabLayout;

    @NonNull
    public final FrameLayout vContentFL;

    /**
     * The subclass fills this from slot 0 of the mapped array, so it is the layout's root view,
     * not a nested child.
     */
    @NonNull
    public final com.zenderen.android.framework.BaseGestureFrameLayout vGestureFL;

    @NonNull
    public final HorizontalRecyclerView vHotCarRV;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView vMoreIV;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView vSearchIV;

    @NonNull
    public final LinearLayout vViewedContainerLL;

    @NonNull
    public final HorizontalRecyclerView vViewedRV;

    @NonNull
    public final ViewPager viewPager;

    /**
     * _localFieldCount is the number of observable fields the binding watches, and the subclass
     * passes 0. Each view argument is stored as given, with no checks, so the caller's casts
     * decide which view lands in which field.
     */
    public ActivityPartsBrandDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout coordinatorLayout,
        com.google.android.material.appbar.AppBarLayout appbarlayout,
        com.youth.banner.Banner banner,
        LinearLayout baseGestureLayout,
        RelativeLayout brandDetailToolbar,
        ImageView brandImg,
        RelativeLayout rlBanner,
        ImageView vBackIV,
        TextView vBrandNameTV,
        com.flyco.tablayout.MotorSlidingTabLayout vBrandTabLayout,
        FrameLayout vContentFL,
        com.zenderen.android.framework.BaseGestureFrameLayout vGestureFL,
        HorizontalRecyclerView vHotCarRV,
        androidx.appcompat.widget.AppCompatImageView vMoreIV,
        androidx.appcompat.widget.AppCompatImageView vSearchIV,
        LinearLayout vViewedContainerLL,
        HorizontalRecyclerView vViewedRV,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CoordinatorLayout = coordinatorLayout;
        this.appbarlayout = appbarlayout;
        this.banner = banner;
        this.baseGestureLayout = baseGestureLayout;
        this.brandDetailToolbar = brandDetailToolbar;
        this.brandImg = brandImg;
        this.rlBanner = rlBanner;
        this.vBackIV = vBackIV;
        this.vBrandNameTV = vBrandNameTV;
        this.vBrandTabLayout = vBrandTabLayout;
        this.vContentFL = vContentFL;
        this.vGestureFL = vGestureFL;
        this.vHotCarRV = vHotCarRV;
        this.vMoreIV = vMoreIV;
        this.vSearchIV = vSearchIV;
        this.vViewedContainerLL = vViewedContainerLL;
        this.vViewedRV = vViewedRV;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityPartsBrandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the process-wide default component from DataBindingUtil and forwards to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartsBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: root is null and attachToRoot is false, so the caller must
        // attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPartsBrandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPartsBrandDetailBinding>inflateInternal(inflater, R.layout.activity_parts_brand_detail, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPartsBrandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated hierarchy is added to root, and the binding
        // still describes the layout's own root view.
        return ViewDataBinding.<ActivityPartsBrandDetailBinding>inflateInternal(inflater, R.layout.activity_parts_brand_detail, root, attachToRoot, component);
    }
    public static ActivityPartsBrandDetailBinding bind(@NonNull View view) {
        // For a view that was already inflated from activity_parts_brand_detail. The cast in the
        // overload below relies on the runtime returning a binding made for that same layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPartsBrandDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPartsBrandDetailBinding)bind(component, view, R.layout.activity_parts_brand_detail);
    }
}
