/*
 * Gives typed access to the pic layout: ten child views as final public fields, the two @Bindable
 * variables vo and vh behind getters and abstract setters, and static factories that inflate the
 * layout or bind an existing view. The constructor is protected, so instances come from those
 * factories, which return the concrete subclass that fills the fields.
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
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoPicVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutMotoMeasuredInfoPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llInfo1;

  @NonNull
  public final LinearLayout llInfo2;

  @NonNull
  public final LinearLayout llInfo3;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  /**
   * Written only through the subclass setter; getVo returns it as last set, and null before any
   * set.
   */
  @Bindable
  protected MotoMeasuredInfoPicVO mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The ten views arrive in the order the subclass casts them out of its bindings array and are
   * assigned once, since every view field is final.
   */
  protected LayoutMotoMeasuredInfoPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic,
      LinearLayout llInfo1,
      LinearLayout llInfo2,
      LinearLayout llInfo3,
      TextView tvDesc1,
      TextView tvDesc2,
      TextView tvDesc3,
      TextView tvInfo1,
      TextView tvInfo2,
      TextView tvInfo3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.llInfo1 = llInfo1;
    this.llInfo2 = llInfo2;
    this.llInfo3 = llInfo3;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
  }

  public abstract void setVo(@Nullable MotoMeasuredInfoPicVO vo);

  @Nullable
  public MotoMeasuredInfoPicVO getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static LayoutMotoMeasuredInfoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredInfoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the pic layout under root and returns the binding attached to its
    // root view; with attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<LayoutMotoMeasuredInfoPicBinding>inflateInternal(inflater, R.layout.layout_moto_measured_info_pic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMotoMeasuredInfoPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root stands alone and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredInfoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMotoMeasuredInfoPicBinding>inflateInternal(inflater, R.layout.layout_moto_measured_info_pic, null, false, component);
  }

  public static LayoutMotoMeasuredInfoPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotoMeasuredInfoPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding for an already inflated root of the pic layout and casts it to this type.
    return (LayoutMotoMeasuredInfoPicBinding)bind(component, view, R.layout.layout_moto_measured_info_pic);
  }
}
