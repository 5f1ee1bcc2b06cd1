/*
 * Declares the typed view references and bindable variables for the app_vh_mine_praise_comment
 * layout, plus factories that inflate or bind it. A subclass passes the seven views into the
 * constructor, which stores them in final fields, and implements the three abstract setters. The
 * getters here return the protected fields. Every inflate and bind overload resolves to this one
 * layout id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.praise.MinePraiseCommentItemInteract;
import com.ralrarix.motorfans.modules.mine.praise.MinePraiseCommentVO2;

public abstract class AppVhMinePraiseCommentBinding extends ViewDataBinding {
  /**
   * Public final view fields are fixed at construction and give callers direct access to the views
   * that have ids.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCertify;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvDesc;

  /**
   * Protected so the concrete binding reads these values directly when binding views or handling
   * clicks.
   */
  @Bindable
  protected MinePraiseCommentItemInteract mItemInteract;

  @Bindable
  protected MinePraiseCommentVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Views must arrive in the order declared here, since each parameter is assigned to the field of
   * the same name.
   */
  protected AppVhMinePraiseCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      ImageView detailImg,
      ImageView img,
      ImageView imgCertify,
      ImageView ivImg,
      RelativeLayout rlImg,
      TextView tvDesc) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.detailImg = detailImg;
    this.img = img;
    this.imgCertify = imgCertify;
    this.ivImg = ivImg;
    this.rlImg = rlImg;
    this.tvDesc = tvDesc;
  }

  /**
   * Abstract so the subclass controls whether a change requests a rebind.
   */
  public abstract void setItemInteract(@Nullable MinePraiseCommentItemInteract itemInteract);

  @Nullable
  public MinePraiseCommentItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MinePraiseCommentVO2 vo);

  @Nullable
  public MinePraiseCommentVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Convenience overload that uses DataBindingUtil's default component.
   */
  @NonNull
  public static AppVhMinePraiseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMinePraiseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMinePraiseCommentBinding>inflateInternal(inflater, R.layout.app_vh_mine_praise_comment, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMinePraiseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMinePraiseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<AppVhMinePraiseCommentBinding>inflateInternal(inflater, R.layout.app_vh_mine_praise_comment, null, false, component);
  }

  public static AppVhMinePraiseCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMinePraiseCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the result is cast to this type.
    return (AppVhMinePraiseCommentBinding)bind(component, view, R.layout.app_vh_mine_praise_comment);
  }
}
