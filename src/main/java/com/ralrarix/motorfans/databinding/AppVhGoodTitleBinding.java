/*
 * Declares the typed binding for the app_vh_good_title layout. It holds four bindable variables: a
 * BuryPointContext, a GoodTitleItemInteract, the DataBindingViewHolder and a GoodTitleVO2. A
 * concrete subclass stores them through the abstract setters, and each getter only returns what
 * was last stored, or null before any set. Every static inflate and bind entry point ends in the
 * data binding library's inflateInternal or bind, keyed on R.layout.app_vh_good_title.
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
import com.ralrarix.motorfans.mine.sign.vh.GoodTitleItemInteract;
import com.ralrarix.motorfans.mine.sign.vh.GoodTitleVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhGoodTitleBinding extends ViewDataBinding {
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public GoodTitleItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public GoodTitleVO2 mVo;

  /**
   * The base constructor keeps the root view and uses _localFieldCount to size its table of
   * observed local fields.
   */
  public AppVhGoodTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the concrete binding decides whether storing bp schedules a rebind.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable GoodTitleItemInteract itemInteract);

  @Nullable
  public GoodTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable GoodTitleVO2 vo);

  @Nullable
  public GoodTitleVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root still supplies layout
   * parameters but the new view is not added to it.
   */
  @NonNull
  public static AppVhGoodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until someone adds it to
   * a container.
   */
  @NonNull
  public static AppVhGoodTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AppVhGoodTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhGoodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths for this layout converge here; the layout id picks which concrete
    // binding the library creates.
    return ViewDataBinding.<AppVhGoodTitleBinding>inflateInternal(inflater, R.layout.app_vh_good_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhGoodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhGoodTitleBinding>inflateInternal(inflater, R.layout.app_vh_good_title, null, false, component);
  }

  @Deprecated
  public static AppVhGoodTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a plain ViewDataBinding, so the result is cast to this layout's type.
    return (AppVhGoodTitleBinding)bind(component, view, R.layout.app_vh_good_title);
  }
}
