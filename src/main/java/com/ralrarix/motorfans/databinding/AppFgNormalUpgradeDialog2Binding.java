/*
 * Gives typed access to the second normal-upgrade dialog layout. It exposes a confirm view and a
 * later view, and holds three bindable values: enableIgnore, content and title. Their setters are
 * abstract and are implemented with change tracking in the concrete binding. The getters return
 * the stored value, which is null until set. Static factories inflate
 * app_fg_normal_upgrade_dialog2 or bind an existing view of it, and fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AppFgNormalUpgradeDialog2Binding extends ViewDataBinding {
  @NonNull
  public final View upgradeConfirm;

  /**
   * The view with id upgradeLater; the concrete binding sets its visibility from enableIgnore.
   */
  @NonNull
  public final View upgradeLater;

  /**
   * Typed as Object, but the concrete binding treats only Boolean.TRUE as on. Null, Boolean.FALSE
   * or the String "true" all count as off.
   */
  @Bindable
  protected Object mEnableIgnore;

  /**
   * Body text, written to a TextView by the concrete binding.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mTitle;

  protected AppFgNormalUpgradeDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View upgradeConfirm,
      View upgradeLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upgradeConfirm = upgradeConfirm;
    this.upgradeLater = upgradeLater;
  }

  public abstract void setEnableIgnore(@Nullable Object enableIgnore);

  @Nullable
  public Object getEnableIgnore() {
    return mEnableIgnore;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static AppFgNormalUpgradeDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFgNormalUpgradeDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFgNormalUpgradeDialog2Binding>inflateInternal(inflater, R.layout.app_fg_normal_upgrade_dialog2, root, attachToRoot, component);
  }

  @NonNull
  public static AppFgNormalUpgradeDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFgNormalUpgradeDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must add the root to a container.
    return ViewDataBinding.<AppFgNormalUpgradeDialog2Binding>inflateInternal(inflater, R.layout.app_fg_normal_upgrade_dialog2, null, false, component);
  }

  public static AppFgNormalUpgradeDialog2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFgNormalUpgradeDialog2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, as the helper gets this layout id and the result is
    // cast to this type.
    return (AppFgNormalUpgradeDialog2Binding)bind(component, view, R.layout.app_fg_normal_upgrade_dialog2);
  }
}
