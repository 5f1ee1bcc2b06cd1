/*
 * Declares the binding type for the app_vh_motor_highlights_tip layout. It has three bindable
 * variables, a DataBindingViewHolder, a MotorHighlightsTipItemInteract and a
 * MotorHighlightsTipVO2, held in protected fields. A concrete subclass fills them through abstract
 * setters, and plain getters read them back. Static inflate and bind overloads create or attach a
 * binding for that one layout, and each overload without a component argument forwards to its
 * sibling with DataBindingUtil.getDefaultComponent().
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
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsTipItemInteract;
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsTipVO2;

public abstract class AppVhMotorHighlightsTipBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MotorHighlightsTipItemInteract mItemInteract;

  @Bindable
  protected MotorHighlightsTipVO2 mVo;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the concrete class passes
   * 0.
   */
  protected AppVhMotorHighlightsTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MotorHighlightsTipItemInteract itemInteract);

  @Nullable
  public MotorHighlightsTipItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotorHighlightsTipVO2 vo);

  @Nullable
  public MotorHighlightsTipVO2 getVo() {
    return mVo;
  }

  /**
   * root supplies layout parameters and becomes the parent of the inflated view only when
   * attachToRoot is true.
   */
  @NonNull
  public static AppVhMotorHighlightsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorHighlightsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorHighlightsTipBinding>inflateInternal(inflater, R.layout.app_vh_motor_highlights_tip, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view stays detached until a caller
   * adds it to a container.
   */
  @NonNull
  public static AppVhMotorHighlightsTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorHighlightsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorHighlightsTipBinding>inflateInternal(inflater, R.layout.app_vh_motor_highlights_tip, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from app_vh_motor_highlights_tip, using the
   * default component.
   */
  public static AppVhMotorHighlightsTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorHighlightsTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMotorHighlightsTipBinding)bind(component, view, R.layout.app_vh_motor_highlights_tip);
  }
}
