/*
 * Declares the typed binding for the agency detail top tag row. It exposes one text view found by
 * id and three bindable variables: a view holder, an interaction handler and a value object. The
 * concrete subclass supplies the setters, and the getters return the stored fields. Every static
 * inflate and bind method targets the same layout resource and defaults the binding component when
 * none is given.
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
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailTopTagItemInteract;
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailTopTagVO2;

public abstract class AppVhAgencyDetailTopTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView vTagTV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AgencyDetailTopTagItemInteract mItemInteract;

  @Bindable
  protected AgencyDetailTopTagVO2 mVo;

  /**
   * vTagTV comes from slot 1 of the subclass's mapped array.
   */
  protected AppVhAgencyDetailTopTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vTagTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTagTV = vTagTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable AgencyDetailTopTagItemInteract itemInteract);

  @Nullable
  public AgencyDetailTopTagItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable AgencyDetailTopTagVO2 vo);

  @Nullable
  public AgencyDetailTopTagVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must attach the
   * view.
   */
  @NonNull
  public static AppVhAgencyDetailTopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that accepts a caller-chosen binding component; the other overloads pass the
   * default.
   */
  @Deprecated
  @NonNull
  public static AppVhAgencyDetailTopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAgencyDetailTopTagBinding>inflateInternal(inflater, R.layout.app_vh_agency_detail_top_tag, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAgencyDetailTopTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyDetailTopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhAgencyDetailTopTagBinding>inflateInternal(inflater, R.layout.app_vh_agency_detail_top_tag, null, false, component);
  }

  /**
   * The view must be the root of app_vh_agency_detail_top_tag for the cast below to hold.
   */
  public static AppVhAgencyDetailTopTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAgencyDetailTopTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhAgencyDetailTopTagBinding)bind(component, view, R.layout.app_vh_agency_detail_top_tag);
  }
}
