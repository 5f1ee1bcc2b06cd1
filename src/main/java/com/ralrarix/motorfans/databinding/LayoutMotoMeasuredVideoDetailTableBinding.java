/*
 * Declares the binding type for the table layout: a play-state ImageView, three LinearLayouts and
 * a title TextView exposed as final fields, plus bindable vo and vh slots set by a subclass. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with this layout's id, either
 * attached under a parent or standalone, and bind wraps a view inflated elsewhere. Overloads that
 * take no component use DataBindingUtil.getDefaultComponent. A caller inflates or binds, then
 * reads the views through the fields and assigns vo and vh.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredVideoDetailTableVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutMotoMeasuredVideoDetailTableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPlaying;

  @NonNull
  public final LinearLayout llTitleParent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MotoMeasuredVideoDetailTableVO mVo;

  /**
   * Holds the view holder passed in by the adapter; null until a caller sets it.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount tells the superclass how many observable fields to track; the five views
   * arrive in slot order 1 to 5 from the subclass.
   */
  protected LayoutMotoMeasuredVideoDetailTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayState,
      LinearLayout llContent,
      LinearLayout llPlaying,
      LinearLayout llTitleParent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayState = ivPlayState;
    this.llContent = llContent;
    this.llPlaying = llPlaying;
    this.llTitleParent = llTitleParent;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides whether setting vo requests a rebind.
   */
  public abstract void setVo(@Nullable MotoMeasuredVideoDetailTableVO vo);

  @Nullable
  public MotoMeasuredVideoDetailTableVO getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static LayoutMotoMeasuredVideoDetailTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredVideoDetailTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view comes back detached, but a non-null root still supplies
    // layout parameters for it.
    return ViewDataBinding.<LayoutMotoMeasuredVideoDetailTableBinding>inflateInternal(inflater, R.layout.layout_moto_measured_video_detail_table, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMotoMeasuredVideoDetailTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredVideoDetailTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters on the XML root are not resolved against one.
    return ViewDataBinding.<LayoutMotoMeasuredVideoDetailTableBinding>inflateInternal(inflater, R.layout.layout_moto_measured_video_detail_table, null, false, component);
  }

  public static LayoutMotoMeasuredVideoDetailTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotoMeasuredVideoDetailTableBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout's id and casts it to this
    // type.
    return (LayoutMotoMeasuredVideoDetailTableBinding)bind(component, view, R.layout.layout_moto_measured_video_detail_table);
  }
}
