/*
 * Binding for the app_dialog_select_gender layout that exposes btnSubmit, viewTop and a
 * NumberWheelView as final fields. The static inflate and bind methods are its only entry points.
 * The overloads without a component supply the default component, and the rest pass this layout id
 * to ViewDataBinding, which builds the concrete subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.NumberWheelView;

public abstract class AppDialogSelectGenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final View viewTop;

  /**
   * Typed as NumberWheelView, so the element with id wheel_view must be that class, or the cast in
   * the subclass constructor fails.
   */
  @NonNull
  public final NumberWheelView wheelView;

  /**
   * Argument order must match the subclass call, which passes binding slots 1, 2 and 3 in this
   * order.
   */
  protected AppDialogSelectGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit,
      View viewTop,
      NumberWheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.viewTop = viewTop;
    this.wheelView = wheelView;
  }

  @NonNull
  public static AppDialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds for the whole process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppDialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only sized by its layout
    // parameters.
    return ViewDataBinding.<AppDialogSelectGenderBinding>inflateInternal(inflater, R.layout.app_dialog_select_gender, root, attachToRoot, component);
  }

  @NonNull
  public static AppDialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppDialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, which the caller adds to a container.
    return ViewDataBinding.<AppDialogSelectGenderBinding>inflateInternal(inflater, R.layout.app_dialog_select_gender, null, false, component);
  }

  public static AppDialogSelectGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppDialogSelectGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here selects the binding class, so the view should be the root of
    // app_dialog_select_gender.
    return (AppDialogSelectGenderBinding)bind(component, view, R.layout.app_dialog_select_gender);
  }
}
