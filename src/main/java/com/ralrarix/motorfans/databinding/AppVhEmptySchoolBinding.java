/*
 * Gives typed access to the RelativeLayout and the two TextViews of the app_vh_empty_school layout
 * and holds the variables it binds: a value object, an interaction callback and the owning
 * DataBindingViewHolder. Callers get an instance from one of the static inflate overloads, which
 * create the views along with the binding, or from bind, which wraps views already inflated.
 * Overloads without a component use DataBindingUtil's default component. Getters read the public
 * fields, while the abstract setters leave updating them to a subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.driving.vh.EmptySchoolItemInteract;
import com.ralrarix.motorfans.cars.driving.vh.EmptySchoolVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

/**
 * vh binding(DataBindingViewHolder)
 */
public abstract class AppVhEmptySchoolBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView vApplyBtnTV;

  /**
   * Null until assigned; getVo returns the current reference as it is.
   */
  @Bindable
  public EmptySchoolVO2 mVo;

  @Bindable
  public EmptySchoolItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Stores the three views handed over from the inflated layout; because the fields are final,
   * replacing a view means building a new binding.
   */
  public AppVhEmptySchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, TextView textEmpty, TextView vApplyBtnTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.textEmpty = textEmpty;
    this.vApplyBtnTV = vApplyBtnTV;
  }

  public abstract void setVo(@Nullable EmptySchoolVO2 Vo);

  @Nullable
  public EmptySchoolVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable EmptySchoolItemInteract ItemInteract);

  @Nullable
  public EmptySchoolItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhEmptySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhEmptySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhEmptySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhEmptySchoolBinding>inflateInternal(inflater, R.layout.app_vh_empty_school, null, false, component);
  }

  /**
   * Inflates R.layout.app_vh_empty_school under root; with attachToRoot set to true the row is
   * added to root at once.
   */
  @NonNull
  @Deprecated
  public static AppVhEmptySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhEmptySchoolBinding>inflateInternal(inflater, R.layout.app_vh_empty_school, root, attachToRoot, component);
  }

  public static AppVhEmptySchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhEmptySchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from app_vh_empty_school.
    return (AppVhEmptySchoolBinding)bind(component, view, R.layout.app_vh_empty_school);
  }
}
