/*
 * Declares the typed binding for the hot goods row layout of mall search, which besides the three
 * bindable variables (interaction handler, view holder, value object) exposes two views found by
 * id: an image and a name text. Those views are final and come in through the constructor, so they
 * are fixed once the binding is built. The setters are abstract and the getters return the stored
 * fields; the inflate and bind overloads route to the library call for this layout, using the
 * default component when none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.vh.MallSearchHotGoodItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallSearchHotGoodVO2;

public abstract class AppVhMallSearchHotGoodBinding extends ViewDataBinding {
  /**
   * Held from construction on; unlike the variables they never change for the life of the binding.
   */
  @NonNull
  public final AppCompatImageView vMallItemIV;

  @NonNull
  public final TextView vMallItemNameTV;

  /**
   * Direct writes to these public fields bypass the rebind request made by the setters.
   */
  @Bindable
  public MallSearchHotGoodItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public MallSearchHotGoodVO2 mVo;

  public AppVhMallSearchHotGoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView vMallItemIV, TextView vMallItemNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vMallItemIV = vMallItemIV;
    this.vMallItemNameTV = vMallItemNameTV;
  }

  public abstract void setItemInteract(@Nullable MallSearchHotGoodItemInteract itemInteract);

  @Nullable
  public MallSearchHotGoodItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MallSearchHotGoodVO2 vo);

  @Nullable
  public MallSearchHotGoodVO2 getVo() {
    return mVo;
  }

  @Deprecated
  @NonNull
  public static AppVhMallSearchHotGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the hot goods layout and returns its binding; attachToRoot decides
    // whether the tree joins root.
    return ViewDataBinding.<AppVhMallSearchHotGoodBinding>inflateInternal(inflater, R.layout.app_vh_mall_search_hot_good, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallSearchHotGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhMallSearchHotGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallSearchHotGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return AppVhMallSearchHotGoodBinding.inflate(inflater, null, false, component);
  }

  @Deprecated
  public static AppVhMallSearchHotGoodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting the library result assumes the view is the root of this same layout.
    return (AppVhMallSearchHotGoodBinding)bind(component, view, R.layout.app_vh_mall_search_hot_good);
  }

  public static AppVhMallSearchHotGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
