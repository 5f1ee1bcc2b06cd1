/*
 * Holds the bound variables for the app_vh_history_city layout. It exposes the RecyclerView
 * rvHotList and the XFlowLayout xFlowLayout. It has only two variables, vo and itemInteract, and
 * no vh holder. inflate and bind pick a DataBindingComponent, and ViewDataBinding builds the
 * subclass from the layout id. That subclass fills the protected fields through the abstract
 * setters, and the getters read them back, returning null until set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout;
import com.ralrarix.motorfans.modules.address.vovh.HistoryCityItemInteract;
import com.ralrarix.motorfans.modules.address.vovh.HistoryCityVO2;

public abstract class AppVhHistoryCityBinding extends ViewDataBinding {
  /**
   * The constructor sets these two view fields once, and neither is null.
   */
  @NonNull
  public final RecyclerView rvHotList;

  @NonNull
  public final XFlowLayout xFlowLayout;

  @Bindable
  protected HistoryCityVO2 mVo;

  @Bindable
  protected HistoryCityItemInteract mItemInteract;

  /**
   * rvHotList is passed first and xFlowLayout second. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected AppVhHistoryCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHotList,
      XFlowLayout xFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHotList = rvHotList;
    this.xFlowLayout = xFlowLayout;
  }

  public abstract void setVo(@Nullable HistoryCityVO2 vo);

  @Nullable
  public HistoryCityVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable HistoryCityItemInteract itemInteract);

  @Nullable
  public HistoryCityItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * Uses the default component. Passing root lets the inflater apply the parent's layout params,
   * and attachToRoot decides whether to add the view now.
   */
  @NonNull
  public static AppVhHistoryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHistoryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhHistoryCityBinding>inflateInternal(inflater, R.layout.app_vh_history_city, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, leaving the view without a parent.
   */
  @NonNull
  public static AppVhHistoryCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHistoryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhHistoryCityBinding>inflateInternal(inflater, R.layout.app_vh_history_city, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout using the default component, then casts the
   * result to this type.
   */
  public static AppVhHistoryCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhHistoryCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhHistoryCityBinding)bind(component, view, R.layout.app_vh_history_city);
  }
}
