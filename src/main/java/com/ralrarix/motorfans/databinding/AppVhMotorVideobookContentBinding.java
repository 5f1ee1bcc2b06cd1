/*
 * Wraps the view-holder layout app_vh_motor_videobook_content in a binding object that holds its
 * RecyclerView and three bindable variables: an item-interaction handler, a VO and the
 * DataBindingViewHolder. Every static inflate and bind factory ends in ViewDataBinding with this
 * one layout resource. The overloads without a component argument supply DataBindingUtil's default
 * component. Setters are abstract, and a concrete subclass stores each value into the protected
 * field that the matching getter returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vovh.MotorVideobookContentItemInteract;
import com.ralrarix.motorfans.cars.vovh.MotorVideobookContentVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhMotorVideobookContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView videobookRecycler;

  @Bindable
  protected MotorVideobookContentItemInteract mItemInteract;

  @Bindable
  protected MotorVideobookContentVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * AppVhMotorVideobookContentBindingImpl passes 0.
   */
  protected AppVhMotorVideobookContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView videobookRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videobookRecycler = videobookRecycler;
  }

  public abstract void setItemInteract(@Nullable MotorVideobookContentItemInteract itemInteract);

  @Nullable
  public MotorVideobookContentItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotorVideobookContentVO2 vo);

  @Nullable
  public MotorVideobookContentVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMotorVideobookContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorVideobookContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorVideobookContentBinding>inflateInternal(inflater, R.layout.app_vh_motor_videobook_content, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorVideobookContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorVideobookContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree comes back detached and has no parent
    // layout parameters applied.
    return ViewDataBinding.<AppVhMotorVideobookContentBinding>inflateInternal(inflater, R.layout.app_vh_motor_videobook_content, null, false, component);
  }

  public static AppVhMotorVideobookContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorVideobookContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from app_vh_motor_videobook_content, the layout id
    // passed here.
    return (AppVhMotorVideobookContentBinding)bind(component, view, R.layout.app_vh_motor_videobook_content);
  }
}
