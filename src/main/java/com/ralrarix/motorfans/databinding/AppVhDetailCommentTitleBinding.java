/*
 * Declares the binding for a comment title row on a mall detail page. It exposes one non-null
 * title text view and three bindable variables: the view object, the interaction object and the
 * view holder. The setters are abstract and are filled in by a subclass, while the getters return
 * the protected fields directly. The static inflate methods create the views from
 * app_vh_detail_comment_title, and bind attaches to a view already inflated from that layout.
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
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailCommentTitleItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailCommentTitleVO2;

public abstract class AppVhDetailCommentTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Kept protected so the subclass can assign it in setVo and use it while binding; null before
   * assignment.
   */
  @Bindable
  protected DetailCommentTitleVO2 mVo;

  @Bindable
  protected DetailCommentTitleItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Receives the title view already located by the subclass; _localFieldCount is passed through.
   */
  protected AppVhDetailCommentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setVo(@Nullable DetailCommentTitleVO2 vo);

  @Nullable
  public DetailCommentTitleVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable DetailCommentTitleItemInteract itemInteract);

  @Nullable
  public DetailCommentTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Inflates with the default component; with attachToRoot true the view is added to root,
   * otherwise root only shapes its layout parameters.
   */
  @NonNull
  public static AppVhDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDetailCommentTitleBinding>inflateInternal(inflater, R.layout.app_vh_detail_comment_title, root, attachToRoot, component);
  }

  /**
   * Leaves the result detached; the caller attaches the root view.
   */
  @NonNull
  public static AppVhDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhDetailCommentTitleBinding>inflateInternal(inflater, R.layout.app_vh_detail_comment_title, null, false, component);
  }

  /**
   * Builds the binding for an existing view from app_vh_detail_comment_title with the default
   * component.
   */
  public static AppVhDetailCommentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDetailCommentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhDetailCommentTitleBinding)bind(component, view, R.layout.app_vh_detail_comment_title);
  }
}
