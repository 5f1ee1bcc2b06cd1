/*
 * Declares the typed binding for the exam king item layout: the two views it exposes, the three
 * bindable variables, and static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.app_vh_exam_second_first_king and casts
 * the result. Callers therefore receive the subclass that the data binding library builds for that
 * layout. The getters return fields that only the subclass setters assign.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.driving.vh.ExamSecondFirstKingItemInteract;
import com.ralrarix.motorfans.cars.driving.vh.ExamSecondFirstKingVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhExamSecondFirstKingBinding extends ViewDataBinding {

  @NonNull

  public final LinearLayout action01;
  @NonNull

  public final AppCompatImageView vKingIV;

  /**
   * Protected so the implementing subclass can assign it in its setter. It is null until a value
   * is set.
   */
  @Bindable

  protected ExamSecondFirstKingItemInteract mItemInteract;
  @Bindable

  protected DataBindingViewHolder mVh;
  @Bindable

  protected ExamSecondFirstKingVO2 mVo;

  public static AppVhExamSecondFirstKingBinding bind(@NonNull View rootView) {
    // Delegates using the component registered as the default through DataBindingUtil.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ExamSecondFirstKingItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhExamSecondFirstKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhExamSecondFirstKingBinding bind(@NonNull View rootView,
      @Nullable Object bindingComponent) {
    // The cast holds because the library maps this layout id to its generated implementation of
    // this type.
    return (AppVhExamSecondFirstKingBinding) ViewDataBinding.bind(bindingComponent, rootView, R.layout.app_vh_exam_second_first_king);
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhExamSecondFirstKingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setItemInteract(@Nullable ExamSecondFirstKingItemInteract ItemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  public abstract void setVo(@Nullable ExamSecondFirstKingVO2 Vo);

  @Deprecated
  @NonNull
  public static AppVhExamSecondFirstKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // parent is used to build the root's layout parameters even when attachToParent is false. The
    // root is added to parent only when attachToParent is true.
    return (AppVhExamSecondFirstKingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_exam_second_first_king, parent, attachToParent, bindingComponent);
  }

  @Nullable
  public ExamSecondFirstKingVO2 getVo() {
    return mVo;
  }

  @Deprecated
  @NonNull
  public static AppVhExamSecondFirstKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the root comes back detached and its layout attributes have no
    // parent to resolve against.
    return (AppVhExamSecondFirstKingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_exam_second_first_king, null, false, bindingComponent);
  }

  public AppVhExamSecondFirstKingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout action01, AppCompatImageView vKingIV) {
    // _localFieldCount is how many observable fields the binding tracks. The implementing subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.action01 = action01;
    this.vKingIV = vKingIV;
  }

}
