/*
 * Declares the typed binding for the app_vh_filter_battery_capacity layout: three views found in
 * that layout, three @Bindable variables, and static factories that inflate or wrap the layout.
 * The setters are abstract, so the implementing class decides whether storing a value marks work
 * or schedules a rebind. The getters return the protected fields as they are. Each factory without
 * a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, and
 * every factory casts the ViewDataBinding it gets back to this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBarExt2;

public abstract class AppVhFilterBatteryCapacityBinding extends ViewDataBinding {

    @NonNull
    public final DoubleButtonSeekBarExt2 motorFilterPopupPriceSeek;

    @NonNull
    public final TextView motorFilterPopupPriceTv;

    @NonNull
    public final RecyclerView motorFilterPopupRv;

    @Bindable
    protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

    @Bindable
    protected com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterBatteryCapacityVO2 mVo;

    @Bindable
    protected com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterBatteryCapacityItemInteract mItemInteract;

    /**
     * The implementing class passes in the three views already located in the inflated layout, and
     * passes _localFieldCount straight on to ViewDataBinding.
     */
    public AppVhFilterBatteryCapacityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DoubleButtonSeekBarExt2 motorFilterPopupPriceSeek
        , TextView motorFilterPopupPriceTv
        , RecyclerView motorFilterPopupRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.motorFilterPopupPriceSeek = motorFilterPopupPriceSeek;
        this.motorFilterPopupPriceTv = motorFilterPopupPriceTv;
        this.motorFilterPopupRv = motorFilterPopupRv;
    }

    public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);
    @Nullable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
        return mVh;    }

    public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterBatteryCapacityVO2 vo);
    @Nullable
    public com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterBatteryCapacityVO2 getVo() {
        return mVo;    }

    public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterBatteryCapacityItemInteract itemInteract);
    @Nullable
    public com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterBatteryCapacityItemInteract getItemInteract() {
        return mItemInteract;    }

    @NonNull
    public static AppVhFilterBatteryCapacityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }

    @NonNull
    @Deprecated
    public static AppVhFilterBatteryCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AppVhFilterBatteryCapacityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_filter_battery_capacity, null, false, component);    }

    @NonNull
    public static AppVhFilterBatteryCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }

    @NonNull
    @Deprecated
    public static AppVhFilterBatteryCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppVhFilterBatteryCapacityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_filter_battery_capacity, root, attachToRoot, component);    }

    /**
     * Wraps a view that was already inflated; the cast assumes the view came from
     * app_vh_filter_battery_capacity.
     */
    public static AppVhFilterBatteryCapacityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());    }

    @Deprecated
    public static AppVhFilterBatteryCapacityBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhFilterBatteryCapacityBinding)bind(component, view, R.layout.app_vh_filter_battery_capacity);    }

}
