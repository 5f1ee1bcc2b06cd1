/*
 * Declares the typed view handle for the live shoot layout: a FrameLayout container and a
 * RecyclerView as public final fields, plus bindable itemInteract, vo and vh variables whose
 * setters subclasses provide. The getters return the last stored value, or null before any setter
 * has run. Every inflate and bind method ends in ViewDataBinding with the
 * app_vh_carport_live_shoot layout id. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vovh.CarportLiveShootItemInteract;
import com.ralrarix.motorfans.cars.vovh.CarportLiveShootVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhCarportLiveShootBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vhMomentContainer;

  /**
   * A RecyclerView shows no items until some code gives it an adapter and a layout manager;
   * nothing in this class sets either.
   */
  @NonNull
  public final RecyclerView vhMomentContent;

  /**
   * Holds the last value passed to setItemInteract and is null until then; vo and vh below follow
   * the same rule.
   */
  @Bindable
  protected CarportLiveShootItemInteract mItemInteract;

  @Bindable
  protected CarportLiveShootVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The views arrive already found in the inflated tree; this constructor only stores them.
   */
  protected AppVhCarportLiveShootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vhMomentContainer,
      RecyclerView vhMomentContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhMomentContainer = vhMomentContainer;
    this.vhMomentContent = vhMomentContent;
  }

  public abstract void setItemInteract(@Nullable CarportLiveShootItemInteract itemInteract);

  @Nullable
  public CarportLiveShootItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CarportLiveShootVO2 vo);

  @Nullable
  public CarportLiveShootVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhCarportLiveShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so the four-argument form below does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportLiveShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, and a non-null root only supplies
    // its layout parameters.
    return ViewDataBinding.<AppVhCarportLiveShootBinding>inflateInternal(inflater, R.layout.app_vh_carport_live_shoot, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhCarportLiveShootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportLiveShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the root is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<AppVhCarportLiveShootBinding>inflateInternal(inflater, R.layout.app_vh_carport_live_shoot, null, false, component);
  }

  public static AppVhCarportLiveShootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCarportLiveShootBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding built for the view; the cast assumes the view was inflated
    // from this layout.
    return (AppVhCarportLiveShootBinding)bind(component, view, R.layout.app_vh_carport_live_shoot);
  }
}
