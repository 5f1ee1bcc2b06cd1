/*
 * Declares the typed view fields and the four bindable variables for the used-motor message header
 * layout, plus factory methods that inflate or bind that layout. The view fields are set once in
 * the constructor. Subclasses store the variables in their setters, and the getters read them
 * back. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.app_vh_used_motor_msg_header, using DataBindingUtil's default component unless the
 * caller passes one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUsedMotorMsgHeaderBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so each field keeps pointing at the same view for
   * the life of the binding.
   */
  @NonNull
  public final LinearLayout llNewCommentActionRoot;

  @NonNull
  public final HaloAuthorView vAuthorView;

  @Bindable
  protected UsedMotorSubHeaderVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected UsedMotorSubHeaderItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected AppVhUsedMotorMsgHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNewCommentActionRoot,
      HaloAuthorView vAuthorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNewCommentActionRoot = llNewCommentActionRoot;
    this.vAuthorView = vAuthorView;
  }

  public abstract void setVo(@Nullable UsedMotorSubHeaderVO2 vo);

  @Nullable
  public UsedMotorSubHeaderVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable UsedMotorSubHeaderItemInteract itemInteract);

  @Nullable
  public UsedMotorSubHeaderItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhUsedMotorMsgHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using whatever component DataBindingUtil holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorMsgHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, the view is added to root only when attachToRoot is true; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<AppVhUsedMotorMsgHeaderBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_msg_header, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorMsgHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorMsgHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view somewhere
    // itself.
    return ViewDataBinding.<AppVhUsedMotorMsgHeaderBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_msg_header, null, false, component);
  }

  public static AppVhUsedMotorMsgHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorMsgHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (AppVhUsedMotorMsgHeaderBinding)bind(component, view, R.layout.app_vh_used_motor_msg_header);
  }
}
