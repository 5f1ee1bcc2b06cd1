/*
 * Holds the views and bound variables for the app_vh_choose_exhaust_voice layout. The views are an
 * image, a container and two text views; the variables are an item-interaction handler, a
 * lifecycle owner, a DataBindingViewHolder and a ChooseExhaustVoiceVO2. Callers get an instance
 * through the static inflate or bind methods, which pass that layout resource to the data-binding
 * library and cast the result to this type. The concrete subclass implements the abstract setters
 * that store the variables.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vovh.ChooseExhaustVoiceItemInteract;
import com.ralrarix.motorfans.cars.vovh.ChooseExhaustVoiceVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

/**
 * Declared abstract so the four variable setters, and any refresh they trigger, come from the
 * concrete binding the library creates for this layout.
 */
public abstract class AppVhChooseExhaustVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final TextView tvVoiceTitle;

  /**
   * Bindable variables are public and mutable, and the getters return them as stored, so a value
   * written straight into a field skips whatever the subclass setter does.
   */
  @Bindable
  public ChooseExhaustVoiceItemInteract mItemInteract;

  @Bindable
  public LifecycleOwner mLifecycleOwner;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ChooseExhaustVoiceVO2 mVo;

  /**
   * The view arguments must be the instances found in the inflated layout; _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  public AppVhChooseExhaustVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVoice, RelativeLayout rlAll, TextView tvVoiceTime, TextView tvVoiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVoice = ivVoice;
    this.rlAll = rlAll;
    this.tvVoiceTime = tvVoiceTime;
    this.tvVoiceTitle = tvVoiceTitle;
  }

  public abstract void setItemInteract(@Nullable ChooseExhaustVoiceItemInteract itemInteract);

  @Override
  public abstract void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable ChooseExhaustVoiceVO2 vo);

  @Nullable
  public ChooseExhaustVoiceItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * Gets the [LifecycleOwner] attached to this data binding
   * @see ViewDataBinding.getLifecycleOwner
   */
  @Nullable
  @Override
  public LifecycleOwner getLifecycleOwner() {
    // Reads this class's own field rather than state kept by ViewDataBinding, so the result is
    // only what the concrete setLifecycleOwner stores in mLifecycleOwner.
    return mLifecycleOwner;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public ChooseExhaustVoiceVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhChooseExhaustVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhChooseExhaustVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhChooseExhaustVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhChooseExhaustVoiceBinding>inflateInternal(inflater, R.layout.app_vh_choose_exhaust_voice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhChooseExhaustVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<AppVhChooseExhaustVoiceBinding>inflateInternal(inflater, R.layout.app_vh_choose_exhaust_voice, null, false, component);
  }

  public static AppVhChooseExhaustVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhChooseExhaustVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast assumes the view really was
    // inflated from this layout.
    return (AppVhChooseExhaustVoiceBinding)bind(component, view, R.layout.app_vh_choose_exhaust_voice);
  }
}
