/*
 * Declares the binding for the "comment more" row on a mall detail page. It exposes one non-null
 * title text view and three bindable variables: the view object, the interaction object and the
 * view holder. A subclass must implement the setters, and each getter returns the stored field
 * without any work. The static methods either inflate app_vh_detail_comment_more or bind a view
 * already inflated from it, with the default component when none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuCommentMoreItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuCommentMoreVO2;

public abstract class AppVhDetailCommentMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The subclass writes this in setVo and reads it when binding; it is null until set.
   */
  @Bindable
  protected MallDetailSkuCommentMoreVO2 mVo;

  @Bindable
  protected MallDetailSkuCommentMoreItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The title view is found by the subclass before this runs; _localFieldCount passes unchanged to
   * ViewDataBinding.
   */
  protected AppVhDetailCommentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setVo(@Nullable MallDetailSkuCommentMoreVO2 vo);

  @Nullable
  public MallDetailSkuCommentMoreVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MallDetailSkuCommentMoreItemInteract itemInteract);

  @Nullable
  public MallDetailSkuCommentMoreItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * root provides layout parameters, and attachToRoot decides whether the new view becomes root's
   * child at once.
   */
  @NonNull
  public static AppVhDetailCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDetailCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDetailCommentMoreBinding>inflateInternal(inflater, R.layout.app_vh_detail_comment_more, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false, so the result has no parent.
   */
  @NonNull
  public static AppVhDetailCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDetailCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhDetailCommentMoreBinding>inflateInternal(inflater, R.layout.app_vh_detail_comment_more, null, false, component);
  }

  /**
   * Wraps a view from app_vh_detail_comment_more that was inflated elsewhere.
   */
  public static AppVhDetailCommentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDetailCommentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhDetailCommentMoreBinding)bind(component, view, R.layout.app_vh_detail_comment_more);
  }
}
