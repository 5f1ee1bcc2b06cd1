/*
 * Describes one row of the app_vh_invalid_zone_list layout: the img and zoneName views plus three
 * bindable variables. These are an InvalidZoneListItemInteract, the DataBindingViewHolder and the
 * InvalidZoneListVO2 row value. Setters are abstract, so the concrete subclass decides how a new
 * value marks views for rebinding, while getters simply return the backing fields. Static inflate
 * and bind overloads mirror each other, and the ones without a component use DataBindingUtil's
 * default.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.list.InvalidZoneListItemInteract;
import com.ralrarix.motorfans.modules.zone.list.InvalidZoneListVO2;

public abstract class AppVhInvalidZoneListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView zoneName;

  /**
   * These fields are public and non-final, so assigning one directly skips the abstract setter the
   * subclass implements.
   */
  @Bindable
  public InvalidZoneListItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public InvalidZoneListVO2 mVo;

  /**
   * The two views are stored once as final fields, while the variables start null.
   */
  public AppVhInvalidZoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView zoneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.zoneName = zoneName;
  }

  public abstract void setItemInteract(@Nullable InvalidZoneListItemInteract itemInteract);

  /**
   * Returns null until a value has been stored, and the same holds for getVh and getVo below.
   */
  @Nullable
  public InvalidZoneListItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable InvalidZoneListVO2 vo);

  @Nullable
  public InvalidZoneListVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhInvalidZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhInvalidZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AppVhInvalidZoneListBinding>inflateInternal(inflater, R.layout.app_vh_invalid_zone_list, root, attachToParent, component);
  }

  @NonNull
  public static AppVhInvalidZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhInvalidZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller is responsible for placing the returned root.
    return ViewDataBinding.<AppVhInvalidZoneListBinding>inflateInternal(inflater, R.layout.app_vh_invalid_zone_list, null, false, component);
  }

  public static AppVhInvalidZoneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhInvalidZoneListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of a lookup keyed on app_vh_invalid_zone_list, so the view must come from
    // that layout.
    return (AppVhInvalidZoneListBinding)bind(component, view, R.layout.app_vh_invalid_zone_list);
  }
}
