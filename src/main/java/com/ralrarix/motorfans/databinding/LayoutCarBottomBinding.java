/*
 * Gives the layout_car_bottom layout a typed handle. Seven final fields expose its bottom bar
 * views, and static factories create an instance either by inflating that layout or by wrapping a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, keyed on R.layout.layout_car_bottom. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), so callers normally use the short forms. The
 * constructor only stores views that a subclass has already located.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.NumBadge;

@SuppressWarnings("unchecked")
public abstract class LayoutCarBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgPkBottom;

  @NonNull
  public final LinearLayout llAskPrice;

  @NonNull
  public final NumBadge pkNumBottom;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView vBottomAskTV;

  @NonNull
  public final TextView vBottomTelBtn;

  @NonNull
  public final LinearLayout viewBottom;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields; the view arguments must already be this layout's views.
   */
  public LayoutCarBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgPkBottom, LinearLayout llAskPrice, NumBadge pkNumBottom, TextView tvFav,
      TextView vBottomAskTV, TextView vBottomTelBtn, LinearLayout viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPkBottom = imgPkBottom;
    this.llAskPrice = llAskPrice;
    this.pkNumBottom = pkNumBottom;
    this.tvFav = tvFav;
    this.vBottomAskTV = vBottomAskTV;
    this.vBottomTelBtn = vBottomTelBtn;
    this.viewBottom = viewBottom;
  }

  /**
   * root may be null; when attachToRoot is true the inflated bar is added to root.
   */
  @NonNull
  public static LayoutCarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarBottomBinding>inflateInternal(inflater, R.layout.layout_car_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCarBottomBinding>inflateInternal(inflater, R.layout.layout_car_bottom, null, false, component);
  }

  public static LayoutCarBottomBinding bind(@NonNull View view) {
    // The view should be the root of a layout_car_bottom inflation, since the lookup is keyed on
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCarBottomBinding)bind(component, view, R.layout.layout_car_bottom);
  }
}
