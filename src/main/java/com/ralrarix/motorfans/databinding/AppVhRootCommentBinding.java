/*
 * Declares the typed binding for the root comment row layout, R.layout.app_vh_root_comment. It
 * exposes the twenty-three views that have ids, among them the author name and icons, the praise
 * area, the content text and image, the fold and show-more buttons and the nested subRv
 * RecyclerView. It also declares six variables: vo supplies the comment data, itemInteract
 * receives clicks, and enableComment and enablePraise are nullable Booleans that switch parts of
 * the row on or off; vh and bp are kept with their getters. Instances come from inflate or bind,
 * and AppVhRootCommentBindingImpl implements the setters and the binding logic.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentItemInteract;
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhRootCommentBinding extends ViewDataBinding {
  @NonNull
  public final View authorPraise;

  @NonNull
  public final CircleImageView certifyView;

  @NonNull
  public final View childBg;

  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final TextView foldBtn;

  /**
   * Typed as ZoneRankLinearLayout, so if the layout changes this view's class, the cast in the
   * subclass constructor fails.
   */
  @NonNull
  public final ZoneRankLinearLayout headIcon;

  @NonNull
  public final ImageView homeFeedAuthorGender;

  @NonNull
  public final TextView homeFeedAuthorMotor;

  @NonNull
  public final TextView homeFeedAuthorName;

  @NonNull
  public final ImageView imgStub1;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageView redNameIcon;

  @NonNull
  public final TextView showMoreBtn;

  /**
   * No binding expression touches this nested list, so its adapter and items are left to the code
   * that holds the binding.
   */
  @NonNull
  public final RecyclerView subRv;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final View toTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView zoneOwnerIcon;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RootCommentItemInteract mItemInteract;

  @Bindable
  protected RootCommentVO2 mVo;

  /**
   * Nullable Boolean; the subclass unboxes null as false before it decides the comment action's
   * visibility.
   */
  @Bindable
  protected Boolean mEnableComment;

  /**
   * The same null-as-false rule applies here, and the result drives the visibility of llPraise.
   */
  @Bindable
  protected Boolean mEnablePraise;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * Takes the twenty-three id-bearing views in the order the subclass reads them from its bindings
   * array, slots 1 to 23; reordering one side without the other would hand a view to the wrong
   * field or fail a cast.
   */
  protected AppVhRootCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View authorPraise,
      CircleImageView certifyView,
      View childBg,
      ImageView contentImg,
      TextView foldBtn,
      ZoneRankLinearLayout headIcon,
      ImageView homeFeedAuthorGender,
      TextView homeFeedAuthorMotor,
      TextView homeFeedAuthorName,
      ImageView imgStub1,
      ImageView ivMore,
      ImageView ivPraise,
      LinearLayout llPraise,
      LinearLayout moreLayout,
      ImageView nameIcon,
      LinearLayout parent,
      ImageView redNameIcon,
      TextView showMoreBtn,
      RecyclerView subRv,
      ImageView tagIcon,
      View toTop,
      TextView tvContent,
      ImageView zoneOwnerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorPraise = authorPraise;
    this.certifyView = certifyView;
    this.childBg = childBg;
    this.contentImg = contentImg;
    this.foldBtn = foldBtn;
    this.headIcon = headIcon;
    this.homeFeedAuthorGender = homeFeedAuthorGender;
    this.homeFeedAuthorMotor = homeFeedAuthorMotor;
    this.homeFeedAuthorName = homeFeedAuthorName;
    this.imgStub1 = imgStub1;
    this.ivMore = ivMore;
    this.ivPraise = ivPraise;
    this.llPraise = llPraise;
    this.moreLayout = moreLayout;
    this.nameIcon = nameIcon;
    this.parent = parent;
    this.redNameIcon = redNameIcon;
    this.showMoreBtn = showMoreBtn;
    this.subRv = subRv;
    this.tagIcon = tagIcon;
    this.toTop = toTop;
    this.tvContent = tvContent;
    this.zoneOwnerIcon = zoneOwnerIcon;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable RootCommentItemInteract itemInteract);

  @Nullable
  public RootCommentItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable RootCommentVO2 vo);

  @Nullable
  public RootCommentVO2 getVo() {
    return mVo;
  }

  public abstract void setEnableComment(@Nullable Boolean enableComment);

  @Nullable
  public Boolean getEnableComment() {
    return mEnableComment;
  }

  public abstract void setEnablePraise(@Nullable Boolean enablePraise);

  @Nullable
  public Boolean getEnablePraise() {
    return mEnablePraise;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Falls back to DataBindingUtil.getDefaultComponent(); attachToRoot false leaves adding the
   * row's root to the caller.
   */
  @NonNull
  public static AppVhRootCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRootCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRootCommentBinding>inflateInternal(inflater, R.layout.app_vh_root_comment, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRootCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the row's root.
   */
  @Deprecated
  @NonNull
  public static AppVhRootCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhRootCommentBinding>inflateInternal(inflater, R.layout.app_vh_root_comment, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.app_vh_root_comment, using the default component.
   */
  public static AppVhRootCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRootCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhRootCommentBinding)bind(component, view, R.layout.app_vh_root_comment);
  }
}
