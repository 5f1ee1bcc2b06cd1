/*
 * Declares the typed view binding for the app_vh_m_rental_agency_section layout. It exposes only
 * the horizontal list recyclerMotor, and holds three bindable variables: the view holder, the
 * interaction handler and the section value object. AppVhMRentalAgencySectionBindingImpl below
 * extends it; that subclass maps the remaining views, fills them from the value object and routes
 * clicks to the handler. Every inflate and bind overload uses the same layout id, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is given.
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
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencySectionItemInteract;
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencySectionVO2;
import com.ralrarix.motorfans.view.HorizontalRecyclerView2;

public abstract class AppVhMRentalAgencySectionBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalRecyclerView2 recyclerMotor;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MRentalAgencySectionItemInteract mItemInteract;

  @Bindable
  protected MRentalAgencySectionVO2 mVo;

  /**
   * The recyclerMotor passed in is bindings[1], taken from the array that the subclass builds with
   * mapBindings.
   */
  protected AppVhMRentalAgencySectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalRecyclerView2 recyclerMotor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMotor = recyclerMotor;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    // The subclass setter only stores this field, so the getter returns whatever was last
    // assigned, or null.
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MRentalAgencySectionItemInteract itemInteract);

  @Nullable
  public MRentalAgencySectionItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MRentalAgencySectionVO2 vo);

  @Nullable
  public MRentalAgencySectionVO2 getVo() {
    // Null until setVo runs. The subclass reads this field again at click time, so it may differ
    // from what the views last displayed.
    return mVo;
  }

  @NonNull
  public static AppVhMRentalAgencySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMRentalAgencySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMRentalAgencySectionBinding>inflateInternal(inflater, R.layout.app_vh_m_rental_agency_section, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMRentalAgencySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMRentalAgencySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // view.
    return ViewDataBinding.<AppVhMRentalAgencySectionBinding>inflateInternal(inflater, R.layout.app_vh_m_rental_agency_section, null, false, component);
  }

  public static AppVhMRentalAgencySectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMRentalAgencySectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view under this layout id, then casts the
    // result to this type.
    return (AppVhMRentalAgencySectionBinding)bind(component, view, R.layout.app_vh_m_rental_agency_section);
  }
}
