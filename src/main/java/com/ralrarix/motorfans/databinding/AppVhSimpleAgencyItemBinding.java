/*
 * Holds the view references and bindable variables for the R.layout.app_vh_simple_agency_item
 * layout, with static factories that bind an existing view or inflate the layout. Every factory
 * overload ends in ViewDataBinding.bind or inflateInternal with this layout id. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(). The three variables are read through
 * plain getters. Their setters are abstract, so a concrete subclass decides how a new value
 * reaches the views.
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
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemItemInteract;
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemVO2;

/**
 * Abstract because the variable setters have no body here; instances come from the bind and
 * inflate factories.
 */
public abstract class AppVhSimpleAgencyItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivActivityRight;
    @NonNull
    public final ImageView ivHaloAuthor;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvAgencyName;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final LinearLayout vActionLL;
    @NonNull
    public final TextView vAskPriceTV;
    @NonNull
    public final TextView vPhoneTV;
    @NonNull
    public final ImageView vSecondHandIV;
    @Bindable
    public SimpleAgencyItemItemInteract mItemInteract;
    @Bindable
    public SimpleAgencyItemVO2 mVo;
    @Bindable
    public DataBindingViewHolder mVh;

    /**
     * Stores each child view passed in by the subclass in a final field; _localFieldCount is
     * forwarded to ViewDataBinding, which uses it to size its observed-field tracking.
     */
    public AppVhSimpleAgencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivActivityRight, ImageView ivHaloAuthor, ImageView ivLogo, TextView tvAgencyName
        , TextView tvDistance, LinearLayout vActionLL, TextView vAskPriceTV, TextView vPhoneTV
        , ImageView vSecondHandIV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActivityRight = ivActivityRight;
        this.ivHaloAuthor = ivHaloAuthor;
        this.ivLogo = ivLogo;
        this.tvAgencyName = tvAgencyName;
        this.tvDistance = tvDistance;
        this.vActionLL = vActionLL;
        this.vAskPriceTV = vAskPriceTV;
        this.vPhoneTV = vPhoneTV;
        this.vSecondHandIV = vSecondHandIV;
    }

    /**
     * Binds a view already inflated from app_vh_simple_agency_item, using the default binding
     * component.
     */
    public static AppVhSimpleAgencyItemBinding bind(@NonNull View view) {
        return AppVhSimpleAgencyItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhSimpleAgencyItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id handed to ViewDataBinding.bind decides which binding is created; the
        // result is cast to this type.
        return (AppVhSimpleAgencyItemBinding)bind(_bindingComponent, view, R.layout.app_vh_simple_agency_item);
    }

    /**
     * With attachToRoot true the root is added to viewGroup; with false, viewGroup only supplies
     * layout parameters.
     */
    @NonNull
    public static AppVhSimpleAgencyItemBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                       @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return AppVhSimpleAgencyItemBinding.inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhSimpleAgencyItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return AppVhSimpleAgencyItemBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhSimpleAgencyItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object _bindingComponent) {
        return (AppVhSimpleAgencyItemBinding)inflateInternal(layoutInflater, R.layout.app_vh_simple_agency_item, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AppVhSimpleAgencyItemBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                       @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (AppVhSimpleAgencyItemBinding)inflateInternal(layoutInflater, R.layout.app_vh_simple_agency_item, viewGroup, attachToRoot, _bindingComponent);
    }

    /**
     * Getters return the current fields and may be null before the matching setter has run.
     */
    @Nullable
    public SimpleAgencyItemItemInteract getItemInteract() {
        return mItemInteract;
    }

    /**
     * The subclass supplies the body and decides whether a new handler schedules a rebind.
     */
    public abstract void setItemInteract(@Nullable SimpleAgencyItemItemInteract simpleAgencyItemItemInteract);

    @Nullable
    public SimpleAgencyItemVO2 getVo() {
        return mVo;
    }

    public abstract void setVo(@Nullable SimpleAgencyItemVO2 simpleAgencyItemVO);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder dataBindingViewHolder);
}
