/*
 * Binds a layout whose root is a ConstraintLayout holding one AppCompatTextView to two bindable
 * variables: a DataBindingViewHolder and a CarZoneTitleVO2 value. The static inflate and bind
 * methods produce instances for layout_car_zone_title, and the shorter overloads pass
 * DataBindingUtil's default component to the deprecated ones. The constructor sets the view fields
 * once, while mVh and mVo change only through the abstract setters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.detail.index.CarZoneTitleVO2;

public abstract class LayoutCarZoneTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public CarZoneTitleVO2 mVo;

  /**
   * The constructor receives views that are already inflated, and passes _localFieldCount to
   * ViewDataBinding, which uses it to size its tracking of observable local fields.
   */
  public LayoutCarZoneTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvTitle = tvTitle;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    // Returns the field directly, so the result is null until a value has been placed in mVh.
    return mVh;
  }

  public abstract void setVo(@Nullable CarZoneTitleVO2 vo);

  @Nullable
  public CarZoneTitleVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static LayoutCarZoneTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarZoneTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarZoneTitleBinding>inflateInternal(inflater, R.layout.layout_car_zone_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCarZoneTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarZoneTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and gets
    // no layout params from a parent.
    return ViewDataBinding.<LayoutCarZoneTitleBinding>inflateInternal(inflater, R.layout.layout_car_zone_title, null, false, component);
  }

  public static LayoutCarZoneTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarZoneTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one, and casts the base
    // ViewDataBinding result to this type.
    return (LayoutCarZoneTitleBinding)bind(component, view, R.layout.layout_car_zone_title);
  }
}
