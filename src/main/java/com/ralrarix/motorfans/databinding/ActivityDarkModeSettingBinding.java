/*
 * Wraps the eight views of R.layout.activity_dark_mode_setting in public final fields: three
 * ImageViews, three LinearLayouts, a plain View and a CheckBox. The static inflate and bind
 * factories pass that layout id to ViewDataBinding helpers, which return the concrete subclass.
 * That subclass fills the fields through the protected constructor. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Instances come from inflate or bind. The view references are fixed once the constructor has run.
 */
public abstract class ActivityDarkModeSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView darkMode;

  @NonNull
  public final LinearLayout darkModeLayout;

  @NonNull
  public final LinearLayout manualLayout;

  @NonNull
  public final View manualStr;

  @NonNull
  public final ImageView normalMode;

  @NonNull
  public final LinearLayout normalModeLayout;

  @NonNull
  public final CheckBox switchFollowSystem;

  @NonNull
  public final ImageView vBackIV;

  /**
   * Several parameters share a type: darkMode, normalMode and vBackIV are all ImageViews, and the
   * three layouts are all LinearLayouts. Their order must match the subclass, which passes
   * bindings slots 1 to 8 in this sequence.
   */
  protected ActivityDarkModeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView darkMode,
      LinearLayout darkModeLayout,
      LinearLayout manualLayout,
      View manualStr,
      ImageView normalMode,
      LinearLayout normalModeLayout,
      CheckBox switchFollowSystem,
      ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.darkMode = darkMode;
    this.darkModeLayout = darkModeLayout;
    this.manualLayout = manualLayout;
    this.manualStr = manualStr;
    this.normalMode = normalMode;
    this.normalModeLayout = normalModeLayout;
    this.switchFollowSystem = switchFollowSystem;
    this.vBackIV = vBackIV;
  }

  @NonNull
  public static ActivityDarkModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDarkModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and the caller's component to the shared inflate helper.
    return ViewDataBinding.<ActivityDarkModeSettingBinding>inflateInternal(inflater, R.layout.activity_dark_mode_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDarkModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDarkModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters reach the inflated root.
    return ViewDataBinding.<ActivityDarkModeSettingBinding>inflateInternal(inflater, R.layout.activity_dark_mode_setting, null, false, component);
  }

  public static ActivityDarkModeSettingBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDarkModeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper is untyped, so the result is cast to this class.
    return (ActivityDarkModeSettingBinding)bind(component, view, R.layout.activity_dark_mode_setting);
  }
}
