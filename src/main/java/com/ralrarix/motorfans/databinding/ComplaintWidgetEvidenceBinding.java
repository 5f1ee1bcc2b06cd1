/*
 * Declares the binding for complaint_widget_evidence. It exposes a next button, four plain dot
 * views and a relative layout, and has three bindable variables: a Contract.View, a
 * Contract.Presenter and a step number. As in the other bindings of this package, getters return
 * the stored fields and setters are abstract for the generated subclass. Each inflate or bind
 * helper ends in inflateInternal or bind with this layout id.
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
import com.ralrarix.motorfans.modules.complaint.post.Contract;

public abstract class ComplaintWidgetEvidenceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  /**
   * dot through dot4 are typed as plain View, so only generic View calls apply to them.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final RelativeLayout viewBaseRoot;

  @Bindable
  protected Contract.View mVi;

  @Bindable
  protected Contract.Presenter mPresenter;

  /**
   * Boxed Integer, so the step can be null before setStep is called; code that unboxes it must
   * check for null first.
   */
  @Bindable
  protected Integer mStep;

  protected ComplaintWidgetEvidenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext,
      View dot,
      View dot2,
      View dot3,
      View dot4,
      RelativeLayout viewBaseRoot) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed straight to
    // ViewDataBinding.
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
  public static ComplaintWidgetEvidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, and attaches to root when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplaintWidgetEvidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComplaintWidgetEvidenceBinding>inflateInternal(inflater, R.layout.complaint_widget_evidence, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintWidgetEvidenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplaintWidgetEvidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComplaintWidgetEvidenceBinding>inflateInternal(inflater, R.layout.complaint_widget_evidence, null, false, component);
  }

  public static ComplaintWidgetEvidenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintWidgetEvidenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from complaint_widget_evidence.
    return (ComplaintWidgetEvidenceBinding)bind(component, view, R.layout.complaint_widget_evidence);
  }
}
