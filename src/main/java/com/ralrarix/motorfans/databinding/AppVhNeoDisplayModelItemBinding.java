/*
 * Declares the abstract binding for the app_vh_neo_display_model_item layout. It holds the
 * bindable vo and vh values, leaves their setters to the implementation subclass, and offers
 * static inflate and bind entry points. Every inflate overload ends in inflateInternal with that
 * layout id. The overloads that take no component pass DataBindingUtil's default component. bind
 * casts the binding that ViewDataBinding returns for an existing view.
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
import com.ralrarix.motorfans.cars.view.NeoDisplayModelItemVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhNeoDisplayModelItemBinding extends ViewDataBinding {
  @Bindable
  protected NeoDisplayModelItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected AppVhNeoDisplayModelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable NeoDisplayModelItemVO2 vo);

  @Nullable
  public NeoDisplayModelItemVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhNeoDisplayModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNeoDisplayModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhNeoDisplayModelItemBinding>inflateInternal(inflater, R.layout.app_vh_neo_display_model_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhNeoDisplayModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNeoDisplayModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<AppVhNeoDisplayModelItemBinding>inflateInternal(inflater, R.layout.app_vh_neo_display_model_item, null, false, component);
  }

  public static AppVhNeoDisplayModelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhNeoDisplayModelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_vh_neo_display_model_item.
    return (AppVhNeoDisplayModelItemBinding)bind(component, view, R.layout.app_vh_neo_display_model_item);
  }
}
