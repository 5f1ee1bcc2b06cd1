/*
 * Abstract data binding for the app_vh_motor_compare_img_tag_section layout. It exposes the
 * layout's one id-bearing TextView and two bindable variables, a DataBindingViewHolder and a
 * MotorCompareImgTagSectionVO2, whose setters a subclass must implement. Callers get an instance
 * from an inflate overload, each of which ends in ViewDataBinding.inflateInternal with this
 * layout's resource id. They can also call bind on a view already inflated from that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh.MotorCompareImgTagSectionVO2;

public abstract class AppVhMotorCompareImgTagSectionBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass maps, so it refers to the same TextView
   * for the life of the binding.
   */
  @NonNull
  public final TextView vTabTV;

  /**
   * Protected so the concrete setter can assign it; getVh returns it unchanged, and it is null
   * until setVh runs.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MotorCompareImgTagSectionVO2 mVo;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete
   * subclass passes 0.
   */
  protected AppVhMotorCompareImgTagSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vTabTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTabTV = vTabTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MotorCompareImgTagSectionVO2 vo);

  @Nullable
  public MotorCompareImgTagSectionVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMotorCompareImgTagSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; with a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorCompareImgTagSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorCompareImgTagSectionBinding>inflateInternal(inflater, R.layout.app_vh_motor_compare_img_tag_section, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorCompareImgTagSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorCompareImgTagSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it.
    return ViewDataBinding.<AppVhMotorCompareImgTagSectionBinding>inflateInternal(inflater, R.layout.app_vh_motor_compare_img_tag_section, null, false, component);
  }

  public static AppVhMotorCompareImgTagSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorCompareImgTagSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from the given layout id; the cast assumes the view was
    // inflated from this layout.
    return (AppVhMotorCompareImgTagSectionBinding)bind(component, view, R.layout.app_vh_motor_compare_img_tag_section);
  }
}
