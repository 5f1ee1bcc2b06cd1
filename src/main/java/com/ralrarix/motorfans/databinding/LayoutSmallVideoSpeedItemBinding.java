/*
 * Declares the binding type for the layout_small_video_speed_item layout. It holds a LinearLayout
 * and a text view, fixed at construction, and two bindable values, vo and vh, whose setters a
 * subclass supplies. Instances come from the static inflate and bind methods. The shorter
 * overloads add DataBindingUtil's default component and end in the deprecated forms, which pass
 * this layout's resource id to the base class. The getters return whatever the last setter call
 * stored, or null before any call.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredDialogPattenItemVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutSmallVideoSpeedItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Item data for the row. It is read back by getVo and assigned only through the subclass's
   * setVo.
   */
  @Bindable
  public MotoMeasuredDialogPattenItemVO mVo;

  /**
   * The holder this row belongs to. It is read back by getVh and assigned through setVh.
   */
  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * _localFieldCount is how many observable fields the base class watches; both views arrive
   * already found.
   */
  public LayoutSmallVideoSpeedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent, AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.tvContent = tvContent;
  }

  /**
   * Implemented by the concrete class, which stores the argument into mVo.
   */
  public abstract void setVo(@Nullable MotoMeasuredDialogPattenItemVO Vo);

  @Nullable
  public MotoMeasuredDialogPattenItemVO getVo() {
    return mVo;
  }

  /**
   * Implemented by the concrete class, which stores the argument into mVh.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static LayoutSmallVideoSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSmallVideoSpeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component. The next overload then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmallVideoSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater builds no layout params for the
    // row's root, so a list adapter has to supply them when adding it.
    return ViewDataBinding.<LayoutSmallVideoSpeedItemBinding>inflateInternal(inflater, R.layout.layout_small_video_speed_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSmallVideoSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's resource id into root, attaching when attachToRoot is true.
    return ViewDataBinding.<LayoutSmallVideoSpeedItemBinding>inflateInternal(inflater, R.layout.layout_small_video_speed_item, root, attachToRoot, component);
  }

  public static LayoutSmallVideoSpeedItemBinding bind(@NonNull View view) {
    // For a view tree inflated without a binding; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSmallVideoSpeedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind receives this layout's id, and its result is cast to this type.
    return (LayoutSmallVideoSpeedItemBinding)bind(component, view, R.layout.layout_small_video_speed_item);
  }
}
