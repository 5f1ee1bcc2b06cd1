/*
 * Declares the typed binding for the keyword row layout of the mall search suggestions, with
 * bindable fields for an interaction handler, a view holder and a keyword value object. Each
 * setter is abstract and left to a concrete subclass, which decides how an assignment schedules a
 * rebind; the getters return the fields unchanged. The static inflate and bind overloads all end
 * in the library call for this layout, filling in the default component when none is given.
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
import com.ralrarix.motorfans.modules.mall.search.auto.MallSearchAutoKeyItemInteract;
import com.ralrarix.motorfans.modules.mall.search.auto.MallSearchAutoKeyVO2;

public abstract class AppVhMallSearchAutoKeyBinding extends ViewDataBinding {
  /**
   * Assigning these public fields directly skips whatever rebind a setter implementation requests.
   */
  @Bindable
  public MallSearchAutoKeyItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public MallSearchAutoKeyVO2 mVo;

  public AppVhMallSearchAutoKeyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable MallSearchAutoKeyItemInteract itemInteract);

  @Nullable
  public MallSearchAutoKeyItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MallSearchAutoKeyVO2 vo);

  @Nullable
  public MallSearchAutoKeyVO2 getVo() {
    return mVo;
  }

  @Deprecated
  @NonNull
  public static AppVhMallSearchAutoKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only lends layout parameters; with true the inflated
    // tree is added to it.
    return ViewDataBinding.<AppVhMallSearchAutoKeyBinding>inflateInternal(inflater, R.layout.app_vh_mall_search_auto_key, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallSearchAutoKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhMallSearchAutoKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallSearchAutoKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The default overload ends here with no parent and no attachment.
    return AppVhMallSearchAutoKeyBinding.inflate(inflater, null, false, component);
  }

  @Deprecated
  public static AppVhMallSearchAutoKeyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this same keyword layout.
    return (AppVhMallSearchAutoKeyBinding)bind(component, view, R.layout.app_vh_mall_search_auto_key);
  }

  public static AppVhMallSearchAutoKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
