/*
 * Holds typed references for the app_vh_ad_car_assembly layout: one RecyclerView plus three
 * bindable variables (an item interact, a VO2 value and a DataBindingViewHolder), which a concrete
 * subclass stores through the abstract setters. Instances come from the static inflate or bind
 * factories. Each factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.app_vh_ad_car_assembly, and the overloads without a component fill in DataBindingUtil's
 * default component. The getters return the protected fields as they are, so they give back
 * whatever the last setter stored, or null before any call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.business.ad.vh.AdCarAssemblyItemInteract;
import com.ralrarix.motorfans.business.ad.vh.AdCarAssemblyVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhAdCarAssemblyBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from a view the subclass has already located; the non-null
   * contract means the layout must always provide it.
   */
  @NonNull
  public final RecyclerView recyclerRec;

  @Bindable
  protected AdCarAssemblyItemInteract mItemInteract;

  @Bindable
  protected AdCarAssemblyVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track for change
   * callbacks; the RecyclerView arrives already found, so this class never searches the hierarchy
   * itself.
   */
  protected AppVhAdCarAssemblyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRec = recyclerRec;
  }

  public abstract void setItemInteract(@Nullable AdCarAssemblyItemInteract itemInteract);

  @Nullable
  public AdCarAssemblyItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable AdCarAssemblyVO2 vo);

  @Nullable
  public AdCarAssemblyVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhAdCarAssemblyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdCarAssemblyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAdCarAssemblyBinding>inflateInternal(inflater, R.layout.app_vh_ad_car_assembly, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAdCarAssemblyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdCarAssemblyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean the view carries no parent-derived layout parameters until
    // something adds it to a container.
    return ViewDataBinding.<AppVhAdCarAssemblyBinding>inflateInternal(inflater, R.layout.app_vh_ad_car_assembly, null, false, component);
  }

  public static AppVhAdCarAssemblyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAdCarAssemblyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view hierarchy that already exists instead of inflating one; the result is cast
    // to this abstract type.
    return (AppVhAdCarAssemblyBinding)bind(component, view, R.layout.app_vh_ad_car_assembly);
  }
}
