/*
 * Gives typed access to the title layout: its tvTitle text view, the @Bindable variables vo and vh
 * behind getters and abstract setters, and static factories that inflate the layout or bind an
 * existing root view. The protected constructor is used by the concrete subclass, which passes
 * tvTitle from its view mapping.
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
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoTitleVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutMotoMeasuredInfoTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MotoMeasuredInfoTitleVO mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected LayoutMotoMeasuredInfoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; the field is final, so the view a binding refers to never changes for its
    // lifetime.
    this.tvTitle = tvTitle;
  }

  public abstract void setVo(@Nullable MotoMeasuredInfoTitleVO vo);

  @Nullable
  public MotoMeasuredInfoTitleVO getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static LayoutMotoMeasuredInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the value the deprecated overloads otherwise take
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the title layout, optionally attaching it to root, and returns the binding recorded
    // on the inflated root.
    return ViewDataBinding.<LayoutMotoMeasuredInfoTitleBinding>inflateInternal(inflater, R.layout.layout_moto_measured_info_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMotoMeasuredInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<LayoutMotoMeasuredInfoTitleBinding>inflateInternal(inflater, R.layout.layout_moto_measured_info_title, null, false, component);
  }

  public static LayoutMotoMeasuredInfoTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotoMeasuredInfoTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated title-layout root in a new binding and casts it to this type.
    return (LayoutMotoMeasuredInfoTitleBinding)bind(component, view, R.layout.layout_moto_measured_info_title);
  }
}
