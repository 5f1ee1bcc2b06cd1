/*
 * Links the layout app_vh_filter_car_year to typed references for its price seek bar, price text
 * view and recycler view, and holds three nullable bindable variables: ItemInteract, Vh and Vo.
 * Callers get an instance from a static inflate or bind method, and every one of these ends in a
 * ViewDataBinding base routine. Variables are then assigned through the abstract setters, which a
 * concrete subclass must implement.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

/**
 * The three setters have no body here, so any object returned by inflate or bind is an instance of
 * some concrete subclass.
 */
public abstract class AppVhFilterCarYearBinding extends ViewDataBinding {

    // bindings
    public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterCarYearItemInteract ItemInteract);

    public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh);

    /**
     * The getters below read the public m-fields directly, so they show whatever was last written
     * there, whether by a setter implementation or by direct assignment.
     */
    public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterCarYearVO2 Vo);

    // variables
    @Bindable
    public com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterCarYearItemInteract mItemInteract;
    @Bindable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
    @Bindable
    public com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterCarYearVO2 mVo;
    // views
    @NonNull
    public final com.ralrarix.motorfans.cars.view.DoubleButtonSeekBarExt2 motorFilterPopupPriceSeek;
    @NonNull
    public final android.widget.TextView motorFilterPopupPriceTv;
    @NonNull
    public final RecyclerView motorFilterPopupRv;

    public AppVhFilterCarYearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralrarix.motorfans.cars.view.DoubleButtonSeekBarExt2 motorFilterPopupPriceSeek
        , android.widget.TextView motorFilterPopupPriceTv
        , RecyclerView motorFilterPopupRv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.motorFilterPopupPriceSeek = motorFilterPopupPriceSeek;
        this.motorFilterPopupPriceTv = motorFilterPopupPriceTv;
        this.motorFilterPopupRv = motorFilterPopupRv;
    }

    //getters
    @Nullable
    public com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterCarYearItemInteract getItemInteract() {
        return mItemInteract;
    }
    @Nullable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
        return mVh;
    }
    @Nullable
    public com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterCarYearVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhFilterCarYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhFilterCarYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation happens here, and root and attachToRoot pass straight through. With
        // attachToRoot false, root only supplies layout params and the new view is not added to
        // it.
        return ViewDataBinding.<AppVhFilterCarYearBinding>inflateInternal(inflater, R.layout.app_vh_filter_car_year, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppVhFilterCarYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhFilterCarYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the root view's layout params are not
        // resolved against any container.
        return ViewDataBinding.<AppVhFilterCarYearBinding>inflateInternal(inflater, R.layout.app_vh_filter_car_year, null, false, bindingComponent);
    }
    @NonNull
    public static AppVhFilterCarYearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhFilterCarYearBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the view to come from app_vh_filter_car_year. A view inflated from
        // another layout gives no binding of this type.
        return (AppVhFilterCarYearBinding)bind(bindingComponent, view, R.layout.app_vh_filter_car_year);
    }
}
