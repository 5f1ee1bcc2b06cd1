/*
 * Declares the binding contract for the complaint-chunk row: one exposed status TextView and four
 * bindable variables. The variables are a view holder, a click interaction, the view object and a
 * tracking context, and a concrete subclass stores them and turns them into view updates. A caller
 * gets an instance from inflate, which builds the view tree from
 * R.layout.app_vh_feed_complaint_chunk, or from bind, which attaches to a view already inflated
 * from that layout. Data then goes in through the abstract setters. The getters only return the
 * stored fields, so each one reflects the last value a setter stored, or null before any set.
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
import com.ralrarix.motorfans.modules.feed.widget.FeedComplaintChunkItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.FeedComplaintChunkVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedComplaintChunkBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced; the subclass writes the status name into
   * it during binding.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * The four protected fields are written directly by the subclass setters and start as null, so
   * code reading them must allow for an unset variable.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FeedComplaintChunkItemInteract mItemInteract;

  @Bindable
  protected FeedComplaintChunkVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  protected AppVhFeedComplaintChunkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
  }

  /**
   * Each subclass decides whether a setter schedules a rebind; storing a value here does not by
   * itself refresh any view.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedComplaintChunkItemInteract itemInteract);

  @Nullable
  public FeedComplaintChunkItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FeedComplaintChunkVO2 vo);

  @Nullable
  public FeedComplaintChunkVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the parent only supplies layout
   * parameters and the caller adds the root view itself.
   */
  @NonNull
  public static AppVhFeedComplaintChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedComplaintChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedComplaintChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_complaint_chunk, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the returned root has no parent layout parameters until the
   * caller attaches it.
   */
  @NonNull
  public static AppVhFeedComplaintChunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedComplaintChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedComplaintChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_complaint_chunk, null, false, component);
  }

  /**
   * The layout id is fixed, so the view passed in must have been inflated from
   * app_vh_feed_complaint_chunk.
   */
  public static AppVhFeedComplaintChunkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedComplaintChunkBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhFeedComplaintChunkBinding)bind(component, view, R.layout.app_vh_feed_complaint_chunk);
  }
}
