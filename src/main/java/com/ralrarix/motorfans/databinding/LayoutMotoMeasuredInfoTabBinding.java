/*
 * Gives typed access to the tab layout, whose only id'd child is the RecyclerView rvContent, plus
 * the @Bindable variables vo and vh and static factories that inflate the layout or bind an
 * existing root view. The protected constructor is called by the concrete subclass, which supplies
 * rvContent from its view mapping.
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
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoTabVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutMotoMeasuredInfoTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Holds whatever was last passed to setVo; getVo returns null before the first set.
   */
  @Bindable
  protected MotoMeasuredInfoTabVO mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected LayoutMotoMeasuredInfoTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  public abstract void setVo(@Nullable MotoMeasuredInfoTabVO vo);

  @Nullable
  public MotoMeasuredInfoTabVO getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static LayoutMotoMeasuredInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the tab layout and returns the binding for its root; with a null root and
    // attachToRoot false the view stays unattached.
    return ViewDataBinding.<LayoutMotoMeasuredInfoTabBinding>inflateInternal(inflater, R.layout.layout_moto_measured_info_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMotoMeasuredInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, using the process-wide default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMotoMeasuredInfoTabBinding>inflateInternal(inflater, R.layout.layout_moto_measured_info_tab, null, false, component);
  }

  public static LayoutMotoMeasuredInfoTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotoMeasuredInfoTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from the tab layout; the new binding is cast to this type.
    return (LayoutMotoMeasuredInfoTabBinding)bind(component, view, R.layout.layout_moto_measured_info_tab);
  }
}
