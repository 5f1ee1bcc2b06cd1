/*
 * Holds typed references to the three views of the layout_motor_create_feedback layout and offers
 * static factories that produce them. Every bind and inflate overload ends in a component-taking
 * variant that passes R.layout.layout_motor_create_feedback to ViewDataBinding. The result is cast
 * to this type, so the runtime must map that layout id to a subclass of this class. The view
 * fields are final and set once in the constructor, so callers read them directly after inflation.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

@SuppressWarnings("unused")
public abstract class LayoutMotorCreateFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFeedbackParent;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvFeedbackDesc;

  /**
   * Receives views already located by a subclass. The order of the three view parameters decides
   * which field each view lands in, so a subclass must pass them in exactly this order.
   */
  public LayoutMotorCreateFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFeedbackParent, AppCompatTextView tvFeedback,
      AppCompatTextView tvFeedbackDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFeedbackParent = flFeedbackParent;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackDesc = tvFeedbackDesc;
  }

  public static LayoutMotorCreateFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotorCreateFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one; the layout id tells the
    // runtime which binding to build for it.
    return (LayoutMotorCreateFeedbackBinding)bind(component, view, R.layout.layout_motor_create_feedback);
  }

  @NonNull
  public static LayoutMotorCreateFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component set globally there applies to
    // bindings made this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotorCreateFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMotorCreateFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_motor_create_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMotorCreateFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotorCreateFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a container itself.
    return (LayoutMotorCreateFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_motor_create_feedback, null, false, component);
  }
}
