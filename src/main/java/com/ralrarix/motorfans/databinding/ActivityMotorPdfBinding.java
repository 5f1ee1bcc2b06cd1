/*
 * Gives typed access to the two views of activity_motor_pdf, an ImageView and a RelativeLayout,
 * along with the usual factory overloads. Those without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivityMotorPdfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout vPdfContentRL;

  /**
   * Both views are stored as given; the subclass built by the library supplies them from the
   * mapped view tree.
   */
  protected ActivityMotorPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack,
      RelativeLayout vPdfContentRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.vPdfContentRL = vPdfContentRL;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityMotorPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMotorPdfBinding>inflateInternal(inflater, R.layout.activity_motor_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotorPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMotorPdfBinding>inflateInternal(inflater, R.layout.activity_motor_pdf, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityMotorPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotorPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMotorPdfBinding)bind(component, view, R.layout.activity_motor_pdf);
  }
}
