/*
 * Declares the binding for the used-motor details agency widget. It exposes five views (gender
 * icon, logo, horizontal motor list, right-hand text and author view) and four bindable variables.
 * Static factories inflate layout app_vh_uesd_motor_details_agency_car_widget or wrap a view that
 * already exists, and the non-deprecated overloads pass DataBindingUtil's default component.
 * Getters return the fields directly and the setters are abstract, so each subclass setter decides
 * whether its variable schedules a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.UesdMotorDetailsAgencyCarWidgetItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UesdMotorDetailsAgencyCarWidgetVO2;
import com.ralrarix.motorfans.view.HorizontalRecyclerView2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUesdMotorDetailsAgencyCarWidgetBinding extends ViewDataBinding {
    /**
     * All five views are marked non-null; the subclass constructor takes each one from a fixed
     * binding slot.
     */
    @NonNull
    public final ImageView homeFeedAuthorGender;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final HorizontalRecyclerView2 recyclerMotor;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final HaloAuthorView vAuthorView;
    /**
     * Public bindable fields; writing them directly skips the subclass setters and the dirty bits
     * those setters set.
     */
    @Bindable
    public BuryPointContext mBp;
    @Bindable
    public UesdMotorDetailsAgencyCarWidgetItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;
    @Bindable
    public UesdMotorDetailsAgencyCarWidgetVO2 mVo;
    /**
     * The constructor only stores the views, in the order the subclass passes them; this class
     * itself never sets tags or listeners on them.
     */
    public AppVhUesdMotorDetailsAgencyCarWidgetBinding(Object _bindingComponent, View _root,
                                                          int _localFieldCount, ImageView homeFeedAuthorGender, ImageView ivLogo,
                                                          HorizontalRecyclerView2 recyclerMotor, TextView tvRight, HaloAuthorView vAuthorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeFeedAuthorGender = homeFeedAuthorGender;
        this.ivLogo = ivLogo;
        this.recyclerMotor = recyclerMotor;
        this.tvRight = tvRight;
        this.vAuthorView = vAuthorView;
    }

    @NonNull
    public static AppVhUesdMotorDetailsAgencyCarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhUesdMotorDetailsAgencyCarWidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppVhUesdMotorDetailsAgencyCarWidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                                      @Nullable Object component) {
        // Both inflate paths end here with this layout id; attachToRoot controls whether the
        // inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_uesd_motor_details_agency_car_widget, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AppVhUesdMotorDetailsAgencyCarWidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object component) {
        return ViewDataBinding.<AppVhUesdMotorDetailsAgencyCarWidgetBinding>inflateInternal(inflater,
                R.layout.app_vh_uesd_motor_details_agency_car_widget, null, false, component);
    }

    public static AppVhUesdMotorDetailsAgencyCarWidgetBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhUesdMotorDetailsAgencyCarWidgetBinding bind(@NonNull View view,
                                                                   @Nullable Object component) {
        // The layout id tells the binding machinery which binding to create, and the result is
        // cast to this type.
        return (AppVhUesdMotorDetailsAgencyCarWidgetBinding) bind(component, view, R.layout.app_vh_uesd_motor_details_agency_car_widget);
    }

    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    /**
     * In the subclass this only stores the value, and executeBindings never reads it.
     */
    public abstract void setBp(@Nullable BuryPointContext Bp);

    @Nullable
    public UesdMotorDetailsAgencyCarWidgetItemInteract getItemInteract() {
        return mItemInteract;
    }

    /**
     * The subclass marks bit 2 here, which no view-updating mask includes.
     */
    public abstract void setItemInteract(@Nullable UesdMotorDetailsAgencyCarWidgetItemInteract ItemInteract);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    /**
     * In the subclass this only stores the holder; no binding or click path reads it.
     */
    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    @Nullable
    public UesdMotorDetailsAgencyCarWidgetVO2 getVo() {
        return mVo;
    }

    /**
     * The subclass marks bit 4 here; with mask 20 in executeBindings, that refreshes every
     * data-driven view.
     */
    public abstract void setVo(@Nullable UesdMotorDetailsAgencyCarWidgetVO2 Vo);
}
