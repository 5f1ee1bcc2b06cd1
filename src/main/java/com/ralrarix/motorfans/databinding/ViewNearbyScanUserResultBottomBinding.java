/*
 * Declares the binding type for a layout that exposes eight child views: text views, image views,
 * a LinearLayout and a plain View. Each view is held in a public final field for direct use by
 * callers. Static factories inflate R.layout.view_nearby_scan_user_result_bottom or bind an
 * existing view. The short overloads pass DataBindingUtil's default component to the deprecated
 * ones, which call inflateInternal or the base bind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ViewNearbyScanUserResultBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeStr;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View callView;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView userName;

  /**
   * The eight views arrive already located. Their parameter order must match the implementation's
   * slots 1 to 8, or fields would receive the wrong views.
   */
  protected ViewNearbyScanUserResultBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeStr,
      ImageView avatar,
      View callView,
      LinearLayout cancelLayout,
      TextView carName,
      TextView distance,
      ImageView sex,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeStr = activeStr;
    this.avatar = avatar;
    this.callView = callView;
    this.cancelLayout = cancelLayout;
    this.carName = carName;
    this.distance = distance;
    this.sex = sex;
    this.userName = userName;
  }

  @NonNull
  public static ViewNearbyScanUserResultBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNearbyScanUserResultBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is true the view is added to
    // root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ViewNearbyScanUserResultBottomBinding>inflateInternal(inflater, R.layout.view_nearby_scan_user_result_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNearbyScanUserResultBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNearbyScanUserResultBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ViewNearbyScanUserResultBottomBinding>inflateInternal(inflater, R.layout.view_nearby_scan_user_result_bottom, null, false, component);
  }

  public static ViewNearbyScanUserResultBottomBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNearbyScanUserResultBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind select the binding class for view.
    return (ViewNearbyScanUserResultBottomBinding)bind(component, view, R.layout.view_nearby_scan_user_result_bottom);
  }
}
