/*
 * Connects the layout for one model tab row in a search list to three things: a view object, an
 * item-interaction handler and the owning view holder. The static factories either inflate that
 * layout or attach to a view that is already inflated, and each one ends in the data binding
 * library, which returns a concrete subclass. Callers then push the three variables through the
 * abstract setters. The getters only read back the protected fields that those setters fill.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelTabItemInteract;
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelTabVO2;

public abstract class AppVhSearchAllGoodsModelTabBinding extends ViewDataBinding {
  /**
   * Title view taken from the layout. It is final and set once in the constructor, so it can be
   * used as soon as inflate or bind returns.
   */
  @NonNull
  public final TextView tvTabTitle;

  @Bindable
  protected SearchAllGoodsModelTabItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SearchAllGoodsModelTabVO2 mVo;

  protected AppVhSearchAllGoodsModelTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }

  /**
   * Abstract so that the concrete binding can store the value and schedule a rebind. The getter
   * below returns null until this has been called.
   */
  public abstract void setItemInteract(@Nullable SearchAllGoodsModelTabItemInteract itemInteract);

  @Nullable
  public SearchAllGoodsModelTabItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable SearchAllGoodsModelTabVO2 vo);

  @Nullable
  public SearchAllGoodsModelTabVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static AppVhSearchAllGoodsModelTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllGoodsModelTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllGoodsModelTabBinding>inflateInternal(inflater, R.layout.app_vh_search_all_goods_model_tab, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSearchAllGoodsModelTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllGoodsModelTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllGoodsModelTabBinding>inflateInternal(inflater, R.layout.app_vh_search_all_goods_model_tab, null, false, component);
  }

  /**
   * For a view inflated elsewhere. The view must come from this same layout, or the call throws
   * instead of returning a binding.
   */
  public static AppVhSearchAllGoodsModelTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSearchAllGoodsModelTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSearchAllGoodsModelTabBinding)bind(component, view, R.layout.app_vh_search_all_goods_model_tab);
  }
}
