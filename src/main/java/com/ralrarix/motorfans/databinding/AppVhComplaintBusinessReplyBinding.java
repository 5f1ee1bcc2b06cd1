/*
 * Binds the app_vh_complaint_business_reply layout to four variables and stores no child views, so
 * callers reach its data only through the setters and getters. The static inflate methods build
 * the views from the layout, bind attaches to views already built from it, and both delegate to
 * the data binding library with the same layout id. The setters are abstract and implemented by a
 * subclass, and each getter returns what its setter last stored, null before that.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintBusinessReplyItemInteract;
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintBusinessReplyVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhComplaintBusinessReplyBinding extends ViewDataBinding {
  /**
   * Bindable variables are null at construction and are changed only by the matching setter.
   */
  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected ComplaintBusinessReplyVO2 mVo;

  @Bindable
  protected ComplaintBusinessReplyItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhComplaintBusinessReplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the base-class call is needed here, because there are no child view fields to assign.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by a subclass; passing null clears what getBp returns.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVo(@Nullable ComplaintBusinessReplyVO2 vo);

  @Nullable
  public ComplaintBusinessReplyVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable ComplaintBusinessReplyItemInteract itemInteract);

  @Nullable
  public ComplaintBusinessReplyItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhComplaintBusinessReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which stays null unless set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhComplaintBusinessReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root immediately, while false uses root only for layout
    // params. List rows need false, because the list adds them itself.
    return ViewDataBinding.<AppVhComplaintBusinessReplyBinding>inflateInternal(inflater, R.layout.app_vh_complaint_business_reply, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhComplaintBusinessReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhComplaintBusinessReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the top view are ignored and the view comes
    // back detached.
    return ViewDataBinding.<AppVhComplaintBusinessReplyBinding>inflateInternal(inflater, R.layout.app_vh_complaint_business_reply, null, false, component);
  }

  public static AppVhComplaintBusinessReplyBinding bind(@NonNull View view) {
    // Creates a binding for existing views rather than inflating new ones, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhComplaintBusinessReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of app_vh_complaint_business_reply, since the library uses that
    // layout id to pick the binding this cast expects.
    return (AppVhComplaintBusinessReplyBinding)bind(component, view, R.layout.app_vh_complaint_business_reply);
  }
}
