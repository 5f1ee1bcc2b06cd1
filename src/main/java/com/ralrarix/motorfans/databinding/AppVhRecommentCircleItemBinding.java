/*
 * Declares the abstract binding for one circle card. It keeps no view fields, because no view in
 * the layout is looked up by id. It holds four bindable variables: vh, itemInteract, vo and the
 * tracking context bp. Its static factories inflate R.layout.app_vh_recomment_circle_item or bind
 * an existing view, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The getters return the last value stored by the subclass
 * setters, which mark dirty bits and request a rebind.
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
import com.ralrarix.motorfans.modules.index.feed.equipment.RecommentCircleItemItemInteract;
import com.ralrarix.motorfans.modules.index.feed.equipment.RecommentCircleItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhRecommentCircleItemBinding extends ViewDataBinding {
  /**
   * Stored by the subclass without a dirty bit, so it never triggers a binding pass.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * No view is bound from this; the subclass reads it only when the card is clicked.
   */
  @Bindable
  protected RecommentCircleItemItemInteract mItemInteract;

  /**
   * In the subclass, this supplies the image URL, the name and the count text, and it is the
   * argument passed to onItemClick.
   */
  @Bindable
  protected RecommentCircleItemVO2 mVo;

  /**
   * This is passed to the card's click registration, and a change registers the click again.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * There are no view parameters, since the subclass finds every view without an id.
   */
  protected AppVhRecommentCircleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable RecommentCircleItemItemInteract itemInteract);

  @Nullable
  public RecommentCircleItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable RecommentCircleItemVO2 vo);

  @Nullable
  public RecommentCircleItemVO2 getVo() {
    return mVo;
  }

  /**
   * Apart from invalidateAll, setting bp is the only input that registers the card click again.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhRecommentCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRecommentCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRecommentCircleItemBinding>inflateInternal(inflater, R.layout.app_vh_recomment_circle_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRecommentCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRecommentCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhRecommentCircleItemBinding>inflateInternal(inflater, R.layout.app_vh_recomment_circle_item, null, false, component);
  }

  /**
   * The cast in the overload below only succeeds for a view inflated from
   * app_vh_recomment_circle_item.
   */
  public static AppVhRecommentCircleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRecommentCircleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhRecommentCircleItemBinding)bind(component, view, R.layout.app_vh_recomment_circle_item);
  }
}
