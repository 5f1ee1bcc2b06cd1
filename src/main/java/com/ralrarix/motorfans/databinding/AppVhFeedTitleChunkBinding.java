/*
 * Binds the app_vh_feed_title_chunk layout to four bindable variables (a FeedTitleChunkVO2, a
 * BuryPointContext, an item-interact handler and a DataBindingViewHolder) and exposes its two text
 * views. The static inflate and bind methods build an instance from the layout id. The abstract
 * setters are implemented by AppVhFeedTitleChunkBindingImpl, which pushes the variable values into
 * the views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.feed.widget.FeedTitleChunkItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.FeedTitleChunkVO2;
import com.ralrarix.motorfans.view.MaxLineEndTextView;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedTitleChunkBinding extends ViewDataBinding {
  @NonNull
  public final MaxLineEndTextView tvEssence;

  @NonNull
  public final AppCompatTextView tvSubject;

  @Bindable
  public FeedTitleChunkVO2 mVo;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public FeedTitleChunkItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The two view arguments must come from
   * the same inflated layout, because the fields are final and never reassigned.
   */
  public AppVhFeedTitleChunkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxLineEndTextView tvEssence, AppCompatTextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEssence = tvEssence;
    this.tvSubject = tvSubject;
  }

  /**
   * Setters are abstract so the subclass can mark the variable dirty and schedule a rebind. The
   * getters only read the public field, which stays null until a setter runs.
   */
  public abstract void setVo(@Nullable FeedTitleChunkVO2 vo);

  @Nullable
  public FeedTitleChunkVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable FeedTitleChunkItemInteract itemInteract);

  @Nullable
  public FeedTitleChunkItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhFeedTitleChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component, so it behaves like calling the
    // four-argument form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedTitleChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.app_vh_feed_title_chunk into root, attaching it only when
    // attachToRoot is true, and returns the binding built for that layout.
    return ViewDataBinding.<AppVhFeedTitleChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_title_chunk, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedTitleChunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedTitleChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the view unattached and without parent layout params,
    // so the caller must add it to a hierarchy.
    return ViewDataBinding.<AppVhFeedTitleChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_title_chunk, null, false, component);
  }

  public static AppVhFeedTitleChunkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedTitleChunkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from app_vh_feed_title_chunk instead of inflating a new one,
    // and casts the result to this type.
    return (AppVhFeedTitleChunkBinding)bind(component, view, R.layout.app_vh_feed_title_chunk);
  }
}
