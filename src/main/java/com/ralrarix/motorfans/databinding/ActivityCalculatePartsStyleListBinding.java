/*
 * Declares the typed view fields for the parts style list screen and the static entry points that
 * create a binding, either by inflating activity_calculate_parts_style_list or by attaching to a
 * view already inflated from it. The non-deprecated overloads supply DataBindingUtil's default
 * component and delegate to the deprecated forms, which pass that component to inflateInternal or
 * the base bind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.BarStyle4;

public abstract class ActivityCalculatePartsStyleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final FrameLayout stateViewStub;

  @NonNull
  public final BarStyle4 toolBar;

  /**
   * The fields are final and set once here. The subclass passes views already cast from the mapped
   * array, in the order rvStyle, stateViewStub, toolBar.
   */
  public ActivityCalculatePartsStyleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvStyle, FrameLayout stateViewStub, BarStyle4 toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStyle = rvStyle;
    this.stateViewStub = stateViewStub;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityCalculatePartsStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalculatePartsStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalculatePartsStyleListBinding>inflateInternal(inflater, R.layout.activity_calculate_parts_style_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalculatePartsStyleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalculatePartsStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view hierarchy has no parent and the caller must
    // attach it.
    return ViewDataBinding.<ActivityCalculatePartsStyleListBinding>inflateInternal(inflater, R.layout.activity_calculate_parts_style_list, null, false, component);
  }

  public static ActivityCalculatePartsStyleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalculatePartsStyleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind call to this type; the layout id tells the base class
    // which layout the view is expected to come from.
    return (ActivityCalculatePartsStyleListBinding)bind(component, view, R.layout.activity_calculate_parts_style_list);
  }
}
