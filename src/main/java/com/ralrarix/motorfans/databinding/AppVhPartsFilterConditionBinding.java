/*
 * Declares the binding type for the app_vh_parts_filter_condition layout and holds its
 * filterContent LinearLayout and filterText TextView. Every inflate and bind overload ends in the
 * data-binding library's inflateInternal or bind, called with that layout id. The concrete
 * subclass supplies the two views it found in the tree.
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

public abstract class AppVhPartsFilterConditionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterContent;

  @NonNull
  public final TextView filterText;

  /**
   * _localFieldCount is the number of observed fields the base class should track. The two views
   * arrive already located by the subclass.
   */
  public AppVhPartsFilterConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterContent, TextView filterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterContent = filterContent;
    this.filterText = filterText;
  }

  @NonNull
  public static AppVhPartsFilterConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the component registered with DataBindingUtil as the default, if any.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhPartsFilterConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhPartsFilterConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<AppVhPartsFilterConditionBinding>inflateInternal(inflater, R.layout.app_vh_parts_filter_condition, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static AppVhPartsFilterConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<AppVhPartsFilterConditionBinding>inflateInternal(inflater, R.layout.app_vh_parts_filter_condition, root, attachToRoot, dataBindingComponent);
  }

  public static AppVhPartsFilterConditionBinding bind(@NonNull View view) {
    // The view must come from this same layout. The cast relies on the library returning the
    // binding class generated for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhPartsFilterConditionBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (AppVhPartsFilterConditionBinding)bind(dataBindingComponent, view, R.layout.app_vh_parts_filter_condition);
  }
}
