/*
 * Declares the typed handle for the news row. It exposes five views by id: the ConstraintLayout
 * container, an image, tvAction, tvDesc and tvExpandAction. It holds the bindable vo and vh
 * variables, whose setters a subclass supplies. Its static inflate and bind methods resolve the
 * news layout and the default component before handing off to the data binding runtime.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredInfoNewsVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutMotoMeasuredInfoNewsBinding extends ViewDataBinding {
  /**
   * Mapped by id rather than being the binding root, so it sits inside the root FrameLayout at
   * index 1.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvExpandAction;

  @Bindable
  protected MotoMeasuredInfoNewsVO mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Arguments arrive in the same order as the views' indexes in the concrete class, with clRoot
   * first and tvExpandAction last. tvAction and tvDesc share a type, so swapping them would
   * compile but bind the wrong view.
   */
  protected LayoutMotoMeasuredInfoNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      ImageView ivPic,
      AppCompatTextView tvAction,
      AppCompatTextView tvDesc,
      TextView tvExpandAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivPic = ivPic;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvExpandAction = tvExpandAction;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and rebind when the VO changes.
   */
  public abstract void setVo(@Nullable MotoMeasuredInfoNewsVO vo);

  @Nullable
  public MotoMeasuredInfoNewsVO getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root immediately or only sized by
   * root's layout params.
   */
  @NonNull
  public static LayoutMotoMeasuredInfoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredInfoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMotoMeasuredInfoNewsBinding>inflateInternal(inflater, R.layout.layout_moto_measured_info_news, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMotoMeasuredInfoNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null as the parent inflates the row detached.
   */
  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredInfoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMotoMeasuredInfoNewsBinding>inflateInternal(inflater, R.layout.layout_moto_measured_info_news, null, false, component);
  }

  public static LayoutMotoMeasuredInfoNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotoMeasuredInfoNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from layout_moto_measured_info_news.
    return (LayoutMotoMeasuredInfoNewsBinding)bind(component, view, R.layout.layout_moto_measured_info_news);
  }
}
