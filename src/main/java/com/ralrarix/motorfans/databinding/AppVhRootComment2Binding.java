package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.global.widget.comment.RootComment2ItemInteract;
import com.ralrarix.motorfans.modules.global.widget.comment.RootComment2VO2;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * Holds the views and bindable variables of app_vh_root_comment2. The subclass implements the
 * setters and decides which of them schedule a rebind.
 */
public abstract class AppVhRootComment2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout avatarStub;

  @NonNull
  public final CircleImageView certifyView;

  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final ZoneRankLinearLayout headIcon;

  @NonNull
  public final ImageView homeFeedAuthorGender;

  @NonNull
  public final TextView homeFeedAuthorMotor;

  @NonNull
  public final TextView homeFeedAuthorName;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final ImageView imgStub1;

  @NonNull
  public final ImageView imgStub2;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final ImageView redNameIcon;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView zoneOwnerIcon;

  /**
   * Bindable variables are null until their setters run, and the getters return them unchanged.
   * The non-null view fields are fixed at construction.
   */
  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected Boolean mEnableComment;

  @Bindable
  protected Boolean mEnablePraise;

  @Bindable
  protected RootComment2ItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RootComment2VO2 mVo;

  /**
   * The view parameters come in the same order as the fields, so a new view needs a matching
   * parameter and assignment here and in every constructor call.
   */
  public AppVhRootComment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout avatarStub, CircleImageView certifyView, ImageView contentImg,
      ZoneRankLinearLayout headIcon, ImageView homeFeedAuthorGender, TextView homeFeedAuthorMotor,
      TextView homeFeedAuthorName, TextView idTime, ImageView imgStub1, ImageView imgStub2,
      ImageView ivMore, ImageView ivZan, LinearLayout llZan, ImageView nameIcon,
      ImageView redNameIcon, RelativeLayout rlBottom, TextView tvContent,
      ImageView zoneOwnerIcon) {
    // _localFieldCount is passed to the parent unchanged; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarStub = avatarStub;
    this.certifyView = certifyView;
    this.contentImg = contentImg;
    this.headIcon = headIcon;
    this.homeFeedAuthorGender = homeFeedAuthorGender;
    this.homeFeedAuthorMotor = homeFeedAuthorMotor;
    this.homeFeedAuthorName = homeFeedAuthorName;
    this.idTime = idTime;
    this.imgStub1 = imgStub1;
    this.imgStub2 = imgStub2;
    this.ivMore = ivMore;
    this.ivZan = ivZan;
    this.llZan = llZan;
    this.nameIcon = nameIcon;
    this.redNameIcon = redNameIcon;
    this.rlBottom = rlBottom;
    this.tvContent = tvContent;
    this.zoneOwnerIcon = zoneOwnerIcon;
  }

  public @Nullable BuryPointContext getBp() {
    return mBp;
  }

  public @Nullable Boolean getEnableComment() {
    return mEnableComment;
  }

  public @Nullable Boolean getEnablePraise() {
    return mEnablePraise;
  }

  public @Nullable RootComment2ItemInteract getItemInteract() {
    return mItemInteract;
  }

  public @Nullable DataBindingViewHolder getVh() {
    return mVh;
  }

  public @Nullable RootComment2VO2 getVo() {
    return mVo;
  }

  /**
   * In the shown subclass, setBp, setVh and setEnableComment only store the value. Setting vo,
   * itemInteract or enablePraise marks bits and requests a rebind.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  public abstract void setEnableComment(@Nullable Boolean enableComment);

  public abstract void setEnablePraise(@Nullable Boolean enablePraise);

  public abstract void setItemInteract(@Nullable RootComment2ItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable RootComment2VO2 vo);

  /**
   * Inflates the view(s) in layout.xml with the required ViewDataBinding
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @return The instantiated ViewDataBinding.
   */
  @NonNull
  public static AppVhRootComment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view(s) in layout.xml with the required ViewDataBinding
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param component The DataBindingComponent to be used with the binding layout
   * @return The instantiated ViewDataBinding.
   */
  @NonNull
  @Deprecated
  public static AppVhRootComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<AppVhRootComment2Binding>inflateInternal(inflater, R.layout.app_vh_root_comment2, null, false, component);
  }

  /**
   * Inflates the view(s) in layout.xml with the required ViewDataBinding
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param root The parent ViewGroup to attach the inflated root view
   * @param component The DataBindingComponent to be used with the binding layout
   * @return The instantiated ViewDataBinding.
   */
  @NonNull
  @Deprecated
  public static AppVhRootComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root is used only as
    // the parent context for inflation.
    return ViewDataBinding.<AppVhRootComment2Binding>inflateInternal(inflater, R.layout.app_vh_root_comment2, root, attachToRoot, component);
  }

  /**
   * Inflates the view(s) in layout.xml with the required ViewDataBinding
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param root The parent ViewGroup to attach the inflated root view
   * @param attachToRoot Whether the root view of the inflated hierarchy should
   *      be attached to the {@code root} parameter
   * @return The instantiated ViewDataBinding.
   */
  @NonNull
  public static AppVhRootComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view to the required ViewDataBinding
   * @param view The View object to be bound with the binding layout
   * @return The instantiated ViewDataBinding.
   */
  public static AppVhRootComment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view to the required ViewDataBinding
   * @param view The View object to be bound with the binding layout
   * @param component The DataBindingComponent to be used with the binding layout
   * @return The instantiated ViewDataBinding.
   */
  @Deprecated
  public static AppVhRootComment2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of app_vh_root_comment2 for the cast to hold.
    return (AppVhRootComment2Binding) ViewDataBinding.bind(component, view, R.layout.app_vh_root_comment2);
  }
}
