/*
 * Declares the binding for the search row that shows a motor's picture link and details. It
 * exposes flContainer, a MotorLinkView, as a public final view. It holds three bindable variables,
 * vh, itemInteract and vo, with getters, leaving the setters abstract. Static inflate and bind
 * overloads target layout app_vh_sr_motor_pic_and_info, and the ones without a component pass
 * DataBindingUtil's default component.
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
import com.ralrarix.motorfans.common.MotorLinkView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.widget.SrMotorPicAndInfoItemInteract;
import com.ralrarix.motorfans.search.widget.SrMotorPicAndInfoVO2;

public abstract class AppVhSrMotorPicAndInfoBinding extends ViewDataBinding {
  /**
   * Set once from the constructor argument and public, so code holding the binding can reach the
   * container without a lookup.
   */
  @NonNull
  public final MotorLinkView flContainer;

  /**
   * Protected so the implementation's setters write them directly; each getter returns the last
   * value set, null until then.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SrMotorPicAndInfoItemInteract mItemInteract;

  @Bindable
  protected SrMotorPicAndInfoVO2 mVo;

  protected AppVhSrMotorPicAndInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorLinkView flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable SrMotorPicAndInfoItemInteract itemInteract);

  @Nullable
  public SrMotorPicAndInfoItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SrMotorPicAndInfoVO2 vo);

  @Nullable
  public SrMotorPicAndInfoVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSrMotorPicAndInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSrMotorPicAndInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSrMotorPicAndInfoBinding>inflateInternal(inflater, R.layout.app_vh_sr_motor_pic_and_info, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSrMotorPicAndInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSrMotorPicAndInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<AppVhSrMotorPicAndInfoBinding>inflateInternal(inflater, R.layout.app_vh_sr_motor_pic_and_info, null, false, component);
  }

  public static AppVhSrMotorPicAndInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSrMotorPicAndInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSrMotorPicAndInfoBinding)bind(component, view, R.layout.app_vh_sr_motor_pic_and_info);
  }
}
