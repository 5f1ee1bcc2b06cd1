/*
 * Declares the typed handle for the praise-refit list row built from app_vh_mine_praise_refit.
 * Final fields expose ten views of that layout, and three bindable slots hold the item handler,
 * the view holder and a MinePraiseRefitVO2. The static inflate and bind methods create or attach
 * an instance through ViewDataBinding with the default binding component, returning a subclass
 * that must supply the abstract setters. The getters return the last stored value, which is null
 * until a setter runs.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorAuthorCertifyView3;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView;
import com.ralrarix.motorfans.modules.mine.praise.MinePraiseRefitItemInteract;
import com.ralrarix.motorfans.modules.mine.praise.MinePraiseRefitVO2;

public abstract class AppVhMinePraiseRefitBinding extends ViewDataBinding {
  @NonNull
  public final MotorAuthorCertifyView3 authorView3;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView dateline;

  @NonNull
  public final ImageWithGIfTipView img;

  @NonNull
  public final ImageView imgPraisecnt;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View replyHint;

  @NonNull
  public final TextView tvPraisecnt;

  @NonNull
  public final TextView tvReplycnt;

  @Bindable
  protected MinePraiseRefitItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MinePraiseRefitVO2 mVo;

  /**
   * Each view reference is fixed at construction; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  public AppVhMinePraiseRefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorAuthorCertifyView3 authorView3, TextView content, TextView dateline,
      ImageWithGIfTipView img, ImageView imgPraisecnt, LinearLayout llPraise,
      ConstraintLayout parentLayout, View replyHint, TextView tvPraisecnt, TextView tvReplycnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorView3 = authorView3;
    this.content = content;
    this.dateline = dateline;
    this.img = img;
    this.imgPraisecnt = imgPraisecnt;
    this.llPraise = llPraise;
    this.parentLayout = parentLayout;
    this.replyHint = replyHint;
    this.tvPraisecnt = tvPraisecnt;
    this.tvReplycnt = tvReplycnt;
  }

  /**
   * Implementations decide whether setting the handler marks data dirty and schedules a rebind.
   */
  public abstract void setItemInteract(@Nullable MinePraiseRefitItemInteract itemInteract);

  @Nullable
  public MinePraiseRefitItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MinePraiseRefitVO2 vo);

  @Nullable
  public MinePraiseRefitVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMinePraiseRefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so adapters registered on it are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMinePraiseRefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AppVhMinePraiseRefitBinding>inflateInternal(inflater, R.layout.app_vh_mine_praise_refit, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMinePraiseRefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMinePraiseRefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach returns the row detached, with no parent to resolve its layout
    // parameters.
    return ViewDataBinding.<AppVhMinePraiseRefitBinding>inflateInternal(inflater, R.layout.app_vh_mine_praise_refit, null, false, component);
  }

  public static AppVhMinePraiseRefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMinePraiseRefitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the cast assumes the binding looked up for
    // app_vh_mine_praise_refit is of this type.
    return (AppVhMinePraiseRefitBinding)bind(component, view, R.layout.app_vh_mine_praise_refit);
  }
}
