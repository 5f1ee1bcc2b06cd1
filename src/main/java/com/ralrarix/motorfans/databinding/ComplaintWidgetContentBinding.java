/*
 * Declares the binding for complaint_widget_content. It exposes the etContent text box and the
 * rvImages list, plus two bindable variables: a Contract.Presenter, and a Contract.View set
 * through setVi. The getters read the protected fields directly, while the setters are left
 * abstract for the generated subclass, which flags and rebinds. Each inflate and bind helper
 * resolves to inflateInternal or bind with this layout id, using the default component when none
 * is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.complaint.post.Contract;

public abstract class ComplaintWidgetContentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * Null until setPresenter runs; the subclass reads its dto when binding the text fields.
   */
  @Bindable
  protected Contract.Presenter mPresenter;

  /**
   * Held for the subclass, which reads it for the tracking context and the click callback.
   */
  @Bindable
  protected com.ralrarix.motorfans.modules.complaint.post.Contract.View mVi;

  protected ComplaintWidgetContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      RecyclerView rvImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    // Both views are final and filled once from the mapped bindings array.
    this.rvImages = rvImages;
  }

  public abstract void setPresenter(@Nullable Contract.Presenter presenter);

  @Nullable
  public Contract.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVi(@Nullable com.ralrarix.motorfans.modules.complaint.post.Contract.View vi);

  @Nullable
  public com.ralrarix.motorfans.modules.complaint.post.Contract.View getVi() {
    return mVi;
  }

  @NonNull
  public static ComplaintWidgetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplaintWidgetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComplaintWidgetContentBinding>inflateInternal(inflater, R.layout.complaint_widget_content, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintWidgetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplaintWidgetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and the caller must attach it.
    return ViewDataBinding.<ComplaintWidgetContentBinding>inflateInternal(inflater, R.layout.complaint_widget_content, null, false, component);
  }

  public static ComplaintWidgetContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintWidgetContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view having been inflated from complaint_widget_content.
    return (ComplaintWidgetContentBinding)bind(component, view, R.layout.complaint_widget_content);
  }
}
