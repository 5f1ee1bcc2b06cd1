/*
 * Declares the binding for layout app_vh_zone_item. No view in it has an id, so there are no
 * public view fields. It keeps the bindable variables vh, itemInteract and vo in protected fields
 * that the subclass's setters fill. All the static inflate and bind overloads resolve this one
 * layout resource, using the default component when none is passed.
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
import com.ralrarix.motorfans.modules.zone.index.search.ZoneItemItemInteract;
import com.ralrarix.motorfans.modules.zone.index.search.ZoneItemVO2;

public abstract class AppVhZoneItemBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected ZoneItemItemInteract mItemInteract;

  @Bindable
  protected ZoneItemVO2 mVo;

  /**
   * Only the base-class state is set up here, since there are no id views to hold.
   */
  protected AppVhZoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to the subclass, which decides whether a change marks the binding dirty; the getters
   * return null until set.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable ZoneItemItemInteract itemInteract);

  @Nullable
  public ZoneItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable ZoneItemVO2 vo);

  @Nullable
  public ZoneItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so plain callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the result is detached, regardless of attachToRoot.
    return ViewDataBinding.<AppVhZoneItemBinding>inflateInternal(inflater, R.layout.app_vh_zone_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent layout params.
    return ViewDataBinding.<AppVhZoneItemBinding>inflateInternal(inflater, R.layout.app_vh_zone_item, null, false, component);
  }

  public static AppVhZoneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type requires a view inflated from this layout resource.
    return (AppVhZoneItemBinding)bind(component, view, R.layout.app_vh_zone_item);
  }
}
