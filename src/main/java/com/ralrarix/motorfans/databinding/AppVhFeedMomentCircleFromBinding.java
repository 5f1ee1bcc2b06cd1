/*
 * Connects the app_vh_feed_moment_circle_from layout to code by exposing its RecyclerView and
 * three variables: the owning DataBindingViewHolder, a FeedMomentLabelsItemInteract callback and a
 * FeedMomentLabelsVO2 whose labels decide whether the list is shown.
 * AppVhFeedMomentCircleFromBindingImpl implements the setters, and its setVo also schedules a
 * rebind that shows or hides the RecyclerView. Instances come from the static inflate and bind
 * methods.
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
import com.ralrarix.motorfans.modules.global.widget.FeedMomentLabelsItemInteract;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentLabelsVO2;

public abstract class AppVhFeedMomentCircleFromBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vhFeedMomentCircles;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FeedMomentLabelsItemInteract mItemInteract;

  /**
   * Set through setVo; in the subclass this is the only variable whose change triggers a rebind.
   */
  @Bindable
  protected FeedMomentLabelsVO2 mVo;

  /**
   * Receives the RecyclerView that the subclass finds in slot 1 of its bindings array.
   */
  protected AppVhFeedMomentCircleFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vhFeedMomentCircles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhFeedMomentCircles = vhFeedMomentCircles;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedMomentLabelsItemInteract itemInteract);

  @Nullable
  public FeedMomentLabelsItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FeedMomentLabelsVO2 vo);

  @Nullable
  public FeedMomentLabelsVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhFeedMomentCircleFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Root serves as the parent for layout parameters and is attached
    // to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedMomentCircleFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedMomentCircleFromBinding>inflateInternal(inflater, R.layout.app_vh_feed_moment_circle_from, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedMomentCircleFromBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant, equivalent to a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedMomentCircleFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedMomentCircleFromBinding>inflateInternal(inflater, R.layout.app_vh_feed_moment_circle_from, null, false, component);
  }

  public static AppVhFeedMomentCircleFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedMomentCircleFromBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates or returns the binding for a view already inflated from
    // app_vh_feed_moment_circle_from.
    return (AppVhFeedMomentCircleFromBinding)bind(component, view, R.layout.app_vh_feed_moment_circle_from);
  }
}
