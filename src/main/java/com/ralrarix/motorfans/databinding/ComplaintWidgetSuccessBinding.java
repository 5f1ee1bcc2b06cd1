/*
 * Typed binding for the complaint_widget_success layout. It holds only its root LinearLayout and a
 * bindable vi of type Contract.IState4, whose setter is abstract. Each inflate and bind overload
 * passes R.layout.complaint_widget_success to ViewDataBinding, and DataBindingUtil's default
 * component is supplied when the caller gives none.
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
import com.ralrarix.motorfans.modules.complaint.post.Contract;

abstract public class ComplaintWidgetSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewBaseRoot;

  /**
   * Written through a subclass's setVi; getVi returns it and gives null until it is set.
   */
  @Bindable
  public Contract.IState4 mVi;

  public ComplaintWidgetSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout viewBaseRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBaseRoot = viewBaseRoot;
  }

  public abstract void setVi(@Nullable Contract.IState4 vi);

  @Nullable
  public Contract.IState4 getVi() {
    return mVi;
  }

  @NonNull
  public static ComplaintWidgetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComplaintWidgetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplaintWidgetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComplaintWidgetSuccessBinding>inflateInternal(inflater, R.layout.complaint_widget_success, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ComplaintWidgetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComplaintWidgetSuccessBinding>inflateInternal(inflater, R.layout.complaint_widget_success, root, attachToRoot, component);
  }

  public static ComplaintWidgetSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  
  @Deprecated
  public static ComplaintWidgetSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComplaintWidgetSuccessBinding) ViewDataBinding.bind(component, view, R.layout.complaint_widget_success);
  }
}
