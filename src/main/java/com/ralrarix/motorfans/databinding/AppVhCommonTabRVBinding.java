/*
 * Holds the two child views of the app_vh_common_tab_r_v layout and three bindable variables that
 * are set through abstract setters. The static methods either inflate that layout or bind to views
 * already built from it, and both paths go through the data binding library with the same layout
 * id. The getters return the last value stored by the matching setter, or null before any set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.CommonTabRVItemInteract;
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.CommonTabRVVO2;

public abstract class AppVhCommonTabRVBinding extends ViewDataBinding {
  /**
   * The root container and the text view, final after construction, so callers can use them
   * without a lookup.
   */
  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final TextView vTabTV;

  /**
   * Starts null and changes only through setVo.
   */
  @Bindable
  protected CommonTabRVVO2 mVo;

  @Bindable
  protected CommonTabRVItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhCommonTabRVBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clRoot,
      TextView vTabTV) {
    // The super call must run before the field assignments, as Java requires, and it passes the
    // root view and observed field count to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.vTabTV = vTabTV;
  }

  /**
   * A subclass implements the storing; getVo reads mVo back as-is.
   */
  public abstract void setVo(@Nullable CommonTabRVVO2 vo);

  @Nullable
  public CommonTabRVVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable CommonTabRVItemInteract itemInteract);

  @Nullable
  public CommonTabRVItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhCommonTabRVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCommonTabRVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout params. Rows handed to a list must not be
    // attached, since the list adds them itself.
    return ViewDataBinding.<AppVhCommonTabRVBinding>inflateInternal(inflater, R.layout.app_vh_common_tab_r_v, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhCommonTabRVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCommonTabRVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, layout_ attributes on the layout's top view are dropped and the view stays
    // detached.
    return ViewDataBinding.<AppVhCommonTabRVBinding>inflateInternal(inflater, R.layout.app_vh_common_tab_r_v, null, false, component);
  }

  public static AppVhCommonTabRVBinding bind(@NonNull View view) {
    // Same default component as inflate, so both creation paths match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCommonTabRVBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the view's layout, because it picks the binding the cast expects.
    return (AppVhCommonTabRVBinding)bind(component, view, R.layout.app_vh_common_tab_r_v);
  }
}
