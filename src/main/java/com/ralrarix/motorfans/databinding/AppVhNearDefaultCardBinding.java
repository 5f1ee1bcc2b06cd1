/*
 * Holds the bindable state of the near-default card row, namely a view holder, a click handler and
 * a value object, and the static ways to get a binding for layout app_vh_near_default_card.
 * Setters are abstract so the concrete binding can flag the change and schedule a rebind; getters
 * just return the protected fields. Each factory overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the overload that takes one.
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
import com.ralrarix.motorfans.modules.home.near.widget.NearDefaultCardItemInteract;
import com.ralrarix.motorfans.modules.home.near.widget.NearDefaultCardVO2;

public abstract class AppVhNearDefaultCardBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected NearDefaultCardItemInteract mItemInteract;

  @Bindable
  protected NearDefaultCardVO2 mVo;

  /**
   * _localFieldCount is how many observable fields the base class tracks for the subclass.
   */
  protected AppVhNearDefaultCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable NearDefaultCardItemInteract itemInteract);

  @Nullable
  public NearDefaultCardItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable NearDefaultCardVO2 vo);

  @Nullable
  public NearDefaultCardVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhNearDefaultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNearDefaultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the card layout against root; with attachToRoot false the new view is not added to
    // root.
    return ViewDataBinding.<AppVhNearDefaultCardBinding>inflateInternal(inflater, R.layout.app_vh_near_default_card, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhNearDefaultCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNearDefaultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<AppVhNearDefaultCardBinding>inflateInternal(inflater, R.layout.app_vh_near_default_card, null, false, component);
  }

  public static AppVhNearDefaultCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhNearDefaultCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (AppVhNearDefaultCardBinding)bind(component, view, R.layout.app_vh_near_default_card);
  }
}
