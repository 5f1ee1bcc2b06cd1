/*
 * Declares the view references and bindable variables for the brand car item row, along with
 * static factories that inflate or bind its layout, app_vh_brand_car_item. Subclasses supply the
 * setters, which decide how each variable reaches the views, while the getters here return the
 * stored fields. Each factory without a component argument delegates to its overload with
 * DataBindingUtil.getDefaultComponent(), and that overload calls inflateInternal or bind with the
 * layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemVO2;
import com.ralrarix.motorfans.view.NoTouchRecyclerView;

public abstract class AppVhBrandCarItemBinding extends ViewDataBinding {
    /**
     * The ten views below are resolved by a subclass from the inflated layout and stay fixed for
     * the binding's lifetime.
     */
    @NonNull
    public final TextView imgTip;
    @NonNull
    public final TextView motorInfoBarName;
    @NonNull
    public final ImageView motorInfoBarPic;
    @NonNull
    public final TextView motorInfoBarPrice;
    @NonNull
    public final TextView tvNoCar;
    @NonNull
    public final TextView vActTagTV;
    @NonNull
    public final TextView vHotAndScoreTV;
    @NonNull
    public final TextView vModelCntTV;
    @NonNull
    public final LinearLayout vModelLL;
    @NonNull
    public final NoTouchRecyclerView vModelRV;
    /**
     * Bindable variables, written by the subclass setters and read back by the getters below.
     */
    @Bindable
    protected BrandCarItemItemInteract mItemInteract;
    @Bindable
    protected DataBindingViewHolder mVh;
    @Bindable
    protected BrandCarItemVO2 mVo;
    /**
     * The views are assigned by position, so swapping two TextView arguments would compile and
     * quietly bind the wrong view. _localFieldCount tells the parent how many observable fields a
     * subclass tracks.
     */
    public AppVhBrandCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView imgTip, TextView motorInfoBarName, ImageView motorInfoBarPic,
        TextView motorInfoBarPrice, TextView tvNoCar, TextView vActTagTV, TextView vHotAndScoreTV,
        TextView vModelCntTV, LinearLayout vModelLL, NoTouchRecyclerView vModelRV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTip = imgTip;
        this.motorInfoBarName = motorInfoBarName;
        this.motorInfoBarPic = motorInfoBarPic;
        this.motorInfoBarPrice = motorInfoBarPrice;
        this.tvNoCar = tvNoCar;
        this.vActTagTV = vActTagTV;
        this.vHotAndScoreTV = vHotAndScoreTV;
        this.vModelCntTV = vModelCntTV;
        this.vModelLL = vModelLL;
        this.vModelRV = vModelRV;
    }

    public abstract void setItemInteract(@Nullable BrandCarItemItemInteract itemInteract);

    @Nullable
    public BrandCarItemItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVo(@Nullable BrandCarItemVO2 vo);

    @Nullable
    public BrandCarItemVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhBrandCarItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root. With false, root only supplies
        // the row's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhBrandCarItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding in one step, and the generic type fixes the
        // returned binding class.
        return ViewDataBinding.<AppVhBrandCarItemBinding>inflateInternal(inflater, R.layout.app_vh_brand_car_item, root, attachToRoot, component);
    }

    @NonNull
    public static AppVhBrandCarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhBrandCarItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and no attach, the row root's layout_ attributes are not turned into
        // layout parameters. Callers that need those attributes should use the overload that takes
        // a parent.
        return ViewDataBinding.<AppVhBrandCarItemBinding>inflateInternal(inflater, R.layout.app_vh_brand_car_item, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static AppVhBrandCarItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhBrandCarItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects which binding class to create for the view, and the result is cast
        // to this type.
        return (AppVhBrandCarItemBinding)bind(component, view, R.layout.app_vh_brand_car_item);
    }
}
