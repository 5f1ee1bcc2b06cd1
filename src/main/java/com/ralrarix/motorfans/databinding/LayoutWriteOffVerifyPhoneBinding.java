/*
 * Declares the typed holder for layout_write_off_verify_phone. It exposes the send-message
 * TextView and two bindable variables: an untyped presenter and a CountDownTimer. The concrete
 * subclass implements the setters and decides which of them trigger a rebind, while each getter
 * returns the stored value. The static inflate and bind overloads wrap ViewDataBinding with this
 * layout and default the component from DataBindingUtil.
 */
package com.ralrarix.motorfans.databinding;

import android.os.CountDownTimer;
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

public abstract class LayoutWriteOffVerifyPhoneBinding extends ViewDataBinding {
  /**
   * The only view exposed by id; the subclass takes it from slot 1 of its mapped views.
   */
  @NonNull
  public final TextView tvSendMsg;

  /**
   * Held as Object, so users must check its type before calling presenter methods, as the concrete
   * binding does.
   */
  @Bindable
  protected Object mPresenter;

  /**
   * The concrete binding's send-code click passes this timer to the presenter, and sends nothing
   * while it is null.
   */
  @Bindable
  protected CountDownTimer mTimer;

  protected LayoutWriteOffVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSendMsg) {
    // _localFieldCount sizes the base class's observable-field observer table.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSendMsg = tvSendMsg;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  public abstract void setTimer(@Nullable CountDownTimer timer);

  @Nullable
  public CountDownTimer getTimer() {
    return mTimer;
  }

  @NonNull
  public static LayoutWriteOffVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWriteOffVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // this layout.
    return ViewDataBinding.<LayoutWriteOffVerifyPhoneBinding>inflateInternal(inflater, R.layout.layout_write_off_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWriteOffVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWriteOffVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params.
    return ViewDataBinding.<LayoutWriteOffVerifyPhoneBinding>inflateInternal(inflater, R.layout.layout_write_off_verify_phone, null, false, component);
  }

  public static LayoutWriteOffVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWriteOffVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by the library's bind.
    return (LayoutWriteOffVerifyPhoneBinding)bind(component, view, R.layout.layout_write_off_verify_phone);
  }
}
