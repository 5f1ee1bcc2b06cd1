/*
 * Connects the app_vh_car_image_color layout to its three views and to four bindable values: a
 * CarImageColorVO2, a BuryPointContext, a CarImageColorItemInteract and the DataBindingViewHolder.
 * There are two ways to get an instance: inflate builds a new view tree, and bind wraps an
 * existing one. Both pass R.layout.app_vh_car_image_color to ViewDataBinding. The constructor
 * fixes the view references once. A concrete subclass must supply the four setters that fill the
 * m-fields, and the getters only read those fields back.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vovh.CarImageColorItemInteract;
import com.ralrarix.motorfans.cars.vovh.CarImageColorVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.carbarn.color.MotorColorPieView;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhCarImageColorBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout vContainerLL;

    @NonNull
    public final MotorColorPieView vMotorColorPieView;

    @NonNull
    public final CircleImageView vhColorConditionImg;

    @Bindable
    public CarImageColorVO2 mVo;

    @Bindable
    public BuryPointContext mBp;

    @Bindable
    public CarImageColorItemInteract mItemInteract;

    @Bindable
    public DataBindingViewHolder mVh;

    public AppVhCarImageColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout vContainerLL
        , MotorColorPieView vMotorColorPieView
        , CircleImageView vhColorConditionImg
    ) {
        // The base class uses _localFieldCount to size its table of observed fields. The three
        // final view references are then stored once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.vContainerLL = vContainerLL;
        this.vMotorColorPieView = vMotorColorPieView;
        this.vhColorConditionImg = vhColorConditionImg;
    }

    public abstract void setVo(@Nullable CarImageColorVO2 vo);

    @Nullable
    public CarImageColorVO2 getVo() {
        return mVo;
    }

    public abstract void setBp(@Nullable BuryPointContext bp);

    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    public abstract void setItemInteract(@Nullable CarImageColorItemInteract itemInteract);

    @Nullable
    public CarImageColorItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static AppVhCarImageColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Fills in the app-wide default binding component. Root, if given, supplies the layout
        // params, and the view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhCarImageColorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AppVhCarImageColorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_car_image_color, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppVhCarImageColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhCarImageColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the root view's layout attributes are not resolved
        // against any container until a caller adds it.
        return (AppVhCarImageColorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_car_image_color, null, false, bindingComponent);
    }

    public static AppVhCarImageColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhCarImageColorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses a view that was already inflated from this layout instead of inflating a new one,
        // and casts the base result to this type.
        return (AppVhCarImageColorBinding)bind(bindingComponent, view, R.layout.app_vh_car_image_color);
    }
}
