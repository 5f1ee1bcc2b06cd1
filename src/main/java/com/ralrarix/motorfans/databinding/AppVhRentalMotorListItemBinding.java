/*
 * Declares the typed binding for the app_vh_rental_motor_list_item layout. It holds five views
 * that have no expressions of their own, three bindable variables, and static factories that
 * inflate or bind that layout. The setters are abstract and are implemented by
 * AppVhRentalMotorListItemBindingImpl, which also marks dirty bits and rebinds; the getters here
 * only return the stored fields. The non-deprecated factories pass DataBindingUtil's default
 * component to the deprecated ones, which call inflateInternal or bind with this layout id.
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
import com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout;
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemItemInteract;
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemVO2;

public abstract class AppVhRentalMotorListItemBinding extends ViewDataBinding {
    @NonNull
    public final XFlowLayout flTags;
    @NonNull
    public final ImageView itemIvRecommend;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout priceContainer;
    @NonNull
    public final TextView tvPlaceStrOne;
    @Bindable
    protected RentalMotorListItemItemInteract mItemInteract;
    @Bindable
    protected DataBindingViewHolder mVh;
    @Bindable
    protected RentalMotorListItemVO2 mVo;
    /**
     * The subclass supplies the views already cast from its bindings array; _localFieldCount is
     * the number of observable fields the binding tracks, and the subclass passes 0.
     */
    public AppVhRentalMotorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, XFlowLayout flTags,
      ImageView itemIvRecommend, ImageView ivImg, LinearLayout priceContainer,
      TextView tvPlaceStrOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTags = flTags;
        this.itemIvRecommend = itemIvRecommend;
        this.ivImg = ivImg;
        this.priceContainer = priceContainer;
        this.tvPlaceStrOne = tvPlaceStrOne;
    }
    public abstract void setItemInteract(@Nullable RentalMotorListItemItemInteract ItemInteract);
    @Nullable
    public RentalMotorListItemItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder Vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }
    public abstract void setVo(@Nullable RentalMotorListItemVO2 Vo);
    @Nullable
    public RentalMotorListItemVO2 getVo() {
        return mVo;
    }
    @NonNull
    public static AppVhRentalMotorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when root is non-null and attachToRoot is true, the inflated
        // view is added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhRentalMotorListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AppVhRentalMotorListItemBinding bind(@NonNull View view) {
        // Expects a view that was inflated from this layout, and uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhRentalMotorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take an explicit component; the overloads above feed the
        // default component into them.
        return ViewDataBinding.<AppVhRentalMotorListItemBinding>inflateInternal(inflater, R.layout.app_vh_rental_motor_list_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AppVhRentalMotorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<AppVhRentalMotorListItemBinding>inflateInternal(inflater, R.layout.app_vh_rental_motor_list_item, null, false, component);
    }
    @Deprecated
    public static AppVhRentalMotorListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic binding that is looked up for this layout id to this type.
        return (AppVhRentalMotorListItemBinding)bind(component, view, R.layout.app_vh_rental_motor_list_item);
    }
}
