/*
 * Declares the typed holder for layout_write_off_verify_pwd, which exposes no views by id and one
 * bindable variable, an untyped presenter. The concrete binding implements setPresenter, and
 * getPresenter returns the last stored value or null. The inflate and bind overloads route through
 * ViewDataBinding with this layout, using DataBindingUtil's default component when none is passed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class LayoutWriteOffVerifyPwdBinding extends ViewDataBinding {
  /**
   * Held as Object, so callers must check its type before calling presenter methods.
   */
  @Bindable
  protected Object mPresenter;

  /**
   * Only the base state is set; _localFieldCount sizes ViewDataBinding's observable-field observer
   * table.
   */
  protected LayoutWriteOffVerifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutWriteOffVerifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWriteOffVerifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // this layout.
    return ViewDataBinding.<LayoutWriteOffVerifyPwdBinding>inflateInternal(inflater, R.layout.layout_write_off_verify_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWriteOffVerifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWriteOffVerifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root with no parent layout params.
    return ViewDataBinding.<LayoutWriteOffVerifyPwdBinding>inflateInternal(inflater, R.layout.layout_write_off_verify_pwd, null, false, component);
  }

  public static LayoutWriteOffVerifyPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWriteOffVerifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast narrows the base type the library returns.
    return (LayoutWriteOffVerifyPwdBinding)bind(component, view, R.layout.layout_write_off_verify_pwd);
  }
}
