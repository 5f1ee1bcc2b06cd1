/*
 * Ties the app_vh_feed_author2_chunk layout to one holder object that exposes its
 * MotorAuthorCertifyView3 child and four bindable variables: a BuryPointContext, a
 * FeedAuthorChunkVO2, the owning DataBindingViewHolder and a FeedAuthorChunkItemInteract. Callers
 * get an instance from inflate or bind, then pass data in through the abstract setters, which a
 * concrete subclass supplies. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component, so every route reaches inflateInternal
 * or bind with the same layout id.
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
import com.ralrarix.motorfans.common.MotorAuthorCertifyView3;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedAuthor2ChunkBinding extends ViewDataBinding {
  @NonNull
  public final MotorAuthorCertifyView3 authorView3;

  /**
   * Each m-prefixed field stays null until something assigns it, and the getters below return it
   * unchanged.
   */
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public FeedAuthorChunkVO2 mVo;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public FeedAuthorChunkItemInteract mItemInteract;

  /**
   * The child view is handed in ready-made and stored in a final field; the constructor never
   * looks it up.
   */
  public AppVhFeedAuthor2ChunkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MotorAuthorCertifyView3 authorView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorView3 = authorView3;
  }

  /**
   * The four setters are declared here but not implemented, so the binding cannot be given data
   * until a concrete subclass provides them.
   */
  public abstract void setBp(@Nullable BuryPointContext Bp);

  public abstract void setVo(@Nullable FeedAuthorChunkVO2 vo);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setItemInteract(@Nullable FeedAuthorChunkItemInteract itemInteract);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @Nullable
  public FeedAuthorChunkVO2 getVo() {
    return mVo;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public FeedAuthorChunkItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhFeedAuthor2ChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedAuthor2ChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call, keyed by the layout id, so the result's view tree
    // matches that layout.
    return ViewDataBinding.<AppVhFeedAuthor2ChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_author2_chunk, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedAuthor2ChunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedAuthor2ChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and the attach flag is false, so the root view comes back detached and
    // the caller must add it to a container.
    return ViewDataBinding.<AppVhFeedAuthor2ChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_author2_chunk, null, false, component);
  }

  public static AppVhFeedAuthor2ChunkBinding bind(@NonNull View view) {
    // Use this on a view already inflated from the same layout, for example inside a view holder's
    // item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedAuthor2ChunkBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhFeedAuthor2ChunkBinding)bind(component, view, R.layout.app_vh_feed_author2_chunk);
  }
}
