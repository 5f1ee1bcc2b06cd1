/*
 * Abstract binding for layout app_vh_sr_sub_title: it holds the vh, vo and itemInteract variables
 * with getters, leaves the setters to subclasses such as AppVhSrSubTitleBindingImpl, and offers
 * static inflate and bind factories. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.ralrarix.motorfans.search.widget.SrSubTitleVO2;

public abstract class AppVhSrSubTitleBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SrSubTitleVO2 mVo;

  /**
   * Typed as Object, so setItemInteract accepts any value without a cast failure.
   */
  @Bindable
  protected Object mItemInteract;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
   */
  protected AppVhSrSubTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the subclass decides whether a new value schedules a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable SrSubTitleVO2 vo);

  @Nullable
  public SrSubTitleVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhSrSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app installs one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSrSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<AppVhSrSubTitleBinding>inflateInternal(inflater, R.layout.app_vh_sr_sub_title, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSrSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSrSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout params come from a parent and the root is not attached.
    return ViewDataBinding.<AppVhSrSubTitleBinding>inflateInternal(inflater, R.layout.app_vh_sr_sub_title, null, false, component);
  }

  public static AppVhSrSubTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSrSubTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding from the layout id, and the cast assumes the view was inflated from
    // app_vh_sr_sub_title.
    return (AppVhSrSubTitleBinding)bind(component, view, R.layout.app_vh_sr_sub_title);
  }
}
