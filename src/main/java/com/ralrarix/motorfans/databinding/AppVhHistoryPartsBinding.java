/*
 * Declares the abstract binding for the app_vh_history_parts layout. It exposes seven of the
 * layout's views as final fields and offers static inflate and bind factories. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * component overloads. Those overloads call ViewDataBinding, which builds the concrete binding for
 * the layout.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppVhHistoryPartsBinding extends ViewDataBinding {
  @NonNull
  public final TextView conditionStr;

  @NonNull
  public final TextView priceStr;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vhCbFl;

  @NonNull
  public final CheckBox vhHistoryCb;

  @NonNull
  public final ImageView vhRecordImageItemPic;

  /**
   * Views arrive in the fixed order of the parameter list, so a subclass must pass its mapped
   * views in exactly this order. _localFieldCount is passed straight to ViewDataBinding.
   */
  public AppVhHistoryPartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView conditionStr, TextView priceStr, TextView tvPrice, TextView tvTitle,
      FrameLayout vhCbFl, CheckBox vhHistoryCb, ImageView vhRecordImageItemPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionStr = conditionStr;
    this.priceStr = priceStr;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vhCbFl = vhCbFl;
    this.vhHistoryCb = vhHistoryCb;
    this.vhRecordImageItemPic = vhRecordImageItemPic;
  }

  @NonNull
  public static AppVhHistoryPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater's rules: root supplies the layout parameters, and attachToRoot
    // decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhHistoryPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhHistoryPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding.
    return ViewDataBinding.<AppVhHistoryPartsBinding>inflateInternal(inflater, R.layout.app_vh_history_parts, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhHistoryPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<AppVhHistoryPartsBinding>inflateInternal(inflater, R.layout.app_vh_history_parts, null, false, component);
  }

  public static AppVhHistoryPartsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhHistoryPartsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an app_vh_history_parts layout, because the returned binding
    // is cast to this type.
    return (AppVhHistoryPartsBinding)bind(component, view, R.layout.app_vh_history_parts);
  }
}
