/*
 * Declares the abstract binding for the app_vh_auto_real layout. It exposes no view fields and
 * keeps three bindable variables: an AutoRealVO2, an AutoRealItemInteract and the view holder. The
 * static inflate overloads all reach ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads resolve through the same id. Versions without a component use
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.auto.AutoRealItemInteract;
import com.ralrarix.motorfans.search.auto.AutoRealVO2;

public abstract class AppVhAutoRealBinding extends ViewDataBinding {
  /**
   * Row data; null until setVo stores a value, and getVo returns it unchanged.
   */
  @Bindable
  protected AutoRealVO2 mVo;

  /**
   * Interaction handler kept for the layout's expressions; null before setItemInteract.
   */
  @Bindable
  protected AutoRealItemInteract mItemInteract;

  /**
   * View holder that owns this binding, stored by setVh.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected AppVhAutoRealBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable AutoRealVO2 vo);

  @Nullable
  public AutoRealVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable AutoRealItemInteract itemInteract);

  @Nullable
  public AutoRealItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhAutoRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; the caller adds the returned
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAutoRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAutoRealBinding>inflateInternal(inflater, R.layout.app_vh_auto_real, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAutoRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAutoRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent-derived layout parameters are applied to the root.
    return ViewDataBinding.<AppVhAutoRealBinding>inflateInternal(inflater, R.layout.app_vh_auto_real, null, false, component);
  }

  public static AppVhAutoRealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAutoRealBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from app_vh_auto_real and narrows the result to this type.
    return (AppVhAutoRealBinding)bind(component, view, R.layout.app_vh_auto_real);
  }
}
