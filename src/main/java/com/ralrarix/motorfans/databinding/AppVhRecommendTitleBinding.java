/*
 * Declares the typed binding for the app_vh_recommend_title layout, which exposes no named views,
 * only three bindable variables (vo, item interaction and view holder) with getters and abstract
 * setters. The static inflate and bind methods all end in inflateInternal or the inherited bind
 * helper with this layout id; overloads without a component pass DataBindingUtil's default one.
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
import com.ralrarix.motorfans.modules.zone.index.widget.RecommendTitleItemInteract;
import com.ralrarix.motorfans.modules.zone.index.widget.RecommendTitleVO2;

@SuppressWarnings("unchecked")
public abstract class AppVhRecommendTitleBinding extends ViewDataBinding {

  /**
   * Public and written by the subclass setters; getters return whatever was last stored, null
   * until set.
   */
  @Bindable
  public RecommendTitleVO2 mVo;

  @Bindable
  public RecommendTitleItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * No view arguments follow _localFieldCount because the layout has no views looked up by id.
   */
  public AppVhRecommendTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable RecommendTitleVO2 Vo);

  @Nullable
  public RecommendTitleVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable RecommendTitleItemInteract ItemInteract);

  @Nullable
  public RecommendTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes parent and attach flag through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AppVhRecommendTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_recommend_title, null, false, component);
  }

  public static AppVhRecommendTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRecommendTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using this layout id and the given component.
    return (AppVhRecommendTitleBinding)bind(component, view, R.layout.app_vh_recommend_title);
  }

  @Deprecated
  @NonNull
  public static AppVhRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AppVhRecommendTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_recommend_title, root, attachToRoot, component);
  }
}
