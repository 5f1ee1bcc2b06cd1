/*
 * Declares the views of the self_mall_logistics_details_gray_item layout and one variable, a
 * TrackingInfo stored in mTrackingInfo. setTrackingInfo is abstract, so a subclass must store the
 * value and schedule any rebind. getTrackingInfo returns whatever was last stored, or null. All
 * static factories resolve to this layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.ralrarix.motorfans.modules.mall.self.order.response.TrackingInfo;

public abstract class SelfMallLogisticsDetailsGrayItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * line, line1, paddingView and yellowOval are typed as plain View, so only View methods apply
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View paddingView;

  @NonNull
  public final TextView time;

  @NonNull
  public final View yellowOval;

  @Bindable
  protected TrackingInfo mTrackingInfo;

  /**
   * Views are stored in parameter order, so a subclass must pass them in exactly this order.
   */
  protected SelfMallLogisticsDetailsGrayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      View line,
      View line1,
      View paddingView,
      TextView time,
      View yellowOval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.line = line;
    this.line1 = line1;
    this.paddingView = paddingView;
    this.time = time;
    this.yellowOval = yellowOval;
  }

  public abstract void setTrackingInfo(@Nullable TrackingInfo trackingInfo);

  @Nullable
  public TrackingInfo getTrackingInfo() {
    return mTrackingInfo;
  }

  @NonNull
  public static SelfMallLogisticsDetailsGrayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the other inflate overloads follow the same pattern.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfMallLogisticsDetailsGrayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelfMallLogisticsDetailsGrayItemBinding>inflateInternal(inflater, R.layout.self_mall_logistics_details_gray_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelfMallLogisticsDetailsGrayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfMallLogisticsDetailsGrayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false: the row comes back unattached.
    return ViewDataBinding.<SelfMallLogisticsDetailsGrayItemBinding>inflateInternal(inflater, R.layout.self_mall_logistics_details_gray_item, null, false, component);
  }

  public static SelfMallLogisticsDetailsGrayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelfMallLogisticsDetailsGrayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (SelfMallLogisticsDetailsGrayItemBinding)bind(component, view, R.layout.self_mall_logistics_details_gray_item);
  }
}
