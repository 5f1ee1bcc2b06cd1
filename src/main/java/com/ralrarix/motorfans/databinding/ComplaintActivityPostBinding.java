/*
 * Binds complaint_activity_post, exposing a content FrameLayout, a BarStyle4 toolbar and the root
 * RelativeLayout, plus one Boolean layout variable, success. A subclass implements setSuccess to
 * store the value, and getSuccess returns it. The static factories inflate or bind this layout
 * through ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.BarStyle4;

public abstract class ComplaintActivityPostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BarStyle4 toolBar;

  @NonNull
  public final RelativeLayout viewBaseRoot;

  @Bindable
  protected Boolean mSuccess;

  protected ComplaintActivityPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      BarStyle4 toolBar,
      RelativeLayout viewBaseRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolBar = toolBar;
    this.viewBaseRoot = viewBaseRoot;
  }

  /**
   * A subclass supplies the body; null is accepted alongside true and false.
   */
  public abstract void setSuccess(@Nullable Boolean success);

  @Nullable
  public Boolean getSuccess() {
    return mSuccess;
  }

  @NonNull
  public static ComplaintActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplaintActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.complaint_activity_post and returns its binding.
    return ViewDataBinding.<ComplaintActivityPostBinding>inflateInternal(inflater, R.layout.complaint_activity_post, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplaintActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ComplaintActivityPostBinding>inflateInternal(inflater, R.layout.complaint_activity_post, null, false, component);
  }

  public static ComplaintActivityPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintActivityPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of complaint_activity_post for the cast to hold.
    return (ComplaintActivityPostBinding)bind(component, view, R.layout.complaint_activity_post);
  }
}
