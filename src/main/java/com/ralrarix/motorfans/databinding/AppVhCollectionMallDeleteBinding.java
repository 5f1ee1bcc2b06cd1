/*
 * Binds the app_vh_collection_mall_delete layout to three variables and keeps no references to its
 * child views. The static inflate methods build the views from the layout, bind wraps views
 * already built from it, and both go through the data binding library. A subclass implements the
 * three abstract setters, and each getter returns the value last stored, or null before any set.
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
import com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallDeleteItemInteract;
import com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallDeleteVO2;

public abstract class AppVhCollectionMallDeleteBinding extends ViewDataBinding {
  /**
   * These bindable variables hold everything this class exposes, because the constructor takes no
   * child views.
   */
  @Bindable
  protected CollectionMallDeleteVO2 mVo;

  @Bindable
  protected CollectionMallDeleteItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhCollectionMallDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the super call is needed: the root view and the observed field count go to the base
    // class, and no child view fields exist to assign.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract setter; the subclass's version stores the value in mVo, and getVo reads it back
   * unchanged.
   */
  public abstract void setVo(@Nullable CollectionMallDeleteVO2 vo);

  @Nullable
  public CollectionMallDeleteVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable CollectionMallDeleteItemInteract itemInteract);

  @Nullable
  public CollectionMallDeleteItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhCollectionMallDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCollectionMallDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the root is used only for layout params. A list row must not be
    // attached here, because the list attaches it later and a second parent is rejected.
    return ViewDataBinding.<AppVhCollectionMallDeleteBinding>inflateInternal(inflater, R.layout.app_vh_collection_mall_delete, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhCollectionMallDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCollectionMallDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calling with no root leaves the inflated view detached and ignores its layout_ attributes.
    return ViewDataBinding.<AppVhCollectionMallDeleteBinding>inflateInternal(inflater, R.layout.app_vh_collection_mall_delete, null, false, component);
  }

  public static AppVhCollectionMallDeleteBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCollectionMallDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so the view has to come from
    // app_vh_collection_mall_delete for the cast to hold.
    return (AppVhCollectionMallDeleteBinding)bind(component, view, R.layout.app_vh_collection_mall_delete);
  }
}
