/*
 * Gives callers a typed handle onto the single-image row layout, exposing its ivOne view and three
 * bindable variables. The static inflate overloads build a fresh view tree from that layout, while
 * bind wraps one that already exists; both return the concrete subclass, which supplies the
 * setters. A tap reaches the item callback only after both vo and itemInteract are set, and the
 * getters return null until their setters run.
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
import android.widget.ImageView;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2;

public abstract class AppVhUsedMotorDetailImage1Binding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the view array found at construction; final, so it names the same view
   * for the binding's whole life.
   */
  @NonNull
  public final ImageView ivOne;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UsedMotorDetailImagesWidgetItemInteract mItemInteract;

  @Bindable
  protected UsedMotorDetailImagesWidgetVO2 mVo;

  /**
   * The subclass passes 0 for _localFieldCount, meaning no observable fields are tracked.
   */
  protected AppVhUsedMotorDetailImage1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOne = ivOne;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UsedMotorDetailImagesWidgetItemInteract itemInteract);

  @Nullable
  public UsedMotorDetailImagesWidgetItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotorDetailImagesWidgetVO2 vo);

  @Nullable
  public UsedMotorDetailImagesWidgetVO2 getVo() {
    return mVo;
  }

  /**
   * When attachToRoot is false the parent only supplies layout parameters; when true the row is
   * also added to it.
   */
  @NonNull
  public static AppVhUsedMotorDetailImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorDetailImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorDetailImage1Binding>inflateInternal(inflater, R.layout.app_vh_used_motor_detail_image1, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_* attributes have nothing to resolve against and the row
   * comes back detached.
   */
  @NonNull
  public static AppVhUsedMotorDetailImage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with an explicit component in place of the default.
   */
  @Deprecated
  @NonNull
  public static AppVhUsedMotorDetailImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorDetailImage1Binding>inflateInternal(inflater, R.layout.app_vh_used_motor_detail_image1, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one; the cast
   * assumes the view came from that layout.
   */
  public static AppVhUsedMotorDetailImage1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorDetailImage1Binding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhUsedMotorDetailImage1Binding)bind(component, view, R.layout.app_vh_used_motor_detail_image1);
  }
}
