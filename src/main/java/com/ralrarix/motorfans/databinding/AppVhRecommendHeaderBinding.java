/*
 * Typed binding for the app_vh_recommend_header layout, which exposes no named views and carries
 * four bindable variables: the view object, a BuryPointContext, the item interact and the view
 * holder. Every setter is abstract, so a concrete subclass decides which assignments trigger a
 * rebind. Instances come from the static inflate overloads, which inflate
 * R.layout.app_vh_recommend_header, or from bind on a view already inflated from that layout. The
 * overloads without a component pass the default component to their deprecated counterparts.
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
import com.ralrarix.motorfans.cars.second.vh.RecommendHeaderItemInteract;
import com.ralrarix.motorfans.cars.second.vh.RecommendHeaderVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhRecommendHeaderBinding extends ViewDataBinding {
  /**
   * Protected backing fields are written by the subclass setters; each getter returns its field
   * unchanged and yields null until that setter runs.
   */
  @Bindable
  protected RecommendHeaderVO2 mVo;

  /**
   * The BuryPointContext type comes from the osp.leobert tracker library; this class only stores
   * it and hands it back.
   */
  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected RecommendHeaderItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Takes no view arguments because the layout gives callers no named views, unlike the sibling
   * bindings.
   */
  protected AppVhRecommendHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable RecommendHeaderVO2 vo);

  @Nullable
  public RecommendHeaderVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable RecommendHeaderItemInteract itemInteract);

  @Nullable
  public RecommendHeaderItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id under root, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<AppVhRecommendHeaderBinding>inflateInternal(inflater, R.layout.app_vh_recommend_header, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root view detached.
    return ViewDataBinding.<AppVhRecommendHeaderBinding>inflateInternal(inflater, R.layout.app_vh_recommend_header, null, false, component);
  }

  public static AppVhRecommendHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRecommendHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from app_vh_recommend_header.
    return (AppVhRecommendHeaderBinding)bind(component, view, R.layout.app_vh_recommend_header);
  }
}
