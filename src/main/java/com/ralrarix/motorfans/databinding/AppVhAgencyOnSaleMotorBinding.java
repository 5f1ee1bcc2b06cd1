/*
 * Binds the on-sale motor row layout app_vh_agency_on_sale_motor to three variables: the holding
 * view holder, an interaction handler and the row data. Its static inflate and bind methods follow
 * the agency row binding above, with short overloads passing DataBindingUtil's default component
 * to the overloads that take it. Five child views, one image and four text views, are fixed at
 * construction, and the variables sit in Bindable fields read by plain getters and changed through
 * abstract setters.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.agency.widget.AgencyOnSaleMotorItemInteract;
import com.ralrarix.motorfans.modules.agency.widget.AgencyOnSaleMotorVO2;

public abstract class AppVhAgencyOnSaleMotorBinding extends ViewDataBinding {
    public static AppVhAgencyOnSaleMotorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhAgencyOnSaleMotorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot false lets a list adapter inflate the row with the parent's layout params
        // without adding it yet.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhAgencyOnSaleMotorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding for app_vh_agency_on_sale_motor, and the cast narrows
        // the generic result.
        return (AppVhAgencyOnSaleMotorBinding)ViewDataBinding.<AppVhAgencyOnSaleMotorBinding>bind(component, view, R.layout.app_vh_agency_on_sale_motor);
    }

    @Deprecated
    @NonNull
    public static AppVhAgencyOnSaleMotorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppVhAgencyOnSaleMotorBinding>inflateInternal(inflater, R.layout.app_vh_agency_on_sale_motor, parent, attachToRoot, component);
    }

    @NonNull
    public static AppVhAgencyOnSaleMotorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhAgencyOnSaleMotorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach means the XML root's layout_ attributes are dropped until
        // the view joins a container.
        return ViewDataBinding.<AppVhAgencyOnSaleMotorBinding>inflateInternal(inflater, R.layout.app_vh_agency_on_sale_motor, null, false, component);
    }

    @Bindable
    public DataBindingViewHolder mVh;

    @Bindable
    public AgencyOnSaleMotorItemInteract mItemInteract;

    @Bindable
    public AgencyOnSaleMotorVO2 mVo;

    @NonNull
    public final TextView textPriceDesc;
    @NonNull
    public final TextView tvGetPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView vMotorIV;
    @NonNull
    public final TextView vMotorNameTV;
    @NonNull
    public final TextView vMotorPriceTV;

    public AppVhAgencyOnSaleMotorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textPriceDesc, TextView tvGetPrice, androidx.appcompat.widget.AppCompatImageView vMotorIV,
        TextView vMotorNameTV, TextView vMotorPriceTV) {
        // The base class takes the component, the root view and how many observable variables it
        // tracks, and each child view is stored once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.textPriceDesc = textPriceDesc;
        this.tvGetPrice = tvGetPrice;
        this.vMotorIV = vMotorIV;
        this.vMotorNameTV = vMotorNameTV;
        this.vMotorPriceTV = vMotorPriceTV;
    }

    /**
     * Abstract, so only the concrete binding from inflate or bind implements how a new holder
     * reaches the views.
     */
    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        // Returns the stored holder, which is null until one is assigned.
        return mVh;
    }

    public abstract void setItemInteract(@Nullable AgencyOnSaleMotorItemInteract itemInteract);

    @Nullable
    public AgencyOnSaleMotorItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVo(@Nullable AgencyOnSaleMotorVO2 vo);

    @Nullable
    public AgencyOnSaleMotorVO2 getVo() {
        return mVo;
    }
}
