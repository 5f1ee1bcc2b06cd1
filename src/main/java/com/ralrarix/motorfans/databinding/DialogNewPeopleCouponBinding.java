/*
 * Gives typed access to the dialog_new_people_coupon layout: a close image, a detail image, a
 * LinearLayoutCompat content area and a GradientTextView title from the app's view package. Static
 * inflate overloads build the layout, and bind wraps a view that already exists. Both paths end in
 * ViewDataBinding helpers keyed on the same layout resource. The protected constructor takes the
 * four views from a subclass and stores them in final fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.GradientTextView;

public abstract class DialogNewPeopleCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final ImageView detailBtn;

  @NonNull
  public final GradientTextView moneyTitle;

  protected DialogNewPeopleCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn,
      LinearLayoutCompat contentLayout,
      ImageView detailBtn,
      GradientTextView moneyTitle) {
    // The superclass sizes its observed-field table from _localFieldCount before the four views
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.contentLayout = contentLayout;
    this.detailBtn = detailBtn;
    this.moneyTitle = moneyTitle;
  }

  @NonNull
  public static DialogNewPeopleCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component. attachToRoot decides whether the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewPeopleCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in both component-taking overloads, so each path builds the same
    // tree.
    return ViewDataBinding.<DialogNewPeopleCouponBinding>inflateInternal(inflater, R.layout.dialog_new_people_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewPeopleCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewPeopleCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view stays detached until the caller adds
    // getRoot() to a container.
    return ViewDataBinding.<DialogNewPeopleCouponBinding>inflateInternal(inflater, R.layout.dialog_new_people_coupon, null, false, component);
  }

  public static DialogNewPeopleCouponBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewPeopleCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against the new-people coupon layout and casts it to this
    // type.
    return (DialogNewPeopleCouponBinding)bind(component, view, R.layout.dialog_new_people_coupon);
  }
}
