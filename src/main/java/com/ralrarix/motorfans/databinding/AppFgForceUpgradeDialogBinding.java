/*
 * Gives typed access to the force-upgrade dialog layout and exposes its confirm view. It holds two
 * bindable strings, title and content, whose setters are abstract; the concrete binding implements
 * them with change tracking. The getters return the last stored value, which is null until a
 * setter runs. Static factories inflate app_fg_force_upgrade_dialog or bind an existing view of
 * it, and use DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class AppFgForceUpgradeDialogBinding extends ViewDataBinding {
  /**
   * The view with id forceUpgradeConfirm. It is typed only as View, so callers get no
   * widget-specific methods from this field.
   */
  @NonNull
  public final View forceUpgradeConfirm;

  /**
   * Body text. executeBindings in the concrete class writes it to a TextView.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mTitle;

  protected AppFgForceUpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View forceUpgradeConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forceUpgradeConfirm = forceUpgradeConfirm;
  }

  /**
   * The concrete setter stores the value, sets its dirty bit, notifies observers and requests a
   * rebind.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  /**
   * Like setContent, but the concrete setter uses its own dirty bit and BR.title.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static AppFgForceUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFgForceUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFgForceUpgradeDialogBinding>inflateInternal(inflater, R.layout.app_fg_force_upgrade_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AppFgForceUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFgForceUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false; the returned root still has to be added to a
    // container.
    return ViewDataBinding.<AppFgForceUpgradeDialogBinding>inflateInternal(inflater, R.layout.app_fg_force_upgrade_dialog, null, false, component);
  }

  public static AppFgForceUpgradeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFgForceUpgradeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, since the helper receives this layout id and the result
    // is cast to this type.
    return (AppFgForceUpgradeDialogBinding)bind(component, view, R.layout.app_fg_force_upgrade_dialog);
  }
}
