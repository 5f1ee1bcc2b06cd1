/*
 * Declares the view-holder binding type for the app_vh_driving_detail_class_wrapper layout. It
 * keeps a final reference to the layout's RecyclerView and three bindable variables: an item
 * interact, the holder itself and the value object. Callers set these through abstract setters
 * that a subclass implements. Every static inflate and bind entry point resolves to either
 * ViewDataBinding.inflateInternal or bind with that single layout id, and
 * DataBindingUtil.getDefaultComponent() is filled in when no component is given.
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
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailClassWrapperItemInteract;
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailClassWrapperVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

/**
 * 课程包裹体.
 */
public abstract class AppVhDrivingDetailClassWrapperBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vRecyclerView;

  /**
   * Bindable variables are plain public fields that the getters return directly; only the subclass
   * setters decide whether a change also schedules a rebind.
   */
  @Bindable
  public DrivingDetailClassWrapperItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public DrivingDetailClassWrapperVO2 mVo;

  /**
   * The RecyclerView is supplied by the subclass, which takes it out of the array built by
   * mapBindings; _localFieldCount goes straight to ViewDataBinding.
   */
  public AppVhDrivingDetailClassWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView vRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRecyclerView = vRecyclerView;
  }

  public abstract void setItemInteract(
      @Nullable DrivingDetailClassWrapperItemInteract itemInteract);

  @Nullable
  public DrivingDetailClassWrapperItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable DrivingDetailClassWrapperVO2 vo);

  @Nullable
  public DrivingDetailClassWrapperVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhDrivingDetailClassWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflate overloads without a component only add the default component and delegate, so
    // the layout id appears just in the deprecated overloads and in bind.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhDrivingDetailClassWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDrivingDetailClassWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDrivingDetailClassWrapperBinding>inflateInternal(inflater, R.layout.app_vh_driving_detail_class_wrapper, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhDrivingDetailClassWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes no parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<AppVhDrivingDetailClassWrapperBinding>inflateInternal(inflater, R.layout.app_vh_driving_detail_class_wrapper, null, false, component);
  }

  public static AppVhDrivingDetailClassWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDrivingDetailClassWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding an existing view uses the layout id, and the cast holds only when the view was
    // inflated from this same layout.
    return (AppVhDrivingDetailClassWrapperBinding)bind(component, view, R.layout.app_vh_driving_detail_class_wrapper);
  }
}
