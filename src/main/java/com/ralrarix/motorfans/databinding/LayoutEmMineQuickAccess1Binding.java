/*
 * Binds a quick-access layout of six LinearLayout action containers, llAction00 to llAction05,
 * plus a root LinearLayout to two nullable variables: a view holder and an
 * EMMineQuickAccessInteract object stored as itemInteract. Static inflate and bind methods all
 * resolve through the data binding library with layout_em_mine_quick_access_1. The subclass
 * implements the setters and the binding pass; this class holds the view references and the
 * getters.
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

public abstract class LayoutEmMineQuickAccess1Binding extends ViewDataBinding {
  /**
   * clRoot is the layout's root view; the subclass fills it from slot 0.
   */
  @NonNull

  public final LinearLayout clRoot;

  /**
   * The six action containers are final and follow slots 1 to 6 in the subclass, in name order.
   */
  @NonNull

  public final LinearLayout llAction00;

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

  /**
   * Backing field for vh, read by getVh and null until set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Backing field for the itemInteract variable, written only through the subclass setter.
   */
  @Bindable
  protected EMMineQuickAccessInteract mItemInteract;

  /**
   * The superclass stores the component, root and observed-field count before the views are
   * assigned.
   */
  public LayoutEmMineQuickAccess1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clRoot, LinearLayout llAction00,
      LinearLayout llAction01, LinearLayout llAction02, LinearLayout llAction03,
      LinearLayout llAction04, LinearLayout llAction05) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.llAction00 = llAction00;
    this.llAction01 = llAction01;
    this.llAction02 = llAction02;
    this.llAction03 = llAction03;
    this.llAction04 = llAction04;
    this.llAction05 = llAction05;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Abstract so the subclass controls what happens when itemInteract is set.
   */
  public abstract void setItemInteract(@Nullable EMMineQuickAccessInteract itemInteract);

  @Nullable
  public EMMineQuickAccessInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static LayoutEmMineQuickAccess1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEmMineQuickAccess1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmMineQuickAccess1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when asked, and returns the typed binding.
    return ViewDataBinding.<LayoutEmMineQuickAccess1Binding>inflateInternal(inflater, R.layout.layout_em_mine_quick_access_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEmMineQuickAccess1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root comes back detached.
    return ViewDataBinding.<LayoutEmMineQuickAccess1Binding>inflateInternal(inflater, R.layout.layout_em_mine_quick_access_1, null, false, component);
  }

  public static LayoutEmMineQuickAccess1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmMineQuickAccess1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds for views inflated from layout_em_mine_quick_access_1, the resource used as the
    // lookup key.
    return (LayoutEmMineQuickAccess1Binding)bind(component, view, R.layout.layout_em_mine_quick_access_1);
  }
}
