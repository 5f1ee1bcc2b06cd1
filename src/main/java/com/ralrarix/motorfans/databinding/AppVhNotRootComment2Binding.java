/*
 * Declares the binding for the app_vh_not_root_comment2 layout. It keeps eighteen views, handed in
 * through the constructor, as final fields, plus six bindable variables, each with a getter and an
 * abstract setter. The subclass finds the views in the inflated layout and decides how each setter
 * schedules view updates; the getters just return the stored fields. Instances come from the
 * inflate overloads, which all reach inflateInternal with this layout id, or from bind on an
 * existing root view, with DataBindingUtil's default component filled in when none is given.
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
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2ItemInteract;
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhNotRootComment2Binding extends ViewDataBinding {
  @NonNull
  public final TextView adoptBtn;

  @NonNull
  public final FrameLayout avatarStub;

  @NonNull
  public final CircleImageView certifyView;

  @NonNull
  public final ImageView contentImg;

  /**
   * Typed as ZoneRankLinearLayout, so code using this field can call that class's methods without
   * a cast.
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
  public final TextView tvContent;

  @NonNull
  public final ImageView zoneOwnerIcon;

  /**
   * The bindable variables start null; each getter returns whatever its setter last stored,
   * including null.
   */
  @Bindable
  public NotRootComment2ItemInteract mItemInteract;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public NotRootComment2VO2 mVo;

  /**
   * This is a boxed Boolean, so null is a possible value distinct from true and false, and callers
   * that unbox the getter's result must handle null.
   */
  @Bindable
  public Boolean mEnableComment;

  @Bindable
  public Boolean mEnablePraise;

  /**
   * Each view argument is stored as given. Callers must pass them in this exact order, because
   * several share a type and a swapped pair would still compile.
   */
  public AppVhNotRootComment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adoptBtn, FrameLayout avatarStub, CircleImageView certifyView, ImageView contentImg,
      ZoneRankLinearLayout headIcon, ImageView homeFeedAuthorGender, TextView homeFeedAuthorMotor,
      TextView homeFeedAuthorName, TextView idTime, ImageView imgStub1, ImageView imgStub2,
      ImageView ivMore, ImageView ivZan, LinearLayout llZan, ImageView nameIcon,
      ImageView redNameIcon, TextView tvContent, ImageView zoneOwnerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adoptBtn = adoptBtn;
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
    this.tvContent = tvContent;
    this.zoneOwnerIcon = zoneOwnerIcon;
  }

  public abstract void setItemInteract(@Nullable NotRootComment2ItemInteract itemInteract);

  @Nullable
  public NotRootComment2ItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public NotRootComment2VO2 getVo() {
    return mVo;
  }

  public abstract void setVo(@Nullable NotRootComment2VO2 vo);

  @Nullable
  public Boolean getEnableComment() {
    return mEnableComment;
  }

  public abstract void setEnableComment(@Nullable Boolean enableComment);

  @Nullable
  public Boolean getEnablePraise() {
    return mEnablePraise;
  }

  public abstract void setEnablePraise(@Nullable Boolean enablePraise);

  @NonNull
  public static AppVhNotRootComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNotRootComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhNotRootComment2Binding>inflateInternal(inflater, R.layout.app_vh_not_root_comment2, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhNotRootComment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the XML root are not applied until the view
    // is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNotRootComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhNotRootComment2Binding>inflateInternal(inflater, R.layout.app_vh_not_root_comment2, null, false, component);
  }

  public static AppVhNotRootComment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhNotRootComment2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated root of this layout and casts the resulting binding to this type.
    return (AppVhNotRootComment2Binding)bind(component, view, R.layout.app_vh_not_root_comment2);
  }
}
