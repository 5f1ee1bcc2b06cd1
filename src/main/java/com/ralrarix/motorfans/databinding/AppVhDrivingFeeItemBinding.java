/*
 * Declares the typed handle for app_vh_driving_fee_item. It exposes no view references and carries
 * only the vo and vh bindable variables. The static inflate overloads feed the layout id to
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view; both cast the result
 * to this type. Overloads without a component pass DataBindingUtil's default one. The subclass
 * keeps the views private and fills them from vo.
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
import com.ralrarix.motorfans.cars.driving.vh.DrivingFeeItemVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhDrivingFeeItemBinding extends ViewDataBinding {
  /**
   * Backing field for getVo; the subclass's setVo writes it, and it is null until then.
   */
  @Bindable
  protected DrivingFeeItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Takes no view arguments because the layout registers no view ids.
   */
  protected AppVhDrivingFeeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable DrivingFeeItemVO2 vo);

  @Nullable
  public DrivingFeeItemVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhDrivingFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDrivingFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDrivingFeeItemBinding>inflateInternal(inflater, R.layout.app_vh_driving_fee_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhDrivingFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDrivingFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<AppVhDrivingFeeItemBinding>inflateInternal(inflater, R.layout.app_vh_driving_fee_item, null, false, component);
  }

  public static AppVhDrivingFeeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDrivingFeeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout instead of inflating a new one.
    return (AppVhDrivingFeeItemBinding)bind(component, view, R.layout.app_vh_driving_fee_item);
  }
}
