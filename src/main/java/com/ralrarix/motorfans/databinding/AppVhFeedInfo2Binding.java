/*
 * Declares the views and bindable variables of the info2 row, exposing imgPraisecnt and llPraise,
 * with static factories for R.layout.app_vh_feed_info2. The setters stay abstract for the concrete
 * binding to implement, and the getters return the stored fields as they are.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.feed.widget.FeedInfo2ChunkItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.FeedInfo2ChunkVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedInfo2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPraisecnt;

  @NonNull
  public final LinearLayout llPraise;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FeedInfo2ChunkItemInteract mItemInteract;

  @Bindable
  protected FeedInfo2ChunkVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * _localFieldCount goes straight to the base class, which uses it to size its observable-field
   * tracking.
   */
  protected AppVhFeedInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPraisecnt,
      LinearLayout llPraise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPraisecnt = imgPraisecnt;
    this.llPraise = llPraise;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedInfo2ChunkItemInteract itemInteract);

  @Nullable
  public FeedInfo2ChunkItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FeedInfo2ChunkVO2 vo);

  @Nullable
  public FeedInfo2ChunkVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhFeedInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload accepts one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedInfo2Binding>inflateInternal(inflater, R.layout.app_vh_feed_info2, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent and not attached.
    return ViewDataBinding.<AppVhFeedInfo2Binding>inflateInternal(inflater, R.layout.app_vh_feed_info2, null, false, component);
  }

  public static AppVhFeedInfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedInfo2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (AppVhFeedInfo2Binding)bind(component, view, R.layout.app_vh_feed_info2);
  }
}
