/*
 * Binds the app_vh_live_right_user layout to three bindable values: a LiveRightUserVO2, a
 * LiveRightUserItemInteract and a DataBindingViewHolder. It also offers static factories that
 * inflate that layout or bind an existing view of it. The overloads without a component fill in
 * DataBindingUtil's default component and call the deprecated ones, which end in
 * ViewDataBinding.inflateInternal or bind with the same layout id. A concrete subclass stores the
 * values through the abstract setters.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.live.vh.LiveRightUserItemInteract;
import com.ralrarix.motorfans.modules.live.vh.LiveRightUserVO2;

public abstract class AppVhLiveRightUserBinding extends ViewDataBinding {
  /**
   * Each bindable field starts null and its getter returns it unchanged, so reads give null until
   * a setter has stored a value.
   */
  @Bindable
  protected LiveRightUserVO2 mVo;

  @Bindable
  protected LiveRightUserItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The layout exposes no views as fields, so only base-class state is set here.
   */
  protected AppVhLiveRightUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable LiveRightUserVO2 vo);

  @Nullable
  public LiveRightUserVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable LiveRightUserItemInteract itemInteract);

  @Nullable
  public LiveRightUserItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhLiveRightUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhLiveRightUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhLiveRightUserBinding>inflateInternal(inflater, R.layout.app_vh_live_right_user, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the inflated view comes back unattached.
   */
  @NonNull
  public static AppVhLiveRightUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhLiveRightUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhLiveRightUserBinding>inflateInternal(inflater, R.layout.app_vh_live_right_user, null, false, component);
  }

  public static AppVhLiveRightUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhLiveRightUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an app_vh_live_right_user layout, since the layout id
    // is fixed; the result is cast from ViewDataBinding to this type.
    return (AppVhLiveRightUserBinding)bind(component, view, R.layout.app_vh_live_right_user);
  }
}
