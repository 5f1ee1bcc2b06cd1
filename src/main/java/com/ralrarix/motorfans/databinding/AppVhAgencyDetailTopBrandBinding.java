/*
 * Declares the typed binding for the agency detail top brand row. It exposes no views by id, only
 * three bindable variables: a view holder, an interaction handler and a value object. The concrete
 * subclass supplies the setters, and the getters return the stored fields. Every static inflate
 * and bind method targets the same layout resource and defaults the binding component when none is
 * given. Each either inflates the layout or wraps a view already inflated from it.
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
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailTopBrandItemInteract;
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailTopBrandVO2;

public abstract class AppVhAgencyDetailTopBrandBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AgencyDetailTopBrandItemInteract mItemInteract;

  @Bindable
  protected AgencyDetailTopBrandVO2 mVo;

  /**
   * Takes no view arguments, so any bound views stay private to the subclass.
   */
  protected AppVhAgencyDetailTopBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable AgencyDetailTopBrandItemInteract itemInteract);

  @Nullable
  public AgencyDetailTopBrandItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable AgencyDetailTopBrandVO2 vo);

  @Nullable
  public AgencyDetailTopBrandVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must attach the
   * returned view.
   */
  @NonNull
  public static AppVhAgencyDetailTopBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that accepts a caller-chosen binding component; the other overloads pass the
   * default one.
   */
  @Deprecated
  @NonNull
  public static AppVhAgencyDetailTopBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAgencyDetailTopBrandBinding>inflateInternal(inflater, R.layout.app_vh_agency_detail_top_brand, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAgencyDetailTopBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyDetailTopBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhAgencyDetailTopBrandBinding>inflateInternal(inflater, R.layout.app_vh_agency_detail_top_brand, null, false, component);
  }

  /**
   * The view must be the root of app_vh_agency_detail_top_brand, or the cast in the overload below
   * fails.
   */
  public static AppVhAgencyDetailTopBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAgencyDetailTopBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhAgencyDetailTopBrandBinding)bind(component, view, R.layout.app_vh_agency_detail_top_brand);
  }
}
