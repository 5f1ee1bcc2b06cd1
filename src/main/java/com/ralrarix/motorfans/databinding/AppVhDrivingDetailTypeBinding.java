/*
 * Declares the typed handle for the app_vh_driving_detail_type layout. It holds two TextView
 * references and two bindable variables, vo and vh, which a concrete subclass fills in and binds.
 * Callers get an instance through the static inflate or bind factories. Each factory resolves the
 * layout by its resource id through ViewDataBinding and casts the result to this type. The
 * overloads without a component argument pass DataBindingUtil's default component. Setters are
 * abstract, so the subclass decides what a change triggers, while getters read the protected
 * fields directly.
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
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailTypeVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhDrivingDetailTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView vDtypeTV;

  @NonNull
  public final TextView vFTypeTV;

  /**
   * Backing field for getVo; the subclass's setVo or setVariable writes it, and it stays null
   * until one of them runs.
   */
  @Bindable
  protected DrivingDetailTypeVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Views arrive already located by the subclass, in the same order as its bindings array slots 1
   * and 2.
   */
  protected AppVhDrivingDetailTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vDtypeTV,
      TextView vFTypeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vDtypeTV = vDtypeTV;
    this.vFTypeTV = vFTypeTV;
  }

  public abstract void setVo(@Nullable DrivingDetailTypeVO2 vo);

  @Nullable
  public DrivingDetailTypeVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhDrivingDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. Root and attachToRoot keep LayoutInflater's meaning: root
    // provides layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDrivingDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDrivingDetailTypeBinding>inflateInternal(inflater, R.layout.app_vh_driving_detail_type, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhDrivingDetailTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDrivingDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root view has no container layout
    // params until it is added to a parent.
    return ViewDataBinding.<AppVhDrivingDetailTypeBinding>inflateInternal(inflater, R.layout.app_vh_driving_detail_type, null, false, component);
  }

  public static AppVhDrivingDetailTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDrivingDetailTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from app_vh_driving_detail_type and reuses its tags instead of
    // inflating a new tree.
    return (AppVhDrivingDetailTypeBinding)bind(component, view, R.layout.app_vh_driving_detail_type);
  }
}
