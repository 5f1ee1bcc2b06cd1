/*
 * Declares the typed binding for the mall column title cell. It holds the bindable vh,
 * itemInteract and vo variables with getters, leaves the setters abstract for the implementation,
 * and offers static inflate and bind helpers that go through ViewDataBinding for the
 * app_vh_mall_column_title layout.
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
import com.ralrarix.motorfans.modules.mall.column.widget.MallColumnTitleItemInteract;
import com.ralrarix.motorfans.modules.mall.column.widget.MallColumnTitleVO2;

public abstract class AppVhMallColumnTitleBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setters; each getter returns the last value set, or null
   * before any set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallColumnTitleItemInteract mItemInteract;

  @Bindable
  protected MallColumnTitleVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the implementation
   * passes 0.
   */
  protected AppVhMallColumnTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallColumnTitleItemInteract itemInteract);

  @Nullable
  public MallColumnTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallColumnTitleVO2 vo);

  @Nullable
  public MallColumnTitleVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallColumnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever DataBindingUtil holds as its default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallColumnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the title layout and returns its binding. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<AppVhMallColumnTitleBinding>inflateInternal(inflater, R.layout.app_vh_mall_column_title, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallColumnTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallColumnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the returned root stays detached until the caller
    // adds it.
    return ViewDataBinding.<AppVhMallColumnTitleBinding>inflateInternal(inflater, R.layout.app_vh_mall_column_title, null, false, component);
  }

  public static AppVhMallColumnTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallColumnTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // app_vh_mall_column_title.
    return (AppVhMallColumnTitleBinding)bind(component, view, R.layout.app_vh_mall_column_title);
  }
}
