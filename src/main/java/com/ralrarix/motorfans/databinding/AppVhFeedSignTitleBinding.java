/*
 * Gives typed access to the app_vh_feed_sign_title layout through the Android data binding
 * library. It declares no view fields and one bindable SignTitleVO2 variable. Setting that
 * variable is left abstract for a concrete subclass, while getVo returns the stored value.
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
import com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignTitleVO2;

public abstract class AppVhFeedSignTitleBinding extends ViewDataBinding {

  /**
   * Written by the subclass setter. It stays null until setVo is called.
   */
  @Bindable
  public SignTitleVO2 mVo;

  /**
   * No view references are passed in, so views can only be reached through getRoot or the
   * subclass.
   */
  public AppVhFeedSignTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable SignTitleVO2 vo);

  @Nullable
  public SignTitleVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhFeedSignTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhFeedSignTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedSignTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the title layout and returns the binding tied to the new root view.
    return ViewDataBinding.<AppVhFeedSignTitleBinding>inflateInternal(inflater, R.layout.app_vh_feed_sign_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhFeedSignTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedSignTitleBinding>inflateInternal(inflater, R.layout.app_vh_feed_sign_title, null, false, component);
  }

  public static AppVhFeedSignTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedSignTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_vh_feed_sign_title.
    return (AppVhFeedSignTitleBinding)bind(component, view, R.layout.app_vh_feed_sign_title);
  }
}
