/*
 * Gives typed access to the activity_setting_homepage_privacy layout's four CheckBox views and its
 * back image. It also offers the static inflate and bind entry points. Every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout's id. Every bind path ends in
 * ViewDataBinding.bind, which chooses the concrete subclass from that id. The shorter overloads
 * differ only by filling in the default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Callers use this abstract type; inflate and bind return a subclass that passes in the views.
 */
public abstract class ActivitySettingHomepagePrivacyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox switchAchieve;

  @NonNull
  public final CheckBox switchDetail;

  @NonNull
  public final CheckBox switchFollowFans;

  @NonNull
  public final CheckBox switchZone;

  @NonNull
  public final ImageView vBackIV;

  /**
   * The views arrive in slot order, switchAchieve through vBackIV, and are held in final fields.
   */
  protected ActivitySettingHomepagePrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox switchAchieve,
      CheckBox switchDetail,
      CheckBox switchFollowFans,
      CheckBox switchZone,
      ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchAchieve = switchAchieve;
    this.switchDetail = switchDetail;
    this.switchFollowFans = switchFollowFans;
    this.switchZone = switchZone;
    this.vBackIV = vBackIV;
  }

  @NonNull
  public static ActivitySettingHomepagePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingHomepagePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingHomepagePrivacyBinding>inflateInternal(inflater, R.layout.activity_setting_homepage_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingHomepagePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must attach the root and parent
    // layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingHomepagePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Forwards the explicit component to inflateInternal with a null parent and attachToRoot
    // false.
    return ViewDataBinding.<ActivitySettingHomepagePrivacyBinding>inflateInternal(inflater, R.layout.activity_setting_homepage_privacy, null, false, component);
  }

  public static ActivitySettingHomepagePrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingHomepagePrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_setting_homepage_privacy; the binder is
    // resolved from that layout id.
    return (ActivitySettingHomepagePrivacyBinding)bind(component, view, R.layout.activity_setting_homepage_privacy);
  }
}
