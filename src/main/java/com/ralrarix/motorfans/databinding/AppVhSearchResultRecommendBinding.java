/*
 * Declares the data-binding API for the layout app_vh_search_result_recommend. It exposes two view
 * references, three bindable variables and the static factories that produce a binding. The
 * variables are read through the getters here and written only through abstract setters that a
 * concrete subclass supplies. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.widget.SearchResultRecommendItemInteract;
import com.ralrarix.motorfans.search.widget.SearchResultRecommendVO2;

public abstract class AppVhSearchResultRecommendBinding extends ViewDataBinding {

  /**
   * The three variable fields stay null until their setter runs, and the getters return them
   * unchanged, so callers must handle null.
   */
  @Bindable
  protected SearchResultRecommendItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SearchResultRecommendVO2 mVo;

  /**
   * Both view references are set once by the constructor from the views mapped out of the inflated
   * layout. They keep that value for the life of the binding.
   */
  @NonNull
  public final RecyclerView searchResultRecommendRecycler;

  @NonNull
  public final LinearLayout vItemContainer;

  /**
   * _localFieldCount tells the base class how many observable fields need change listeners; the
   * concrete subclass in this document passes 0.
   */
  public AppVhSearchResultRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView searchResultRecommendRecycler,
      LinearLayout vItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultRecommendRecycler = searchResultRecommendRecycler;
    this.vItemContainer = vItemContainer;
  }

  public abstract void setItemInteract(@Nullable SearchResultRecommendItemInteract itemInteract);

  @Nullable
  public SearchResultRecommendItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable SearchResultRecommendVO2 vo);

  @Nullable
  public SearchResultRecommendVO2 getVo() {
    return mVo;
  }

  /**
   * Resolves the default binding component, then inflates into root, attaching only when
   * attachToRoot is true; with a null root the layout's root layout params are not applied.
   */
  @NonNull
  public static AppVhSearchResultRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static AppVhSearchResultRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhSearchResultRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchResultRecommendBinding>inflateInternal(inflater, R.layout.app_vh_search_result_recommend, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhSearchResultRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchResultRecommendBinding>inflateInternal(inflater, R.layout.app_vh_search_result_recommend, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from app_vh_search_result_recommend, because the two-argument
   * form binds it against that layout id and casts the result.
   */
  public static AppVhSearchResultRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSearchResultRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppVhSearchResultRecommendBinding)bind(component, view, R.layout.app_vh_search_result_recommend);
  }
}
