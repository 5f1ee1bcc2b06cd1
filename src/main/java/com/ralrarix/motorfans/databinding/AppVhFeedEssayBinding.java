/*
 * Declares the views and bindable variables of the essay feed row, a FrameLayout container holding
 * a RecyclerView. It also provides static factories that inflate R.layout.app_vh_feed_essay or
 * bind an existing view. The setters are abstract, so the concrete binding decides whether a
 * change triggers a rebind, and the getters return the stored fields directly.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedEssayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vhEssayContainer;

  @NonNull
  public final RecyclerView vhEssayContent;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FeedEssayItemInteract mItemInteract;

  @Bindable
  protected FeedEssayVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete
   * binding passes 0.
   */
  protected AppVhFeedEssayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vhEssayContainer,
      RecyclerView vhEssayContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhEssayContainer = vhEssayContainer;
    this.vhEssayContent = vhEssayContent;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedEssayItemInteract itemInteract);

  @Nullable
  public FeedEssayItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FeedEssayVO2 vo);

  @Nullable
  public FeedEssayVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhFeedEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and the deprecated overloads let a caller pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedEssayBinding>inflateInternal(inflater, R.layout.app_vh_feed_essay, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedEssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row is inflated detached from any container.
    return ViewDataBinding.<AppVhFeedEssayBinding>inflateInternal(inflater, R.layout.app_vh_feed_essay, null, false, component);
  }

  public static AppVhFeedEssayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedEssayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (AppVhFeedEssayBinding)bind(component, view, R.layout.app_vh_feed_essay);
  }
}
