/*
 * Abstract binding base for the app_vh_feed_info_chunk layout. It exposes the layout's seven
 * id-bearing views as public final fields and holds four bindable variables: vh, itemInteract, vo
 * and bp. The subclass implements the setters for these variables. The static inflate and bind
 * methods create or wrap a binding through ViewDataBinding, and the overloads that take no
 * component pass DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedInfoChunkBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailBtn;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final AppCompatTextView textEdit;

  @NonNull
  public final TextView tvCountsInfo;

  @NonNull
  public final TextView tvExamining;

  @NonNull
  public final TextView tvPublishTiming;

  @NonNull
  public final TextView zoneName;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FeedInfoChunkItemInteract mItemInteract;

  @Bindable
  protected FeedInfoChunkVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
   * 0. The subclass looks up the views from its bindings array before passing them in.
   */
  protected AppVhFeedInfoChunkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailBtn,
      LinearLayout leftLayout,
      AppCompatTextView textEdit,
      TextView tvCountsInfo,
      TextView tvExamining,
      TextView tvPublishTiming,
      TextView zoneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailBtn = detailBtn;
    this.leftLayout = leftLayout;
    this.textEdit = textEdit;
    this.tvCountsInfo = tvCountsInfo;
    this.tvExamining = tvExamining;
    this.tvPublishTiming = tvPublishTiming;
    this.zoneName = zoneName;
  }

  /**
   * The Impl for this layout stores vh without setting a dirty bit or scheduling a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedInfoChunkItemInteract itemInteract);

  @Nullable
  public FeedInfoChunkItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FeedInfoChunkVO2 vo);

  @Nullable
  public FeedInfoChunkVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * When root is null, LayoutInflater ignores attachToRoot and returns the new root with no parent
   * layout params.
   */
  @NonNull
  public static AppVhFeedInfoChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedInfoChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an untyped component, which inflateInternal uses as the
    // DataBindingComponent for binding adapters.
    return ViewDataBinding.<AppVhFeedInfoChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_info_chunk, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedInfoChunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedInfoChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a parent
    // itself.
    return ViewDataBinding.<AppVhFeedInfoChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_info_chunk, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The cast
   * assumes the view came from app_vh_feed_info_chunk.
   */
  public static AppVhFeedInfoChunkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedInfoChunkBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhFeedInfoChunkBinding)bind(component, view, R.layout.app_vh_feed_info_chunk);
  }
}
