/*
 * Declares the typed binding for the order car driving-information layout. It holds the views that
 * carry ids, the four bindable variables and static factories that inflate or bind that layout.
 * Subclasses implement the setters and decide whether a change triggers a rebind, while the
 * getters just return the protected fields. The inflate and bind overloads without a component
 * fall back to DataBindingUtil's default component and delegate to the overloads that take one.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhOrderCarDrivingInformationBinding extends ViewDataBinding {

    /**
     * Receives the views the subclass has already located and stores each in its final field;
     * _localFieldCount passes straight through to ViewDataBinding.
     */
    public AppVhOrderCarDrivingInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardRoot
        , com.ralrarix.motorfans.common.ui.widget.DynamicHeightImageView imgBlur
        , android.widget.ImageView imgStart
        , android.widget.ImageView imgVideoCover
        , android.widget.TextView tvDisplayCollect
        , android.widget.TextView tvVideoDuration
        , androidx.recyclerview.widget.RecyclerView vhUsedMotorDetailImg
        , android.widget.FrameLayout videoFl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.imgBlur = imgBlur;
        this.imgStart = imgStart;
        this.imgVideoCover = imgVideoCover;
        this.tvDisplayCollect = tvDisplayCollect;
        this.tvVideoDuration = tvVideoDuration;
        this.vhUsedMotorDetailImg = vhUsedMotorDetailImg;
        this.videoFl = videoFl;
    }

    /**
     * Each view field is assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    public final com.ralrarix.motorfans.common.ui.widget.DynamicHeightImageView imgBlur;
    @NonNull
    public final android.widget.ImageView imgStart;
    @NonNull
    public final android.widget.ImageView imgVideoCover;
    @NonNull
    public final android.widget.TextView tvDisplayCollect;
    @NonNull
    public final android.widget.TextView tvVideoDuration;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView vhUsedMotorDetailImg;
    @NonNull
    public final android.widget.FrameLayout videoFl;

    @Bindable
    protected BuryPointContext mBp;
    @Bindable
    protected OrderCarDrivingInformationItemInteract mItemInteract;
    @Bindable
    protected DataBindingViewHolder mVh;
    @Bindable
    protected OrderCarDrivingInformationVO2 mVo;

    /**
     * Implementations choose whether storing a value schedules a rebind.
     */
    public abstract void setBp(@Nullable BuryPointContext Bp);
    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }
    public abstract void setItemInteract(@Nullable OrderCarDrivingInformationItemInteract ItemInteract);
    @Nullable
    public OrderCarDrivingInformationItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder Vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }
    public abstract void setVo(@Nullable OrderCarDrivingInformationVO2 Vo);
    @Nullable
    public OrderCarDrivingInformationVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhOrderCarDrivingInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppVhOrderCarDrivingInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding, typed by the
        // explicit type argument.
        return ViewDataBinding.<AppVhOrderCarDrivingInformationBinding>inflateInternal(inflater, R.layout.app_vh_order_car_driving_information, root, attachToRoot, component);
    }
    @NonNull
    public static AppVhOrderCarDrivingInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppVhOrderCarDrivingInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppVhOrderCarDrivingInformationBinding>inflateInternal(inflater, R.layout.app_vh_order_car_driving_information, null, false, component);
    }
    /**
     * Binds a view that is already inflated; the cast in the component overload assumes the view
     * came from app_vh_order_car_driving_information.
     */
    public static AppVhOrderCarDrivingInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhOrderCarDrivingInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhOrderCarDrivingInformationBinding)bind(component, view, R.layout.app_vh_order_car_driving_information);
    }
}
