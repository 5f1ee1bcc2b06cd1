/*
 * Declares the binding for a write-off confirmation layout. It has one exposed view, the next
 * button, and two bindable variables: a tracking context and a presenter from the write-off
 * contract. Subclasses supply the setters, and the getters here return the stored fields. The
 * static inflate and bind methods create or attach an instance for layout_write_off_confirm, using
 * the default binding component when none is given.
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
import com.ralrarix.motorfans.modules.account.writeOff.Contract;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class LayoutWriteOffConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @Bindable
  public BuryPointContext mBp;

  /**
   * Holds whatever the last setPresenter call stored, possibly null.
   */
  @Bindable
  public Contract.Presenter mPresenter;

  public LayoutWriteOffConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  public abstract void setBp(@Nullable BuryPointContext Bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Abstract, so the generated implementation can store the presenter and schedule any rebind it
   * needs.
   */
  public abstract void setPresenter(@Nullable Contract.Presenter Presenter);

  @Nullable
  public Contract.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutWriteOffConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWriteOffConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWriteOffConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<LayoutWriteOffConfirmBinding>inflateInternal(inflater, R.layout.layout_write_off_confirm, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWriteOffConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWriteOffConfirmBinding>inflateInternal(inflater, R.layout.layout_write_off_confirm, root, attachToRoot, component);
  }

  public static LayoutWriteOffConfirmBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWriteOffConfirmBinding bind(@NonNull View root, @Nullable Object component) {
    // Casts the library's result. The layout id lets the library choose the binding class for this
    // view.
    return (LayoutWriteOffConfirmBinding)bind(component, root, R.layout.layout_write_off_confirm);
  }
}
