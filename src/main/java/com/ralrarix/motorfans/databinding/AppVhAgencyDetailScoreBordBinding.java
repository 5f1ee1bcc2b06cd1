/*
 * Declares the binding for the app_vh_agency_detail_score_bord layout, which publishes no view
 * fields. It carries three bindable variables: a DataBindingViewHolder, an item interact and a VO2
 * value. A concrete subclass implements the setters, and the getters only return the stored
 * fields, which are null until set. The static inflate and bind factories all end in
 * ViewDataBinding with R.layout.app_vh_agency_detail_score_bord, using DataBindingUtil's default
 * component unless one is given.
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
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailScoreBordItemInteract;
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailScoreBordVO2;

public abstract class AppVhAgencyDetailScoreBordBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AgencyDetailScoreBordItemInteract mItemInteract;

  @Bindable
  protected AgencyDetailScoreBordVO2 mVo;

  /**
   * No view parameters: the views of this layout are held privately by the implementing class
   * instead of being exposed here.
   */
  protected AppVhAgencyDetailScoreBordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so each setter's effect on dirty flags and rebinding is decided by the subclass.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable AgencyDetailScoreBordItemInteract itemInteract);

  @Nullable
  public AgencyDetailScoreBordItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable AgencyDetailScoreBordVO2 vo);

  @Nullable
  public AgencyDetailScoreBordVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAgencyDetailScoreBordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters; with true, the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyDetailScoreBordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_vh_agency_detail_score_bord via ViewDataBinding with the given
    // component and casts the created binding.
    return ViewDataBinding.<AppVhAgencyDetailScoreBordBinding>inflateInternal(inflater, R.layout.app_vh_agency_detail_score_bord, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAgencyDetailScoreBordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyDetailScoreBordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the inflated view has no parent-derived layout parameters until it
    // is added to a container.
    return ViewDataBinding.<AppVhAgencyDetailScoreBordBinding>inflateInternal(inflater, R.layout.app_vh_agency_detail_score_bord, null, false, component);
  }

  public static AppVhAgencyDetailScoreBordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAgencyDetailScoreBordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing inflated view for this layout id instead of inflating a new one.
    return (AppVhAgencyDetailScoreBordBinding)bind(component, view, R.layout.app_vh_agency_detail_score_bord);
  }
}
