/*
 * Gives typed access to the app_vh_order_car_imager layout through a Banner view handle, three
 * bindable variables (a DataBindingViewHolder, an OrderCarImagerItemInteract and an
 * OrderCarImagerVO2) and static factories that inflate or bind it. The concrete subclass supplies
 * the setters and the Banner instance. The getters return the fields as last stored, or null
 * before any set. The Banner is exposed directly, so callers configure it themselves rather than
 * through bindable variables.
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
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarImagerItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarImagerVO2;

import com.youth.banner.Banner;

public abstract class AppVhOrderCarImagerBinding extends ViewDataBinding {
  /**
   * The Banner with id banner, received from the subclass constructor and kept final for the
   * binding's lifetime.
   */
  @NonNull
  public final Banner banner;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected OrderCarImagerItemInteract mItemInteract;

  @Bindable
  protected OrderCarImagerVO2 mVo;

  /**
   * The subclass passes the Banner from slot 1 of its mapped views.
   */
  protected AppVhOrderCarImagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable OrderCarImagerItemInteract itemInteract);

  @Nullable
  public OrderCarImagerItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable OrderCarImagerVO2 vo);

  @Nullable
  public OrderCarImagerVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhOrderCarImagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhOrderCarImagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhOrderCarImagerBinding>inflateInternal(inflater, R.layout.app_vh_order_car_imager, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhOrderCarImagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhOrderCarImagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no layout params from a container.
    return ViewDataBinding.<AppVhOrderCarImagerBinding>inflateInternal(inflater, R.layout.app_vh_order_car_imager, null, false, component);
  }

  public static AppVhOrderCarImagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhOrderCarImagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree already inflated from app_vh_order_car_imager; the cast assumes the
    // view came from that layout.
    return (AppVhOrderCarImagerBinding)bind(component, view, R.layout.app_vh_order_car_imager);
  }
}
