/*
 * Holds typed references to the views of the voting-portal layout, plus bindable vh and vo
 * variables written through abstract setters. Static factories either inflate the layout or attach
 * this binding to a view already inflated from it. All inflate overloads reach inflateInternal
 * with the same layout resource, and bind casts the result of ViewDataBinding.bind. The view
 * fields are final and set once in the constructor, so they stay valid for the binding's lifetime.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.detail.vh.Detail2UGCVotingPortalVO;

public abstract class LayoutDetail2UgcVotingPortalBinding extends ViewDataBinding {

  /**
   * Every view field is non-null and assigned only in the constructor.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatTextView tvActivityName;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvInvolve;

  @NonNull
  public final AppCompatTextView tvSupport;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewSplitLine;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Returned as is by getVo; whether setting it changes any view is left to the subclass setter.
   */
  @Bindable
  public Detail2UGCVotingPortalVO mVo;

  /**
   * Stores each view argument in the field of the same position; the local field count goes to
   * ViewDataBinding untouched.
   */
  public LayoutDetail2UgcVotingPortalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, AppCompatImageView ivPic,
      AppCompatTextView tvActivityName, AppCompatTextView tvDesc, AppCompatTextView tvInvolve,
      AppCompatTextView tvSupport, AppCompatTextView tvTitle, View viewSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivPic = ivPic;
    this.tvActivityName = tvActivityName;
    this.tvDesc = tvDesc;
    this.tvInvolve = tvInvolve;
    this.tvSupport = tvSupport;
    this.tvTitle = tvTitle;
    this.viewSplitLine = viewSplitLine;
  }

  /**
   * Abstract so each concrete binding decides what setting the holder triggers.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable Detail2UGCVotingPortalVO vo);

  @Nullable
  public Detail2UGCVotingPortalVO getVo() {
    return mVo;
  }

  /**
   * Passes the default binding component to the four-argument overload.
   */
  @NonNull
  public static LayoutDetail2UgcVotingPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDetail2UgcVotingPortalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the root has no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static LayoutDetail2UgcVotingPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDetail2UgcVotingPortalBinding>inflateInternal(inflater, R.layout.layout_detail2_ugc_voting_portal, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDetail2UgcVotingPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetail2UgcVotingPortalBinding>inflateInternal(inflater, R.layout.layout_detail2_ugc_voting_portal, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from this layout resource, or the cast to this type fails.
   */
  public static LayoutDetail2UgcVotingPortalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetail2UgcVotingPortalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDetail2UgcVotingPortalBinding)bind(component, view, R.layout.layout_detail2_ugc_voting_portal);
  }
}
