/*
 * Base binding for the index recommend zone item layout: it holds the bindable vo, itemInteract
 * and vh but exposes no child views, so its constructor takes only the component, root and local
 * field count. A subclass supplies the three setters, and the getters return what was last stored.
 * The inflate overloads reach inflateInternal with R.layout.app_vh_index_recommend_zone_item, and
 * the bind overloads fetch and cast the binding of a view inflated from that layout.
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
import com.ralrarix.motorfans.modules.index.motor.IndexRecommendZoneItemItemInteract;
import com.ralrarix.motorfans.modules.index.motor.IndexRecommendZoneItemVO2;

public abstract class AppVhIndexRecommendZoneItemBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass setters can write them directly; each can be null.
   */
  @Bindable
  protected IndexRecommendZoneItemVO2 mVo;

  @Bindable
  protected IndexRecommendZoneItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhIndexRecommendZoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view fields are passed, because the layout exposes no child with an id.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable IndexRecommendZoneItemVO2 vo);

  @Nullable
  public IndexRecommendZoneItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable IndexRecommendZoneItemItemInteract itemInteract);

  @Nullable
  public IndexRecommendZoneItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhIndexRecommendZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; root supplies layout params, and
    // attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhIndexRecommendZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes both the inflated layout and the binding type returned.
    return ViewDataBinding.<AppVhIndexRecommendZoneItemBinding>inflateInternal(inflater, R.layout.app_vh_index_recommend_zone_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhIndexRecommendZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhIndexRecommendZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root view comes back without parent layout
    // params.
    return ViewDataBinding.<AppVhIndexRecommendZoneItemBinding>inflateInternal(inflater, R.layout.app_vh_index_recommend_zone_item, null, false, component);
  }

  public static AppVhIndexRecommendZoneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhIndexRecommendZoneItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (AppVhIndexRecommendZoneItemBinding)bind(component, view, R.layout.app_vh_index_recommend_zone_item);
  }
}
