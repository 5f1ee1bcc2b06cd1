/*
 * Declares the typed binding for the app_vh_filter_endurance_container layout. It holds a seek
 * bar, a text view and a RecyclerView found in that layout, plus vh, vo and itemInteract as
 * @Bindable variables. The setters are abstract and the getters return the stored fields. The
 * static inflate and bind methods build or wrap the layout through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() whenever the caller gives no component, and cast the
 * result to this type.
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

public abstract class AppVhFilterEnduranceContainerBinding extends ViewDataBinding {

    @NonNull
    public final DoubleButtonSeekBarExt2 motorFilterPopupPriceSeek;

    @NonNull
    public final TextView motorFilterPopupPriceTv;

    @NonNull
    public final RecyclerView motorFilterPopupRv;

    @Bindable
    protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

    @Bindable
    protected com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterEnduranceContainerVO2 mVo;

    @Bindable
    protected com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterEnduranceContainerItemInteract mItemInteract;

    /**
     * The caller supplies the three views after locating them in the inflated layout;
     * _localFieldCount is passed to ViewDataBinding unchanged.
     */
    public AppVhFilterEnduranceContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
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

    public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterEnduranceContainerVO2 vo);
    @Nullable
    public com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterEnduranceContainerVO2 getVo() {
        return mVo;    }

    public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterEnduranceContainerItemInteract itemInteract);
    @Nullable
    public com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterEnduranceContainerItemInteract getItemInteract() {
        return mItemInteract;    }

    @NonNull
    public static AppVhFilterEnduranceContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }

    @NonNull
    @Deprecated
    public static AppVhFilterEnduranceContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AppVhFilterEnduranceContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_filter_endurance_container, null, false, component);    }

    @NonNull
    public static AppVhFilterEnduranceContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }

    @NonNull
    @Deprecated
    public static AppVhFilterEnduranceContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppVhFilterEnduranceContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_filter_endurance_container, root, attachToRoot, component);    }

    /**
     * Wraps an existing view; the cast assumes the view was inflated from
     * app_vh_filter_endurance_container.
     */
    public static AppVhFilterEnduranceContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());    }

    @Deprecated
    public static AppVhFilterEnduranceContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhFilterEnduranceContainerBinding)bind(component, view, R.layout.app_vh_filter_endurance_container);    }

}
