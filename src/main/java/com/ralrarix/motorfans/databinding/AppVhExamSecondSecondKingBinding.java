/*
 * Declares the typed binding for the second exam king item layout: one exposed LinearLayout, three
 * bindable variables and static factories. Each factory ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.app_vh_exam_second_second_king and casts the result to this type.
 * Callers therefore receive the subclass the library generates for that layout. The image and text
 * views that the layout fills are held by that subclass instead of here.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.driving.vh.ExamSecondSecondKingItemInteract;
import com.ralrarix.motorfans.cars.driving.vh.ExamSecondSecondKingVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhExamSecondSecondKingBinding extends ViewDataBinding {

  @NonNull

  public final LinearLayout action01;

  /**
   * Protected so the subclass setter can assign it. The getters below read it back and return null
   * before any value is set.
   */
  @Bindable

  protected ExamSecondSecondKingItemInteract mItemInteract;
  @Bindable

  protected DataBindingViewHolder mVh;
  @Bindable

  protected ExamSecondSecondKingVO2 mVo;

  public static AppVhExamSecondSecondKingBinding bind(@NonNull View rootView) {
    // Both one-argument entry points fall back to the default component from DataBindingUtil.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ExamSecondSecondKingItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhExamSecondSecondKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhExamSecondSecondKingBinding bind(@NonNull View rootView,
      @Nullable Object bindingComponent) {
    // The deprecated overload does the actual work, and the non-deprecated one only supplies the
    // default component.
    return (AppVhExamSecondSecondKingBinding) ViewDataBinding.bind(bindingComponent, rootView, R.layout.app_vh_exam_second_second_king);
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhExamSecondSecondKingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setItemInteract(@Nullable ExamSecondSecondKingItemInteract ItemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  public abstract void setVo(@Nullable ExamSecondSecondKingVO2 Vo);

  @Deprecated
  @NonNull
  public static AppVhExamSecondSecondKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // parent is used for the root's layout parameters. The root is added to parent only when
    // attachToParent is true.
    return (AppVhExamSecondSecondKingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_exam_second_second_king, parent, attachToParent, bindingComponent);
  }

  @Nullable
  public ExamSecondSecondKingVO2 getVo() {
    return mVo;
  }

  @Deprecated
  @NonNull
  public static AppVhExamSecondSecondKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AppVhExamSecondSecondKingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_exam_second_second_king, null, false, bindingComponent);
  }

  public AppVhExamSecondSecondKingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout action01) {
    // _localFieldCount is the number of observable fields tracked. The generated subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.action01 = action01;
  }

}
