/*
 * Declares the data-binding contract for the reprint feed row layout. It exposes four of the
 * layout's views (content text, image, name text, video icon) as final fields, so callers can
 * reach them directly. It holds four bindable variables, each with a getter and an abstract
 * setter. Static factories inflate app_vh_feed_reprint or bind an existing view, passing
 * DataBindingUtil's default component when none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.widget.reprint.FeedReprintItemInteract;
import com.ralrarix.motorfans.modules.global.widget.reprint.FeedReprintVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedReprintBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view array and marked non-null, so callers
   * may use these views without null checks after construction.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView videoIcon;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public FeedReprintItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public FeedReprintVO2 mVo;

  /**
   * The subclass fills these parameters from its bindings array by slot: content 3, img 1, name 2,
   * videoIcon 4.
   */
  public AppVhFeedReprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView img, TextView name, ImageView videoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.img = img;
    this.name = name;
    this.videoIcon = videoIcon;
  }

  /**
   * Abstract so the implementation decides which variables trigger a rebind; the getters below
   * return the stored fields.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  public abstract void setItemInteract(@Nullable FeedReprintItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable FeedReprintVO2 vo);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @Nullable
  public FeedReprintItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public FeedReprintVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhFeedReprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhFeedReprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedReprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding; attachToRoot true also adds the view to root.
    return ViewDataBinding.<AppVhFeedReprintBinding>inflateInternal(inflater, R.layout.app_vh_feed_reprint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhFeedReprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<AppVhFeedReprintBinding>inflateInternal(inflater, R.layout.app_vh_feed_reprint, null, false, component);
  }

  public static AppVhFeedReprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedReprintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (AppVhFeedReprintBinding)bind(component, view, R.layout.app_vh_feed_reprint);
  }
}
