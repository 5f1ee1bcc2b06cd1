/*
 * Abstract binding base for the app_vh_feed_live_grid_item layout. It exposes six id-bearing views
 * as public final fields, including a MotorGenderView and a FrameLayout. Unlike the other feed
 * bindings here, it holds only three bindable variables, itemInteract, vo and vh, and has no bp.
 * The subclass implements their setters. The static inflate and bind factories create or wrap a
 * binding for this layout id through ViewDataBinding, using DataBindingUtil's default component
 * when no component is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorGenderView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.index.feed.live.FeedLiveGridItemItemInteract;
import com.ralrarix.motorfans.modules.index.feed.live.FeedLiveGridItemVO2;

public abstract class AppVhFeedLiveGridItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vAuthorLL;

  @NonNull
  public final LinearLayout vCityLL;

  @NonNull
  public final TextView vCityTV;

  @NonNull
  public final MotorGenderView vGenderIV;

  @NonNull
  public final FrameLayout vIvFL;

  @NonNull
  public final TextView vViewedTV;

  @Bindable
  protected FeedLiveGridItemItemInteract mItemInteract;

  @Bindable
  protected FeedLiveGridItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast from the subclass's bindings array.
   */
  protected AppVhFeedLiveGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vAuthorLL,
      LinearLayout vCityLL,
      TextView vCityTV,
      MotorGenderView vGenderIV,
      FrameLayout vIvFL,
      TextView vViewedTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAuthorLL = vAuthorLL;
    this.vCityLL = vCityLL;
    this.vCityTV = vCityTV;
    this.vGenderIV = vGenderIV;
    this.vIvFL = vIvFL;
    this.vViewedTV = vViewedTV;
  }

  /**
   * Each abstract setter is implemented by the generated subclass, which decides whether a new
   * value marks the binding dirty.
   */
  public abstract void setItemInteract(@Nullable FeedLiveGridItemItemInteract itemInteract);

  @Nullable
  public FeedLiveGridItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FeedLiveGridItemVO2 vo);

  @Nullable
  public FeedLiveGridItemVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * When root is null, attachToRoot is ignored and the returned root has no parent layout params.
   */
  @NonNull
  public static AppVhFeedLiveGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedLiveGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedLiveGridItemBinding>inflateInternal(inflater, R.layout.app_vh_feed_live_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedLiveGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedLiveGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a parent
    // itself.
    return ViewDataBinding.<AppVhFeedLiveGridItemBinding>inflateInternal(inflater, R.layout.app_vh_feed_live_grid_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from app_vh_feed_live_grid_item. The cast in the two-argument
   * overload assumes the view came from that layout.
   */
  public static AppVhFeedLiveGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedLiveGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhFeedLiveGridItemBinding)bind(component, view, R.layout.app_vh_feed_live_grid_item);
  }
}
