/*
 * Declares the binding type for the zone index mine item layout, which exposes no views and no
 * variables and only offers static inflate and bind factories tied to app_vh_zone_index_mine_item.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppVhZoneIndexMineItemBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass; this base class keeps no state of its own.
   */
  protected AppVhZoneIndexMineItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppVhZoneIndexMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneIndexMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneIndexMineItemBinding>inflateInternal(inflater, R.layout.app_vh_zone_index_mine_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhZoneIndexMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneIndexMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<AppVhZoneIndexMineItemBinding>inflateInternal(inflater, R.layout.app_vh_zone_index_mine_item, null, false, component);
  }

  public static AppVhZoneIndexMineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneIndexMineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps an existing view of this layout instead of inflating a new one.
    return (AppVhZoneIndexMineItemBinding)bind(component, view, R.layout.app_vh_zone_index_mine_item);
  }
}
