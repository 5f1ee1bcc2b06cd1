/*
 * Ties the app_vh_feed_author_chunk layout to one holder object that exposes eight of its child
 * views plus the same four bindable variables as the certify-view variant: tracking context, view
 * object, holder and interaction callback. The constructor takes every child as an argument and
 * stores it in a final field, so the references are fixed for the binding's lifetime. Data goes in
 * through abstract setters that a concrete subclass implements, while the getters only read the
 * stored fields. The static inflate and bind overloads all end in inflateInternal or bind with
 * this layout's id, with the default component filled in when none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkVO2;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedAuthorChunkBinding extends ViewDataBinding {
  /**
   * The eight public view fields are final and assigned only in the constructor, so callers can
   * read them directly without looking the views up.
   */
  @NonNull
  public final FrameLayout avatarStub;

  @NonNull
  public final TextView feedAuthorName;

  @NonNull
  public final ZoneRankLinearLayout headIcon;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ImageView redNameIcon;

  @NonNull
  public final TextView tag;

  @NonNull
  public final HaloAuthorView vAuthorView;

  /**
   * These fields start as null, and the getters below return whatever value they hold at the time.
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
   * The view arguments arrive in alphabetical order, not in layout order, and are stored in that
   * same order. Swapping two arguments of the same type, such as nameIcon and redNameIcon or
   * feedAuthorName and tag, would compile but link the wrong views.
   */
  public AppVhFeedAuthorChunkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout avatarStub, TextView feedAuthorName,
      ZoneRankLinearLayout headIcon, ImageView nameIcon, RelativeLayout parent,
      ImageView redNameIcon, TextView tag, HaloAuthorView vAuthorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarStub = avatarStub;
    this.feedAuthorName = feedAuthorName;
    this.headIcon = headIcon;
    this.nameIcon = nameIcon;
    this.parent = parent;
    this.redNameIcon = redNameIcon;
    this.tag = tag;
    this.vAuthorView = vAuthorView;
  }

  /**
   * All four setters are abstract, so values reach the m-fields only through the subclass's
   * implementation.
   */
  public abstract void setBp(@Nullable BuryPointContext Bp);

  public abstract void setVo(@Nullable FeedAuthorChunkVO2 vo);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setItemInteract(@Nullable FeedAuthorChunkItemInteract itemInteract);

  /**
   * Returns null until a tracking context has been stored.
   */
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
  public static AppVhFeedAuthorChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedAuthorChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id used here must be the same one that bind uses, so that inflated and bound
    // instances expose the same views.
    return ViewDataBinding.<AppVhFeedAuthorChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_author_chunk, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedAuthorChunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedAuthorChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with the attach flag false, so the caller gets a detached root to place
    // itself.
    return ViewDataBinding.<AppVhFeedAuthorChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_author_chunk, null, false, component);
  }

  public static AppVhFeedAuthorChunkBinding bind(@NonNull View view) {
    // For an existing view from this layout; adds only the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedAuthorChunkBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, so the view has to come from
    // app_vh_feed_author_chunk.
    return (AppVhFeedAuthorChunkBinding)bind(component, view, R.layout.app_vh_feed_author_chunk);
  }
}
