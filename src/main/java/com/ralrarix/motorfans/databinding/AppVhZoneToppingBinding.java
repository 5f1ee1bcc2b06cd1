/*
 * Exposes the views of the app_vh_zone_topping layout and four bindable variables as one typed
 * binding for a view holder. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. A concrete subclass
 * created through those factories fills the seven final view fields through the constructor.
 * Variable values live in the public m-prefixed fields: the getters read them back, and the
 * abstract setters leave the storing to the subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneToppingItemInteract;
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneToppingVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhZoneToppingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flPinedOne;

  @NonNull
  public final RelativeLayout flPinedTwo;

  /**
   * rlSticky is the layout's root view, slot 0 in the subclass's binding array, and is never
   * looked up by id.
   */
  @NonNull
  public final RelativeLayout rlSticky;

  @NonNull
  public final TextView tvPinedOne;

  @NonNull
  public final TextView tvPinedTwo;

  @NonNull
  public final TextView tvZDOne;

  @NonNull
  public final TextView tvZDTwo;

  /**
   * The setters in the subclass write these public fields directly, so each getter returns
   * whatever was set last, and null before any set.
   */
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public ZoneToppingItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ZoneToppingVO2 mVo;

  /**
   * The view arguments must already be resolved from the inflated hierarchy; _localFieldCount is
   * the number of observable slots the superclass allocates, and the subclass passes 0.
   */
  public AppVhZoneToppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flPinedOne, RelativeLayout flPinedTwo, RelativeLayout rlSticky,
      TextView tvPinedOne, TextView tvPinedTwo, TextView tvZDOne, TextView tvZDTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPinedOne = flPinedOne;
    this.flPinedTwo = flPinedTwo;
    this.rlSticky = rlSticky;
    this.tvPinedOne = tvPinedOne;
    this.tvPinedTwo = tvPinedTwo;
    this.tvZDOne = tvZDOne;
    this.tvZDTwo = tvZDTwo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable ZoneToppingItemInteract itemInteract);

  @Nullable
  public ZoneToppingItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable ZoneToppingVO2 vo);

  @Nullable
  public ZoneToppingVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the inflated hierarchy is
   * added to root.
   */
  @NonNull
  public static AppVhZoneToppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied to the root
   * view.
   */
  @NonNull
  public static AppVhZoneToppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneToppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneToppingBinding>inflateInternal(inflater, R.layout.app_vh_zone_topping, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhZoneToppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneToppingBinding>inflateInternal(inflater, R.layout.app_vh_zone_topping, null, false, component);
  }

  /**
   * Binds an already inflated view of app_vh_zone_topping rather than inflating a new one; the
   * base bind result is cast to this type.
   */
  public static AppVhZoneToppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneToppingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhZoneToppingBinding)bind(component, view, R.layout.app_vh_zone_topping);
  }
}
