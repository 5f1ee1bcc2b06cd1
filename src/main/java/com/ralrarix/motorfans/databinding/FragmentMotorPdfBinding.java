/*
 * Binds the fragment_motor_pdf layout, whose only named view is a WebView. The inflate overloads
 * send the layout id to ViewDataBinding.inflateInternal, and bind wraps an existing root. Either
 * way, a subclass stores the WebView once in its constructor. Overloads without a component
 * resolve DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take
 * one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class FragmentMotorPdfBinding extends ViewDataBinding {
  /**
   * Typed as WebView. Callers use it directly as the layout's single located view.
   */
  @NonNull
  public final WebView vPdfContentRL;

  /**
   * Receives the WebView that the concrete class takes from slot 1.
   */
  protected FragmentMotorPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView vPdfContentRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vPdfContentRL = vPdfContentRL;
  }

  @NonNull
  public static FragmentMotorPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMotorPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMotorPdfBinding>inflateInternal(inflater, R.layout.fragment_motor_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMotorPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMotorPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMotorPdfBinding>inflateInternal(inflater, R.layout.fragment_motor_pdf, null, false, component);
  }

  public static FragmentMotorPdfBinding bind(@NonNull View view) {
    // Expects the root view of a fragment_motor_pdf hierarchy, because the result is cast to this
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMotorPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMotorPdfBinding)bind(component, view, R.layout.fragment_motor_pdf);
  }
}
