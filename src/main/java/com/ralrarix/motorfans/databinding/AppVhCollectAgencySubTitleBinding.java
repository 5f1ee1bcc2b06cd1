/*
 * Declares the binding for the app_vh_collect_agency_sub_title layout. It exposes no view fields
 * and holds only the three @Bindable variables, which a subclass sets through the abstract
 * setters. The static inflate and bind methods create or attach a binding for that layout, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.ralrarix.motorfans.modules.mine.collect.vh.CollectAgencySubTitleItemInteract;
import com.ralrarix.motorfans.modules.mine.collect.vh.CollectAgencySubTitleVO2;

public abstract class AppVhCollectAgencySubTitleBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Written by the subclass setters and read back by the getters as last set, possibly null.
   */
  @Bindable
  public CollectAgencySubTitleItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public CollectAgencySubTitleVO2 mVo;

  public AppVhCollectAgencySubTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed up, so a subclass keeps any view it needs in its own fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable CollectAgencySubTitleItemInteract ItemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  public abstract void setVo(@Nullable CollectAgencySubTitleVO2 Vo);

  @Nullable
  public CollectAgencySubTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public CollectAgencySubTitleVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhCollectAgencySubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCollectAgencySubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<AppVhCollectAgencySubTitleBinding>inflateInternal(inflater, R.layout.app_vh_collect_agency_sub_title, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhCollectAgencySubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCollectAgencySubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the root view.
    return ViewDataBinding.<AppVhCollectAgencySubTitleBinding>inflateInternal(inflater, R.layout.app_vh_collect_agency_sub_title, null, false, component);
  }

  public static AppVhCollectAgencySubTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCollectAgencySubTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (AppVhCollectAgencySubTitleBinding)bind(component, view, R.layout.app_vh_collect_agency_sub_title);
  }
}
