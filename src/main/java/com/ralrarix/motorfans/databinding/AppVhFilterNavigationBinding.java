/*
 * Declares the binding for the filter navigation layout. It exposes a single TextView and five
 * @Bindable fields: view holder, item interact callback, value object, a selected Boolean and a
 * BuryPointContext. The abstract setters leave it to a subclass to decide which changes reach the
 * view, while the getters return the stored fields as they are. The static inflate and bind
 * overloads all resolve to R.layout.app_vh_filter_navigation, and the ones without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterNavigationItemInteract;
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterNavigationVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFilterNavigationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FilterNavigationItemInteract mItemInteract;

  @Bindable
  protected FilterNavigationVO2 mVo;

  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * The subclass resolves tv from the inflated tree and passes it here. It is stored before any
   * setter can run.
   */
  protected AppVhFilterNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FilterNavigationItemInteract itemInteract);

  @Nullable
  public FilterNavigationItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FilterNavigationVO2 vo);

  @Nullable
  public FilterNavigationVO2 getVo() {
    return mVo;
  }

  /**
   * A subclass decides how a null value here is shown.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhFilterNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFilterNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's meaning: when true the new view is added to root.
    return ViewDataBinding.<AppVhFilterNavigationBinding>inflateInternal(inflater, R.layout.app_vh_filter_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFilterNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFilterNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from a parent are not applied at inflation.
    return ViewDataBinding.<AppVhFilterNavigationBinding>inflateInternal(inflater, R.layout.app_vh_filter_navigation, null, false, component);
  }

  public static AppVhFilterNavigationBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFilterNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for views inflated from app_vh_filter_navigation; another layout makes the cast
    // fail.
    return (AppVhFilterNavigationBinding)bind(component, view, R.layout.app_vh_filter_navigation);
  }
}
