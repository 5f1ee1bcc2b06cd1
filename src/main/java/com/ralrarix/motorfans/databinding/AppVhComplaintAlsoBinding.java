/*
 * Binds the app_vh_complaint_also layout to four variables and keeps no child view fields, so all
 * its data goes through the abstract setters. inflate builds the views from the layout, bind
 * attaches to views already built from it, and both go through the data binding library. Each
 * getter returns the value its setter last stored, or null before any set.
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
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintAlsoItemInteract;
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintAlsoVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhComplaintAlsoBinding extends ViewDataBinding {
  /**
   * The whole state of this binding lives in these four bindable variables, and each starts null.
   */
  @Bindable
  protected ComplaintAlsoVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected ComplaintAlsoItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhComplaintAlsoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Nothing but the super call, because the constructor takes no child views; it passes the root
    // view and observed field count to the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The abstract setter leaves storage to a subclass; getVo returns whatever ends up in mVo.
   */
  public abstract void setVo(@Nullable ComplaintAlsoVO2 vo);

  @Nullable
  public ComplaintAlsoVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable ComplaintAlsoItemInteract itemInteract);

  @Nullable
  public ComplaintAlsoItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhComplaintAlsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless an app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhComplaintAlsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. A list row should stay
    // unattached here, since the list attaches it later and a view may have only one parent.
    return ViewDataBinding.<AppVhComplaintAlsoBinding>inflateInternal(inflater, R.layout.app_vh_complaint_also, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhComplaintAlsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhComplaintAlsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which drops layout_ attributes on the layout's top view and
    // returns a detached view.
    return ViewDataBinding.<AppVhComplaintAlsoBinding>inflateInternal(inflater, R.layout.app_vh_complaint_also, null, false, component);
  }

  public static AppVhComplaintAlsoBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhComplaintAlsoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when the view came from app_vh_complaint_also, because that layout id decides
    // which binding the library returns for the cast.
    return (AppVhComplaintAlsoBinding)bind(component, view, R.layout.app_vh_complaint_also);
  }
}
