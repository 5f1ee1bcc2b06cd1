/*
 * Declares the binding type for the pattern layout: two TextViews as final fields, plus bindable
 * vo and vh slots whose setters a subclass supplies. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and the bind overloads wrap a
 * view that already exists. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent. Callers receive an instance, then assign vo and vh through
 * the typed setters or setVariable.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredVideoDetailPattenVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutMotoMeasuredVideoDetailPattenBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCutAction;

  @Bindable
  protected MotoMeasuredVideoDetailPattenVO mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount is how many observable fields the subclass watches; both views arrive already
   * looked up from the layout.
   */
  protected LayoutMotoMeasuredVideoDetailPattenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCarName,
      TextView tvCutAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCarName = tvCarName;
    this.tvCutAction = tvCutAction;
  }

  /**
   * The subclass decides whether setting the value marks the binding dirty.
   */
  public abstract void setVo(@Nullable MotoMeasuredVideoDetailPattenVO vo);

  @Nullable
  public MotoMeasuredVideoDetailPattenVO getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static LayoutMotoMeasuredVideoDetailPattenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the deprecated four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredVideoDetailPattenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is returned unattached, while root, if not null, still
    // supplies its layout parameters.
    return ViewDataBinding.<LayoutMotoMeasuredVideoDetailPattenBinding>inflateInternal(inflater, R.layout.layout_moto_measured_video_detail_patten, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMotoMeasuredVideoDetailPattenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredVideoDetailPattenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared on the XML root are not resolved
    // against a parent.
    return ViewDataBinding.<LayoutMotoMeasuredVideoDetailPattenBinding>inflateInternal(inflater, R.layout.layout_moto_measured_video_detail_patten, null, false, component);
  }

  public static LayoutMotoMeasuredVideoDetailPattenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotoMeasuredVideoDetailPattenBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view using this layout's id and casts the
    // result to this type.
    return (LayoutMotoMeasuredVideoDetailPattenBinding)bind(component, view, R.layout.layout_moto_measured_video_detail_patten);
  }
}
