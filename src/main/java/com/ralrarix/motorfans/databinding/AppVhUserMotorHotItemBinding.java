/*
 * Declares the typed binding for app_vh_user_motor_hot_item, with vo, item interact and view
 * holder as bindable variables and no views published as fields. A subclass implements the
 * setters. Callers create the binding with inflate or bind and read values back through the
 * getters.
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
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserMotorHotItemItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserMotorHotItemVO2;

public abstract class AppVhUserMotorHotItemBinding extends ViewDataBinding {
  /**
   * These fields are the storage behind the getters, and a subclass setter writes them.
   */
  @Bindable
  protected UserMotorHotItemVO2 mVo;

  @Bindable
  protected UserMotorHotItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Only forwards to ViewDataBinding. No view references are kept at this level.
   */
  protected AppVhUserMotorHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable UserMotorHotItemVO2 vo);

  @Nullable
  public UserMotorHotItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable UserMotorHotItemItemInteract itemInteract);

  @Nullable
  public UserMotorHotItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhUserMotorHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserMotorHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixed here is the only tree this class can bind.
    return ViewDataBinding.<AppVhUserMotorHotItemBinding>inflateInternal(inflater, R.layout.app_vh_user_motor_hot_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUserMotorHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserMotorHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<AppVhUserMotorHotItemBinding>inflateInternal(inflater, R.layout.app_vh_user_motor_hot_item, null, false, component);
  }

  public static AppVhUserMotorHotItemBinding bind(@NonNull View view) {
    // Reuses the default component when wrapping an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUserMotorHotItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view. The view must be this layout's root for the
    // cast to succeed.
    return (AppVhUserMotorHotItemBinding)bind(component, view, R.layout.app_vh_user_motor_hot_item);
  }
}
