/*
 * Declares the binding contract for the store "more" row. It has three bindable variables (vh,
 * itemInteract, vo) with getters here and setters left to the implementation, plus static
 * factories that inflate layout app_vh_sr_more_store or bind an existing view. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * hand off to ViewDataBinding.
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
import com.ralrarix.motorfans.search.widget.SrMoreStoreItemInteract;
import com.ralrarix.motorfans.search.widget.SrMoreStoreVO2;

public abstract class AppVhSrMoreStoreBinding extends ViewDataBinding {
  /**
   * The variable fields are protected so the implementation's setters write them directly; each
   * getter returns whatever was last set, null until then.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SrMoreStoreItemInteract mItemInteract;

  @Bindable
  protected SrMoreStoreVO2 mVo;

  protected AppVhSrMoreStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter is abstract so the implementation decides which dirty bit to raise and whether a
   * rebind follows.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable SrMoreStoreItemInteract itemInteract);

  @Nullable
  public SrMoreStoreItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SrMoreStoreVO2 vo);

  @Nullable
  public SrMoreStoreVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSrMoreStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSrMoreStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSrMoreStoreBinding>inflateInternal(inflater, R.layout.app_vh_sr_more_store, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSrMoreStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSrMoreStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached for the caller to place.
    return ViewDataBinding.<AppVhSrMoreStoreBinding>inflateInternal(inflater, R.layout.app_vh_sr_more_store, null, false, component);
  }

  public static AppVhSrMoreStoreBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSrMoreStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSrMoreStoreBinding)bind(component, view, R.layout.app_vh_sr_more_store);
  }
}
