/*
 * Declares the typed binding for the agency activity row. It holds the five views that the
 * generated subclass resolves from the layout, plus the four bindable variables and their getters.
 * Static helpers inflate or attach app_vh_agency_activity2. The abstract setters leave it to the
 * subclass to decide which variables mark the row dirty, and the inflate and bind overloads
 * without a component use the default one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2ItemInteract;
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhAgencyActivity2Binding extends ViewDataBinding {
  @NonNull
  public final TextView couponTv;

  @NonNull
  public final TextView motoActive;

  @NonNull
  public final FrameLayout rlInvalid;

  @NonNull
  public final TextView vTimeTV;

  @NonNull
  public final TextView vTitleTV;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public AgencyActivity2ItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public AgencyActivity2VO2 mVo;

  /**
   * Views arrive already cast from the subclass's binding array, in the order couponTv,
   * motoActive, rlInvalid, vTimeTV, vTitleTV.
   */
  public AppVhAgencyActivity2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponTv, TextView motoActive, FrameLayout rlInvalid, TextView vTimeTV,
      TextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponTv = couponTv;
    this.motoActive = motoActive;
    this.rlInvalid = rlInvalid;
    this.vTimeTV = vTimeTV;
    this.vTitleTV = vTitleTV;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable AgencyActivity2ItemInteract itemInteract);

  @Nullable
  public AgencyActivity2ItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AgencyActivity2VO2 Vo);

  @Nullable
  public AgencyActivity2VO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAgencyActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and returns its binding; attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<AppVhAgencyActivity2Binding>inflateInternal(inflater, R.layout.app_vh_agency_activity2, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAgencyActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<AppVhAgencyActivity2Binding>inflateInternal(inflater, R.layout.app_vh_agency_activity2, null, false, component);
  }

  public static AppVhAgencyActivity2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAgencyActivity2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_vh_agency_activity2.
    return (AppVhAgencyActivity2Binding)bind(component, view, R.layout.app_vh_agency_activity2);
  }
}
