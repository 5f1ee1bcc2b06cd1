/*
 * Declares the typed binding for the app_vh_agency_trial_run layout. Four views with ids, three
 * TextViews and one AppCompatImageView, are exposed as public final fields alongside three
 * bindable variables for a view holder, an item-interaction handler and a VO. The setters are
 * abstract and are filled in by the implementing class. Static inflate and bind factories create
 * the binding, passing DataBindingUtil's default component unless a component is supplied.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.agency.widget.AgencyTrialRunItemInteract;
import com.ralrarix.motorfans.modules.agency.widget.AgencyTrialRunVO2;

public abstract class AppVhAgencyTrialRunBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPriceDesc;

  @NonNull
  public final AppCompatImageView vMotorIV;

  @NonNull
  public final TextView vMotorNameTV;

  @NonNull
  public final TextView vMotorPriceTV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AgencyTrialRunItemInteract mItemInteract;

  @Bindable
  protected AgencyTrialRunVO2 mVo;

  /**
   * The view arguments come in the same order as the fields and are each assigned once, so a
   * subclass must pass the views it already found in the inflated layout, in this order.
   */
  protected AppVhAgencyTrialRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textPriceDesc,
      AppCompatImageView vMotorIV,
      TextView vMotorNameTV,
      TextView vMotorPriceTV) {
    // super runs first, and only then are the view fields set.
    super(_bindingComponent, _root, _localFieldCount);
    this.textPriceDesc = textPriceDesc;
    this.vMotorIV = vMotorIV;
    this.vMotorNameTV = vMotorNameTV;
    this.vMotorPriceTV = vMotorPriceTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable AgencyTrialRunItemInteract itemInteract);

  @Nullable
  public AgencyTrialRunItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable AgencyTrialRunVO2 vo);

  @Nullable
  public AgencyTrialRunVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAgencyTrialRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyTrialRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies the layout params.
    return ViewDataBinding.<AppVhAgencyTrialRunBinding>inflateInternal(inflater, R.layout.app_vh_agency_trial_run, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAgencyTrialRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyTrialRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned unattached and LayoutInflater applies no
    // parent-derived layout params.
    return ViewDataBinding.<AppVhAgencyTrialRunBinding>inflateInternal(inflater, R.layout.app_vh_agency_trial_run, null, false, component);
  }

  public static AppVhAgencyTrialRunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAgencyTrialRunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from app_vh_agency_trial_run.
    return (AppVhAgencyTrialRunBinding)bind(component, view, R.layout.app_vh_agency_trial_run);
  }
}
