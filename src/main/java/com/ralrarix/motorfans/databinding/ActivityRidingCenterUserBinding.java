/*
 * Gives typed access to the five views of the activity_riding_center_user layout: a back image,
 * three CheckBox toggles and a TextView. The inflate overloads create the tree and bind wraps one
 * that already exists. The short forms add DataBindingUtil.getDefaultComponent() and call the
 * deprecated forms, which give R.layout.activity_riding_center_user to ViewDataBinding. The fields
 * are final and are assigned only in the protected constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivityRidingCenterUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * The three CheckBox fields are plain CheckBox types, so their checked state is read and set
   * through the CheckBox methods.
   */
  @NonNull
  public final CheckBox switchAutoPause;

  @NonNull
  public final CheckBox switchKeepScreen;

  @NonNull
  public final CheckBox switchLockScreen;

  @NonNull
  public final TextView tvRidingUrl;

  /**
   * Passes _localFieldCount to ViewDataBinding and then stores the five views as given.
   */
  protected ActivityRidingCenterUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      CheckBox switchAutoPause,
      CheckBox switchKeepScreen,
      CheckBox switchLockScreen,
      TextView tvRidingUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.switchAutoPause = switchAutoPause;
    this.switchKeepScreen = switchKeepScreen;
    this.switchLockScreen = switchLockScreen;
    this.tvRidingUrl = tvRidingUrl;
  }

  @NonNull
  public static ActivityRidingCenterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRidingCenterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRidingCenterUserBinding>inflateInternal(inflater, R.layout.activity_riding_center_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRidingCenterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRidingCenterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root view to the
    // hierarchy itself.
    return ViewDataBinding.<ActivityRidingCenterUserBinding>inflateInternal(inflater, R.layout.activity_riding_center_user, null, false, component);
  }

  public static ActivityRidingCenterUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRidingCenterUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from activity_riding_center_user; the cast fails for a binding
    // of another layout.
    return (ActivityRidingCenterUserBinding)bind(component, view, R.layout.activity_riding_center_user);
  }
}
