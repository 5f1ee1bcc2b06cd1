/*
 * Binding base for the app_vh_invalid_zone_name layout, which exposes no view fields. It has only
 * three bindable variables: an InvalidZoneNameItemInteract, the DataBindingViewHolder and an
 * InvalidZoneNameVO2. The constructor just forwards to ViewDataBinding. Setting the variables is
 * left to a subclass through abstract setters, and getters read the public fields back. Inflate
 * and bind overloads without a component forward to their deprecated twins with DataBindingUtil's
 * default component.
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
import com.ralrarix.motorfans.modules.zone.list.InvalidZoneNameItemInteract;
import com.ralrarix.motorfans.modules.zone.list.InvalidZoneNameVO2;

public abstract class AppVhInvalidZoneNameBinding extends ViewDataBinding {
  /**
   * Public and non-final, so a direct write skips setItemInteract, and the same holds for mVh and
   * mVo.
   */
  @Bindable
  public InvalidZoneNameItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public InvalidZoneNameVO2 mVo;

  /**
   * Takes no view arguments because this layout names no views that callers can reach as fields.
   */
  public AppVhInvalidZoneNameBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable InvalidZoneNameItemInteract itemInteract);

  @Nullable
  public InvalidZoneNameItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable InvalidZoneNameVO2 vo);

  /**
   * Null until a value object is stored.
   */
  @Nullable
  public InvalidZoneNameVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhInvalidZoneNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhInvalidZoneNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AppVhInvalidZoneNameBinding>inflateInternal(inflater, R.layout.app_vh_invalid_zone_name, root, attachToParent, component);
  }

  @NonNull
  public static AppVhInvalidZoneNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhInvalidZoneNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the four-argument overload, but with no parent and no attach.
    return ViewDataBinding.<AppVhInvalidZoneNameBinding>inflateInternal(inflater, R.layout.app_vh_invalid_zone_name, null, false, component);
  }

  public static AppVhInvalidZoneNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhInvalidZoneNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from app_vh_invalid_zone_name for this cast to hold.
    return (AppVhInvalidZoneNameBinding)bind(component, view, R.layout.app_vh_invalid_zone_name);
  }
}
