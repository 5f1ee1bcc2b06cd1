/*
 * Gives typed access to the measured section of the video detail layout. That layout exposes one
 * non-null RecyclerView, rvContent, plus a nullable VO and a nullable view holder, and a subclass
 * implements their setters. The getters return the stored fields. The static inflate overloads
 * create the layout from its resource, and the bind overloads wrap an already inflated view. Each
 * overload lacking a component argument forwards with DataBindingUtil's default component.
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
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredVideoDetailMeasuredVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutMotoMeasuredVideoDetailMeasuredBinding extends ViewDataBinding {
  /**
   * The list view for this section. Nothing in this class assigns it an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Last VO given to setVo. It is null until then, and getVo returns it as stored.
   */
  @Bindable
  protected MotoMeasuredVideoDetailMeasuredVO mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Stores the RecyclerView as received and passes _localFieldCount to ViewDataBinding unchanged.
   */
  protected LayoutMotoMeasuredVideoDetailMeasuredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  public abstract void setVo(@Nullable MotoMeasuredVideoDetailMeasuredVO vo);

  @Nullable
  public MotoMeasuredVideoDetailMeasuredVO getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static LayoutMotoMeasuredVideoDetailMeasuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredVideoDetailMeasuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMotoMeasuredVideoDetailMeasuredBinding>inflateInternal(inflater, R.layout.layout_moto_measured_video_detail_measured, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller adds the root to a hierarchy.
   */
  @NonNull
  public static LayoutMotoMeasuredVideoDetailMeasuredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredVideoDetailMeasuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMotoMeasuredVideoDetailMeasuredBinding>inflateInternal(inflater, R.layout.layout_moto_measured_video_detail_measured, null, false, component);
  }

  /**
   * The overload below casts the result, so the view must hold the measured section layout.
   */
  public static LayoutMotoMeasuredVideoDetailMeasuredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotoMeasuredVideoDetailMeasuredBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMotoMeasuredVideoDetailMeasuredBinding)bind(component, view, R.layout.layout_moto_measured_video_detail_measured);
  }
}
