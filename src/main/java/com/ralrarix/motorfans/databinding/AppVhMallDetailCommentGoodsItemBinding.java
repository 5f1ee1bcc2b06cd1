/*
 * Declares the binding for the app_vh_mall_detail_comment_goods_item layout: seven view references
 * that carry ids, three bindable variables (vh, itemInteract and vo), and static factories that
 * inflate or wrap the layout. Every factory ends in ViewDataBinding, using DataBindingUtil's
 * default component unless one is passed, and gets back the concrete subclass for this layout.
 * Callers then supply vh, itemInteract and vo through the abstract setters. The getters return the
 * last stored values, which are null until a setter has run.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.mall.detail.MallImageOrVideoShowView;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailCommentGoodsItemItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailCommentGoodsItemVO2;
import com.ralrarix.motorfans.ui.widget.score.ScoreBarView;

public abstract class AppVhMallDetailCommentGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentCover;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final TextView commentVideoBtn;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView imgCount;

  @NonNull
  public final MallImageOrVideoShowView imgOrVideoView;

  @NonNull
  public final ScoreBarView vhScoreBarScoreBar;

  /**
   * The bindable fields are written only by the concrete setters; the getters below read them
   * without starting any binding.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallDetailCommentGoodsItemItemInteract mItemInteract;

  @Bindable
  protected MallDetailCommentGoodsItemVO2 mVo;

  /**
   * Receives views the subclass has already found in the inflated tree and keeps them as final
   * references; _localFieldCount goes to ViewDataBinding, which uses it for observed fields.
   */
  protected AppVhMallDetailCommentGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentCover,
      ImageView commentImg,
      TextView commentVideoBtn,
      CircleImageView headImg,
      TextView imgCount,
      MallImageOrVideoShowView imgOrVideoView,
      ScoreBarView vhScoreBarScoreBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCover = commentCover;
    this.commentImg = commentImg;
    this.commentVideoBtn = commentVideoBtn;
    this.headImg = headImg;
    this.imgCount = imgCount;
    this.imgOrVideoView = imgOrVideoView;
    this.vhScoreBarScoreBar = vhScoreBarScoreBar;
  }

  /**
   * Abstract so the concrete class decides whether a new value marks a dirty bit and requests a
   * rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallDetailCommentGoodsItemItemInteract itemInteract);

  @Nullable
  public MallDetailCommentGoodsItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallDetailCommentGoodsItemVO2 vo);

  @Nullable
  public MallDetailCommentGoodsItemVO2 getVo() {
    return mVo;
  }

  /**
   * Inflates a fresh view tree; when attachToRoot is false, root only supplies layout parameters
   * and the view is not added to it.
   */
  @NonNull
  public static AppVhMallDetailCommentGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailCommentGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout resource id and returns the binding created for the new
    // root, typed as this class.
    return ViewDataBinding.<AppVhMallDetailCommentGoodsItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_comment_goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallDetailCommentGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailCommentGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and gets no
    // parent-derived layout parameters.
    return ViewDataBinding.<AppVhMallDetailCommentGoodsItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_comment_goods_item, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, instead of inflating
   * a new one.
   */
  public static AppVhMallDetailCommentGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallDetailCommentGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMallDetailCommentGoodsItemBinding)bind(component, view, R.layout.app_vh_mall_detail_comment_goods_item);
  }
}
