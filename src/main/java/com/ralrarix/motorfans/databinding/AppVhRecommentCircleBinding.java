/*
 * Declares the abstract binding for the recommended-circle block. It exposes the RecyclerView
 * field and four bindable variables: vh, itemInteract, vo and the tracking context bp. Its static
 * factories inflate R.layout.app_vh_recomment_circle or bind an existing view. The subclass
 * implements the setters, which record dirty bits and schedule a rebind; the getters return
 * whatever was last stored. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * the library bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.index.feed.equipment.RecommentCircleItemInteract;
import com.ralrarix.motorfans.modules.index.feed.equipment.RecommentCircleVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhRecommentCircleBinding extends ViewDataBinding {
  /**
   * The subclass looks this list up by R.id.recycler and assigns it once. No binding pass in the
   * subclass writes to it.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Stored by the subclass without a dirty bit, so setting it alone never schedules a rebind.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RecommentCircleItemInteract mItemInteract;

  /**
   * The subclass reads vo only when a click happens, and passes it to itemInteract.itemOnclick.
   */
  @Bindable
  protected RecommentCircleVO2 mVo;

  /**
   * The subclass hands this context to the click registration on its text view, and registers
   * again whenever it changes.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable field is watched.
   */
  protected AppVhRecommentCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable RecommentCircleItemInteract itemInteract);

  @Nullable
  public RecommentCircleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable RecommentCircleVO2 vo);

  @Nullable
  public RecommentCircleVO2 getVo() {
    return mVo;
  }

  /**
   * In the subclass, a new bp sets bit 0x8, and that bit is enough to register the click again
   * with it.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * The default component is supplied here. attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static AppVhRecommentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRecommentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRecommentCircleBinding>inflateInternal(inflater, R.layout.app_vh_recomment_circle, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRecommentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRecommentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhRecommentCircleBinding>inflateInternal(inflater, R.layout.app_vh_recomment_circle, null, false, component);
  }

  /**
   * The cast in the overload below only succeeds for a view inflated from app_vh_recomment_circle.
   */
  public static AppVhRecommentCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRecommentCircleBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhRecommentCircleBinding)bind(component, view, R.layout.app_vh_recomment_circle);
  }
}
