/*
 * Gives typed access to the views of the activity_main_driving_test layout: a sliding tab layout,
 * a view pager, back and update images, and coupon and hint texts. Its static inflate and bind
 * factories all go through the ViewDataBinding base class with this layout's id. The base class
 * creates the concrete subclass, which passes the found views to the constructor below. The final
 * fields are set there once, so callers use them right after a factory returns.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.ralrarix.motorfans.R;

public abstract class ActivityMainDrivingTestBinding extends ViewDataBinding {

    @NonNull
    public final MotorSlidingTabLayout ftablayout;
    @NonNull
    public final ImageView idBack;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final AppCompatTextView tvUserCoupon;
    @NonNull
    public final ImageView vAgencyApply;
    @NonNull
    public final LinearLayout vCouponCntLL;
    @NonNull
    public final AppCompatTextView vHintBtnTV;
    @NonNull
    public final LinearLayout vUpdateExamLL;
    @NonNull
    public final ImageView vUpdateIV;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Stores each view handed over by the subclass in its final field. _localFieldCount tells the
     * base class how many local fields are observed.
     */
    public ActivityMainDrivingTestBinding(Object _bindingComponent, View _root, int _localFieldCount, MotorSlidingTabLayout ftablayout,
            ImageView idBack, TextView tvAddr, AppCompatTextView tvUserCoupon, ImageView vAgencyApply,
            LinearLayout vCouponCntLL, AppCompatTextView vHintBtnTV, LinearLayout vUpdateExamLL,
            ImageView vUpdateIV, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftablayout = ftablayout;
        this.idBack = idBack;
        this.tvAddr = tvAddr;
        this.tvUserCoupon = tvUserCoupon;
        this.vAgencyApply = vAgencyApply;
        this.vCouponCntLL = vCouponCntLL;
        this.vHintBtnTV = vHintBtnTV;
        this.vUpdateExamLL = vUpdateExamLL;
        this.vUpdateIV = vUpdateIV;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityMainDrivingTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default binding component and no parent, so the caller attaches
        // getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainDrivingTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses the fixed layout id with a null parent and attach flag false, so the tree is
        // returned detached.
        return ViewDataBinding.<ActivityMainDrivingTestBinding>inflateInternal(inflater, R.layout.activity_main_driving_test, null, false, component);
    }

    @NonNull
    public static ActivityMainDrivingTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the component form with the default component. If attachToRoot is true,
        // the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainDrivingTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root still supplies layout params when attachToRoot is false.
        return ViewDataBinding.<ActivityMainDrivingTestBinding>inflateInternal(inflater, R.layout.activity_main_driving_test, root, attachToRoot, component);
    }

    public static ActivityMainDrivingTestBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, this wraps it instead of inflating a
        // second copy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainDrivingTestBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base class picks the binding by layout id. The cast only holds for a view from
        // activity_main_driving_test.
        return (ActivityMainDrivingTestBinding)bind(component, view, R.layout.activity_main_driving_test);
    }
}
