/*
 * Exposes the views of the quick-access layout as typed fields and holds two bindable variables
 * for that layout: an interaction handler and a view holder. Callers get an instance from one of
 * the static inflate methods, or from bind on a view that is already inflated. Every overload
 * passes the default or a given component, with the same layout resource, to the library's
 * inflateInternal or bind. The concrete subclass supplies the variable setters. The view fields
 * are final and set once in the constructor, so they never change for the life of the binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineQuickAccessInteract;
import com.ralrarix.motorfans.view.AverageLayout;

public abstract class LayoutEmMineQuickAccess2Binding extends ViewDataBinding {
  @NonNull
  public final AverageLayout clRoot;

  @NonNull
  public final LinearLayout layoutAppreciation;

  @NonNull
  public final LinearLayout layoutZoneOwner;

  @NonNull
  public final LinearLayout llAction01;

  @NonNull
  public final LinearLayout llAction02;

  @NonNull
  public final LinearLayout llAction03;

  @NonNull
  public final LinearLayout llAction04;

  @NonNull
  public final LinearLayout llAction05;

  @NonNull
  public final LinearLayout llAction07;

  /**
   * Handler for the quick-access actions. It stays null until setItemInteract is called, and only
   * the subclass implements that setter.
   */
  @Bindable
  protected EMMineQuickAccessInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Stores each view exactly as passed. The subclass decides which slot of its mapped view array
   * feeds which parameter, so the parameter order here need not match the array order.
   */
  public LayoutEmMineQuickAccess2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AverageLayout clRoot, LinearLayout layoutAppreciation,
      LinearLayout layoutZoneOwner, LinearLayout llAction01, LinearLayout llAction02,
      LinearLayout llAction03, LinearLayout llAction04, LinearLayout llAction05,
      LinearLayout llAction07) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.layoutAppreciation = layoutAppreciation;
    this.layoutZoneOwner = layoutZoneOwner;
    this.llAction01 = llAction01;
    this.llAction02 = llAction02;
    this.llAction03 = llAction03;
    this.llAction04 = llAction04;
    this.llAction05 = llAction05;
    this.llAction07 = llAction07;
  }

  @Nullable
  public EMMineQuickAccessInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable EMMineQuickAccessInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @NonNull
  public static LayoutEmMineQuickAccess2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmMineQuickAccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false inflates the layout detached, so the root's layout params
    // are not resolved against any container. The caller adds the root view itself.
    return ViewDataBinding.<LayoutEmMineQuickAccess2Binding>inflateInternal(inflater, R.layout.layout_em_mine_quick_access_2, null, false, component);
  }

  @NonNull
  public static LayoutEmMineQuickAccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmMineQuickAccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmMineQuickAccess2Binding>inflateInternal(inflater, R.layout.layout_em_mine_quick_access_2, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from layout_em_mine_quick_access_2 and casts the library result
   * to this type.
   */
  public static LayoutEmMineQuickAccess2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmMineQuickAccess2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutEmMineQuickAccess2Binding)bind(component, view, R.layout.layout_em_mine_quick_access_2);
  }
}
