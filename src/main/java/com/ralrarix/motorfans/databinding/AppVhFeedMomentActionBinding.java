/*
 * Declares the typed binding for the moment-action row layout: public final fields hold each view
 * handed in by the subclass, and protected fields hold the bindable variables. The abstract
 * setters leave dirty tracking and rebinding to that subclass. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with R.layout.app_vh_feed_moment_action
 * and casts the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2;

public abstract class AppVhFeedMomentActionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgPraisecnt;

  @NonNull
  public final TextView koubeiAddComment;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView name;

  @NonNull
  public final View noPass;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final View replyHint;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView replyLikeCount;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView talkName;

  @NonNull
  public final AppCompatTextView textEdit;

  @NonNull
  public final TextView tvExamining;

  @NonNull
  public final TextView tvPraisecnt;

  @NonNull
  public final TextView tvReplycnt;

  @NonNull
  public final TextView zoneName;

  /**
   * Bindable fields are written by the subclass setters; the getters here return them unchanged,
   * so each is null until its setter runs.
   */
  @Bindable
  protected FeedMomentActionItemInteract mItemInteract;

  /**
   * A Boolean object, so null stays distinct from false.
   */
  @Bindable
  protected Boolean mShowShare;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FeedMomentActionVO2 mVo;

  /**
   * Parameters come in alphabetical field order; _localFieldCount goes to ViewDataBinding and sets
   * how many observable fields the subclass tracks.
   */
  public AppVhFeedMomentActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headLayout, ImageView img, CircleImageView imgHead,
      ImageView imgPraisecnt, TextView koubeiAddComment, LinearLayout llPraise,
      TextView locationName, TextView name, View noPass, TextView replyContent, View replyHint,
      LinearLayout replyLayout, TextView replyLikeCount, LinearLayout shareLayout,
      TextView talkName, AppCompatTextView textEdit, TextView tvExamining, TextView tvPraisecnt,
      TextView tvReplycnt, TextView zoneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.img = img;
    this.imgHead = imgHead;
    this.imgPraisecnt = imgPraisecnt;
    this.koubeiAddComment = koubeiAddComment;
    this.llPraise = llPraise;
    this.locationName = locationName;
    this.name = name;
    this.noPass = noPass;
    this.replyContent = replyContent;
    this.replyHint = replyHint;
    this.replyLayout = replyLayout;
    this.replyLikeCount = replyLikeCount;
    this.shareLayout = shareLayout;
    this.talkName = talkName;
    this.textEdit = textEdit;
    this.tvExamining = tvExamining;
    this.tvPraisecnt = tvPraisecnt;
    this.tvReplycnt = tvReplycnt;
    this.zoneName = zoneName;
  }

  /**
   * Implemented by the subclass, which decides whether the new value marks views dirty.
   */
  public abstract void setItemInteract(@Nullable FeedMomentActionItemInteract itemInteract);

  @Nullable
  public FeedMomentActionItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setShowShare(@Nullable Boolean showShare);

  @Nullable
  public Boolean getShowShare() {
    return mShowShare;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable FeedMomentActionVO2 vo);

  @Nullable
  public FeedMomentActionVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhFeedMomentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater uses root for the layout params of the new root view, and attachToRoot true
    // also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedMomentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for this layout id with
    // the given component.
    return (AppVhFeedMomentActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_feed_moment_action, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedMomentActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedMomentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AppVhFeedMomentActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_feed_moment_action, null, false, component);
  }

  public static AppVhFeedMomentActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedMomentActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from app_vh_feed_moment_action, since the layout id passed here decides
    // which binding class is built before the cast.
    return (AppVhFeedMomentActionBinding)bind(component, view, R.layout.app_vh_feed_moment_action);
  }
}
