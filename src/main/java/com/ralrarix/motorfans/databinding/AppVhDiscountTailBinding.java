/*
 * Declares the binding for layout app_vh_discount_tail, with four bindable variables (vo, bp,
 * itemInteract, vh) exposed through getters and abstract setters. The inflate overloads go to
 * ViewDataBinding.inflateInternal with the layout id, and bind wraps a root that is already
 * inflated. The overloads without a component pass DataBindingUtil's default one. A subclass such
 * as AppVhDiscountTailBindingImpl decides which setters lead to a rebind.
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
import com.ralrarix.motorfans.modules.carbarn.widget.DiscountTailItemInteract;
import com.ralrarix.motorfans.modules.carbarn.widget.DiscountTailVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhDiscountTailBinding extends ViewDataBinding {
  @Bindable
  public DiscountTailVO2 mVo;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public DiscountTailItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * AppVhDiscountTailBindingImpl passes 0.
   */
  public AppVhDiscountTailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable DiscountTailVO2 vo);

  @Nullable
  public DiscountTailVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable DiscountTailItemInteract itemInteract);

  @Nullable
  public DiscountTailItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhDiscountTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDiscountTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and when attachToRoot is true the
    // view is also added to it.
    return ViewDataBinding.<AppVhDiscountTailBinding>inflateInternal(inflater, R.layout.app_vh_discount_tail, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhDiscountTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDiscountTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not resolved against a
    // container, and the view comes back unattached.
    return ViewDataBinding.<AppVhDiscountTailBinding>inflateInternal(inflater, R.layout.app_vh_discount_tail, null, false, component);
  }

  public static AppVhDiscountTailBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDiscountTailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of app_vh_discount_tail; the shared bind result is cast to this
    // type.
    return (AppVhDiscountTailBinding)bind(component, view, R.layout.app_vh_discount_tail);
  }
}
