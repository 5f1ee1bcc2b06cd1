/*
 * Declares the binding for the follow-user content row. It keeps eight views, including an avatar
 * CircleImageView, a cover image, a praise icon and label, a ScoreBarView and two LinearLayout
 * containers, each handed in once by a subclass constructor. Three @Bindable fields, the item
 * interact callback, the value object and the view holder, are written through abstract setters
 * and read back through getters. The static inflate and bind overloads funnel into inflateInternal
 * or bind with R.layout.app_vh_follow_user_content, supplying
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.index.followuser.widget.FollowUserContentItemInteract;
import com.ralrarix.motorfans.modules.index.followuser.widget.FollowUserContentVO2;
import com.ralrarix.motorfans.ui.widget.score.ScoreBarView;

public abstract class AppVhFollowUserContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout linLine;

  @NonNull
  public final LinearLayout llCarPrice;

  @NonNull
  public final ScoreBarView scoreBarView;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final FrameLayout viewImage;

  @Bindable
  protected FollowUserContentItemInteract mItemInteract;

  @Bindable
  protected FollowUserContentVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Eight view arguments in a fixed order; a subclass passing them in another order would bind
   * fields to the wrong views.
   */
  protected AppVhFollowUserContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCover,
      CircleImageView ivAvatar,
      ImageView ivPraise,
      LinearLayout linLine,
      LinearLayout llCarPrice,
      ScoreBarView scoreBarView,
      TextView tvPraise,
      FrameLayout viewImage) {
    // Base setup comes first, then each view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.ivAvatar = ivAvatar;
    this.ivPraise = ivPraise;
    this.linLine = linLine;
    this.llCarPrice = llCarPrice;
    this.scoreBarView = scoreBarView;
    this.tvPraise = tvPraise;
    this.viewImage = viewImage;
  }

  /**
   * The subclass decides whether setting this refreshes any of the views above.
   */
  public abstract void setItemInteract(@Nullable FollowUserContentItemInteract itemInteract);

  @Nullable
  public FollowUserContentItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FollowUserContentVO2 vo);

  @Nullable
  public FollowUserContentVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhFollowUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFollowUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is what picks the concrete binding returned here.
    return ViewDataBinding.<AppVhFollowUserContentBinding>inflateInternal(inflater, R.layout.app_vh_follow_user_content, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFollowUserContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFollowUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root itself.
    return ViewDataBinding.<AppVhFollowUserContentBinding>inflateInternal(inflater, R.layout.app_vh_follow_user_content, null, false, component);
  }

  public static AppVhFollowUserContentBinding bind(@NonNull View view) {
    // Binds an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFollowUserContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose layout is app_vh_follow_user_content; otherwise the cast fails.
    return (AppVhFollowUserContentBinding)bind(component, view, R.layout.app_vh_follow_user_content);
  }
}
