/*
 * Binding for the app_vh_detail_title layout that holds three bindable variables: an
 * item-interaction handler, the owning view holder and a DetailTitleVO2 value. The getters read
 * the public fields directly, and the setters are abstract so that AppVhDetailTitleBindingImpl
 * decides which of them trigger a rebind. Every static factory ends in ViewDataBinding with the
 * same layout resource, so callers obtain instances through inflate or bind rather than by
 * constructing one.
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

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleVO2;

public abstract class AppVhDetailTitleBinding extends ViewDataBinding {
  @Bindable
  public DetailTitleItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public DetailTitleVO2 mVo;

  /**
   * The local field count tells ViewDataBinding how many observable fields the subclass watches;
   * AppVhDetailTitleBindingImpl passes zero.
   */
  public AppVhDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable DetailTitleItemInteract itemInteract);

  @Nullable
  public DetailTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable DetailTitleVO2 vo);

  @Nullable
  public DetailTitleVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null, and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_vh_detail_title and binds it in one step; attachToRoot decides whether the new
    // view is added to root or only uses root for layout parameters.
    return ViewDataBinding.<AppVhDetailTitleBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_detail_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the inflated view detached, so the caller
    // must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<AppVhDetailTitleBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_detail_title, null, false, component);
  }

  public static AppVhDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated app_vh_detail_title layout, because the binding is
    // looked up by that layout id before the cast.
    return (AppVhDetailTitleBinding)bind(component, view, com.ralrarix.motorfans.R.layout.app_vh_detail_title);
  }
}
