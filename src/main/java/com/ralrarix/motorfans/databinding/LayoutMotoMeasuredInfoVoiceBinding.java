/*
 * Gives typed access to the views of the voice info row layout and holds two nullable bindable
 * variables, a VO and a view holder, whose setters a subclass must supply. The five view fields
 * are non-null, set once in the constructor and final afterwards. The static inflate overloads
 * create the layout from its resource, and the bind overloads wrap a view that has already been
 * inflated. Each overload without a component argument forwards to the one that takes a component,
 * passing the default component from DataBindingUtil.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoVoiceVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutMotoMeasuredInfoVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView viewBg;

  /**
   * Holds the last value given to setVo. It is null until the first call, and getVo returns it
   * unchanged.
   */
  @Bindable
  protected MotoMeasuredInfoVoiceVO mVo;

  /**
   * Holds the last view holder given to setVh. It is null until set and carries no state of its
   * own here.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments are stored exactly
   * as received and the fields are final, so the references cannot change after construction.
   */
  protected LayoutMotoMeasuredInfoVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      AppCompatImageView ivAction,
      AppCompatTextView tvDesc,
      TextView tvTitle,
      AppCompatImageView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivAction = ivAction;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  public abstract void setVo(@Nullable MotoMeasuredInfoVoiceVO vo);

  @Nullable
  public MotoMeasuredInfoVoiceVO getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static LayoutMotoMeasuredInfoVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredInfoVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMotoMeasuredInfoVoiceBinding>inflateInternal(inflater, R.layout.layout_moto_measured_info_voice, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller has to add the returned root
   * to a view hierarchy itself.
   */
  @NonNull
  public static LayoutMotoMeasuredInfoVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredInfoVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMotoMeasuredInfoVoiceBinding>inflateInternal(inflater, R.layout.layout_moto_measured_info_voice, null, false, component);
  }

  /**
   * Wraps an existing view. The cast in the overload below expects that view to come from the
   * voice info layout.
   */
  public static LayoutMotoMeasuredInfoVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotoMeasuredInfoVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMotoMeasuredInfoVoiceBinding)bind(component, view, R.layout.layout_moto_measured_info_voice);
  }
}
