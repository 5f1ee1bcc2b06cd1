/*
 * Declares the typed binding for the app_vh_nearby_store_header layout. It exposes no view fields,
 * only four bindable slots (vh, vo, itemInteract and a BuryPointContext) whose setters the
 * implementing class supplies. The static inflate and bind overloads all resolve to this one
 * layout resource, using the default binding component when none is given, and cast the result to
 * this type.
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
import com.ralrarix.motorfans.modules.home.near2.NearbyStoreHeaderVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhNearbyStoreHeaderBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected NearbyStoreHeaderVO2 mVo;

  /**
   * Typed as Object; the implementing class checks the type only when a click arrives.
   */
  @Bindable
  protected Object mItemInteract;

  /**
   * Passed with the click listener to the view in the implementing class, so a change to it
   * rebinds that view.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * No views are passed up, so any bound views are held privately by the implementing class.
   */
  protected AppVhNearbyStoreHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable NearbyStoreHeaderVO2 vo);

  @Nullable
  public NearbyStoreHeaderVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  /**
   * Implementations decide whether a new value marks the binding dirty.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhNearbyStoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; a null root leaves nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNearbyStoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so only app_vh_nearby_store_header can come back from here.
    return ViewDataBinding.<AppVhNearbyStoreHeaderBinding>inflateInternal(inflater, R.layout.app_vh_nearby_store_header, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhNearbyStoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNearbyStoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<AppVhNearbyStoreHeaderBinding>inflateInternal(inflater, R.layout.app_vh_nearby_store_header, null, false, component);
  }

  public static AppVhNearbyStoreHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhNearbyStoreHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view's binding belongs to another layout type.
    return (AppVhNearbyStoreHeaderBinding)bind(component, view, R.layout.app_vh_nearby_store_header);
  }
}
