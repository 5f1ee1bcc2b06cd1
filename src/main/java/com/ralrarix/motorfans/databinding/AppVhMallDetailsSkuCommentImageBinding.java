/*
 * Declares the binding for the app_vh_mall_details_sku_comment_image layout. It holds three public
 * view fields, three bindable variables with getters, and static inflate and bind factories. The
 * abstract setters leave storing and rebinding to a subclass, and the getters return the protected
 * fields that subclass writes. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuCommentImageItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuCommentImageVO2;

public abstract class AppVhMallDetailsSkuCommentImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final LinearLayout vhPicSubItemLl;

  @NonNull
  public final TextView voPicSubItemNum;

  @Bindable
  protected MallDetailSkuCommentImageItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallDetailSkuCommentImageVO2 mVo;

  /**
   * The views are passed in already located. The base class receives only the root and the count
   * of observable local fields.
   */
  protected AppVhMallDetailsSkuCommentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout parent,
      LinearLayout vhPicSubItemLl,
      TextView voPicSubItemNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.vhPicSubItemLl = vhPicSubItemLl;
    this.voPicSubItemNum = voPicSubItemNum;
  }

  /**
   * Each getter returns null until the matching setter has stored a value.
   */
  public abstract void setItemInteract(@Nullable MallDetailSkuCommentImageItemInteract itemInteract);

  @Nullable
  public MallDetailSkuCommentImageItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MallDetailSkuCommentImageVO2 vo);

  @Nullable
  public MallDetailSkuCommentImageVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallDetailsSkuCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailsSkuCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params, and it becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<AppVhMallDetailsSkuCommentImageBinding>inflateInternal(inflater, R.layout.app_vh_mall_details_sku_comment_image, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallDetailsSkuCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailsSkuCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays detached and gets no layout params from a container.
    return ViewDataBinding.<AppVhMallDetailsSkuCommentImageBinding>inflateInternal(inflater, R.layout.app_vh_mall_details_sku_comment_image, null, false, component);
  }

  public static AppVhMallDetailsSkuCommentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallDetailsSkuCommentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the binding to be found. The result is cast to
    // this type.
    return (AppVhMallDetailsSkuCommentImageBinding)bind(component, view, R.layout.app_vh_mall_details_sku_comment_image);
  }
}
