/*
 * Declares the typed binding for the complaint_widget_info layout. It holds final references to a
 * next button, four dot views and the root, plus three bindable values: vi, presenter and step.
 * Their setters are abstract and are left to a subclass. All static inflate and bind overloads
 * lead into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and
 * DataBindingUtil's default component is filled in where none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.complaint.post.Contract;

abstract public class ComplaintWidgetInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final RelativeLayout viewBaseRoot;

  /**
   * Subclass implementations of the abstract setters write these fields. The getters return the
   * stored value, which is null until set.
   */
  @Bindable
  public Contract.View mVi;

  @Bindable
  public Contract.Presenter mPresenter;

  @Bindable
  public Integer mStep;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored as given
   * in parameter order.
   */
  public ComplaintWidgetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, ImageView dot, View dot2, View dot3, View dot4,
      RelativeLayout viewBaseRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.dot = dot;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.viewBaseRoot = viewBaseRoot;
  }

  public abstract void setVi(@Nullable Contract.View vi);

  @Nullable
  public Contract.View getVi() {
    return mVi;
  }

  public abstract void setPresenter(@Nullable Contract.Presenter presenter);

  @Nullable
  public Contract.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setStep(@Nullable Integer step);

  @Nullable
  public Integer getStep() {
    return mStep;
  }

  @NonNull
  public static ComplaintWidgetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComplaintWidgetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplaintWidgetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComplaintWidgetInfoBinding>inflateInternal(inflater, R.layout.complaint_widget_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ComplaintWidgetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComplaintWidgetInfoBinding>inflateInternal(inflater, R.layout.complaint_widget_info, root, attachToRoot, component);
  }

  public static ComplaintWidgetInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  
  @Deprecated
  public static ComplaintWidgetInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComplaintWidgetInfoBinding) ViewDataBinding.bind(component, view, R.layout.complaint_widget_info);
  }
}
