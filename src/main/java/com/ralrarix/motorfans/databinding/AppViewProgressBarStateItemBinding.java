/*
 * Typed holder for the views of the app_view_progress_bar_state_item layout: an image, a text
 * view, left and right line views, a guideline and the ConstraintLayout root. Each static inflate
 * or bind entry point hands the layout id to ViewDataBinding, which builds the concrete subclass
 * and returns it cast to this type. The shorter overloads fill in the default binding component or
 * a null parent.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppViewProgressBarStateItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final View leftLine;

  @NonNull
  public final Guideline line;

  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final TextView name;

  @NonNull
  public final View rightLine;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive already cast from the subclass's mapped bindings array, and each is stored once in a
   * final field.
   */
  public AppViewProgressBarStateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, View leftLine, Guideline line,
      ConstraintLayout linear, TextView name, View rightLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.leftLine = leftLine;
    this.line = line;
    this.linear = linear;
    this.name = name;
    this.rightLine = rightLine;
  }

  @NonNull
  public static AppViewProgressBarStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppViewProgressBarStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the inflated root is left detached and gets
    // no layout params from a container.
    return ViewDataBinding.<AppViewProgressBarStateItemBinding>inflateInternal(inflater, R.layout.app_view_progress_bar_state_item, null, false, bindingComponent);
  }

  @NonNull
  public static AppViewProgressBarStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppViewProgressBarStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AppViewProgressBarStateItemBinding>inflateInternal(inflater, R.layout.app_view_progress_bar_state_item, root, attachToRoot, bindingComponent);
  }

  public static AppViewProgressBarStateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppViewProgressBarStateItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works on a view inflated from this layout, and the cast assumes the returned binding is of
    // this type.
    return (AppViewProgressBarStateItemBinding)bind(bindingComponent, view, R.layout.app_view_progress_bar_state_item);
  }
}
