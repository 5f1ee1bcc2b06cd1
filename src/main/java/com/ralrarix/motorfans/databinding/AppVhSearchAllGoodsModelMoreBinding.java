/*
 * Declares the binding type for the "more" row layout. It holds a LinearLayout and a bottom
 * TextView plus the vo, itemInteract and vh variables, and leaves the setters for subclasses to
 * define. The static inflate and bind methods create instances for layout
 * app_vh_search_all_goods_model_more through ViewDataBinding. The overloads without a component
 * fall back to DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelMoreItemInteract;
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelMoreVO2;

public abstract class AppVhSearchAllGoodsModelMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvBottomText;

  /**
   * This field is written only by subclass setters. The getter returns the last value set, or null
   * before any set.
   */
  @Bindable
  protected SearchAllGoodsModelMoreVO2 mVo;

  @Bindable
  protected SearchAllGoodsModelMoreItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The implementation in this document
   * passes 0.
   */
  public AppVhSearchAllGoodsModelMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, TextView tvBottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.tvBottomText = tvBottomText;
  }

  public abstract void setVo(@Nullable SearchAllGoodsModelMoreVO2 vo);

  @Nullable
  public SearchAllGoodsModelMoreVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable SearchAllGoodsModelMoreItemInteract itemInteract);

  @Nullable
  public SearchAllGoodsModelMoreItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhSearchAllGoodsModelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhSearchAllGoodsModelMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and does not attach the view, as the next overload shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhSearchAllGoodsModelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root receives no layout params from a parent, and it is not
    // attached anywhere.
    return ViewDataBinding.<AppVhSearchAllGoodsModelMoreBinding>inflateInternal(inflater, R.layout.app_vh_search_all_goods_model_more, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhSearchAllGoodsModelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are forwarded unchanged, so the caller decides whether the row
    // is added to root at inflate time.
    return ViewDataBinding.<AppVhSearchAllGoodsModelMoreBinding>inflateInternal(inflater, R.layout.app_vh_search_all_goods_model_more, root, attachToRoot, component);
  }

  public static AppVhSearchAllGoodsModelMoreBinding bind(@NonNull View view) {
    // This binds an existing view, which must be the root of app_vh_search_all_goods_model_more,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSearchAllGoodsModelMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result from ViewDataBinding.bind is cast to this type.
    return (AppVhSearchAllGoodsModelMoreBinding)bind(component, view, R.layout.app_vh_search_all_goods_model_more);
  }
}
