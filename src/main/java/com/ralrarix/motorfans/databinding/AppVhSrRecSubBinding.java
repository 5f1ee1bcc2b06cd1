/*
 * Declares the binding for the app_vh_sr_rec_sub layout. It exposes no view fields, only three
 * bindable variables: a view holder, an item-interact handler and a VO. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap an
 * existing view; the short forms pass DataBindingUtil's default component. The setters are
 * abstract and left to the subclass, which decides which of them mark views dirty, and the getters
 * return the stored fields, null before any set.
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
import com.ralrarix.motorfans.search.widget.SrRecSubItemInteract;
import com.ralrarix.motorfans.search.widget.SrRecSubVO2;

public abstract class AppVhSrRecSubBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SrRecSubItemInteract mItemInteract;

  @Bindable
  protected SrRecSubVO2 mVo;

  /**
   * No view references are passed up, since no view in the layout has an id entry; the subclass
   * keeps its own private view fields.
   */
  protected AppVhSrRecSubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable SrRecSubItemInteract itemInteract);

  @Nullable
  public SrRecSubItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SrRecSubVO2 vo);

  @Nullable
  public SrRecSubVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSrRecSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that fills in the default binding component and keeps the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSrRecSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSrRecSubBinding>inflateInternal(inflater, R.layout.app_vh_sr_rec_sub, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSrRecSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSrRecSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSrRecSubBinding>inflateInternal(inflater, R.layout.app_vh_sr_rec_sub, null, false, component);
  }

  public static AppVhSrRecSubBinding bind(@NonNull View view) {
    // Wraps a view already inflated from app_vh_sr_rec_sub rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSrRecSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSrRecSubBinding)bind(component, view, R.layout.app_vh_sr_rec_sub);
  }
}
