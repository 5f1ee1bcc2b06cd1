/*
 * Connects the app_vh_feed_moment_action_item layout to code by exposing its content TextView and
 * three variables: a FeedMomentActionItemVO2, a FeedMomentActionRecycleItemInteract callback and
 * the DataBindingViewHolder that owns the row. Instances come only from the static inflate and
 * bind methods, which ask the androidx data binding library for the subclass tied to this layout.
 * Values then flow in through the abstract setters and back out through the getters.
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
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemVO2;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionRecycleItemInteract;

public abstract class AppVhFeedMomentActionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * This field is filled only through setVo in the subclass and is null until then.
   */
  @Bindable
  protected FeedMomentActionItemVO2 mVo;

  @Bindable
  protected FeedMomentActionRecycleItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The subclass calls this with the views it has already found in the inflated hierarchy and the
   * number of observable fields it tracks.
   */
  protected AppVhFeedMomentActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setVo(@Nullable FeedMomentActionItemVO2 vo);

  @Nullable
  public FeedMomentActionItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable FeedMomentActionRecycleItemInteract itemInteract);

  @Nullable
  public FeedMomentActionRecycleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhFeedMomentActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. Passing the parent with
    // attachToRoot false gives the row its parent's layout parameters without adding it to the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedMomentActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedMomentActionItemBinding>inflateInternal(inflater, R.layout.app_vh_feed_moment_action_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedMomentActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates against a null parent, so the result is never attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedMomentActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedMomentActionItemBinding>inflateInternal(inflater, R.layout.app_vh_feed_moment_action_item, null, false, component);
  }

  public static AppVhFeedMomentActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedMomentActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view from this layout; the returned binding is the one the library ties
    // to app_vh_feed_moment_action_item.
    return (AppVhFeedMomentActionItemBinding)bind(component, view, R.layout.app_vh_feed_moment_action_item);
  }
}
