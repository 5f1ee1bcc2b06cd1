/*
 * Abstract data-binding class for the car-info row of a goods-model search result. It holds the
 * eight views taken from the layout and the three bindable variables, and its static inflate and
 * bind factories produce the concrete binding for that layout. The abstract setters are left to
 * the generated subclass, which decides which variable changes mark views for rebinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorActPriceView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelCarInfoItemInteract;
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelCarInfoVO2;

public abstract class AppVhSearchAllGoodsModelCarInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clContainer;
    @NonNull
    public final LinearLayout llPriceTopRoot;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final MotorActPriceView tvPriceNow;
    @NonNull
    public final TextView tvPriceTop;
    @NonNull
    public final TextView tvPriceTopDesc;
    @NonNull
    public final TextView tvStatue;
    @NonNull
    public final TextView vTitleTV;
    /**
     * These fields are protected so the subclass setters can write them. The getters below return
     * whatever was last set, or null before any setter has run.
     */
    @Bindable
    protected SearchAllGoodsModelCarInfoItemInteract mItemInteract;
    @Bindable
    protected DataBindingViewHolder mVh;
    @Bindable
    protected SearchAllGoodsModelCarInfoVO2 mVo;

    /**
     * The subclass passes each view in from its bindings array, in the order of these parameters.
     * The local field count goes straight to ViewDataBinding.
     */
    public AppVhSearchAllGoodsModelCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout clContainer, LinearLayout llPriceTopRoot, TextView tvLabel, MotorActPriceView tvPriceNow,
            TextView tvPriceTop, TextView tvPriceTopDesc, TextView tvStatue, TextView vTitleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.llPriceTopRoot = llPriceTopRoot;
        this.tvLabel = tvLabel;
        this.tvPriceNow = tvPriceNow;
        this.tvPriceTop = tvPriceTop;
        this.tvPriceTopDesc = tvPriceTopDesc;
        this.tvStatue = tvStatue;
        this.vTitleTV = vTitleTV;
    }

    public abstract void setItemInteract(@Nullable SearchAllGoodsModelCarInfoItemInteract itemInteract);

    /**
     * In the shown subclass this only stores the holder and triggers no rebind.
     */
    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    public abstract void setVo(@Nullable SearchAllGoodsModelCarInfoVO2 vo);

    @Nullable
    public SearchAllGoodsModelCarInfoItemInteract getItemInteract() {
        return mItemInteract;
    }

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @Nullable
    public SearchAllGoodsModelCarInfoVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhSearchAllGoodsModelCarInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. root and attachToRoot work as they do for
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppVhSearchAllGoodsModelCarInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding generated for it, cast to
        // this type.
        return ViewDataBinding.<AppVhSearchAllGoodsModelCarInfoBinding>inflateInternal(inflater, R.layout.app_vh_search_all_goods_model_car_info, root, attachToRoot, component);
    }

    @NonNull
    public static AppVhSearchAllGoodsModelCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached (a null root and attachToRoot set to
        // false).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppVhSearchAllGoodsModelCarInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AppVhSearchAllGoodsModelCarInfoBinding>inflateInternal(inflater, R.layout.app_vh_search_all_goods_model_car_info, null, false, component);
    }

    public static AppVhSearchAllGoodsModelCarInfoBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated. The layout id tells data binding which
        // generated binding to create.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhSearchAllGoodsModelCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhSearchAllGoodsModelCarInfoBinding)bind(component, view, R.layout.app_vh_search_all_goods_model_car_info);
    }
}
