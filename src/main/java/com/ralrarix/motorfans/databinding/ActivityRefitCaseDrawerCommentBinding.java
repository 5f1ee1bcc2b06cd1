/*
 * Declares the typed view fields for the comment drawer layout and the static factories that
 * inflate or bind it; the concrete subclass fills the fields from the mapped view array.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Abstract, so inflation yields the implementation matched to activity_refit_case_drawer_comment;
 * the three final fields are set once in the constructor and never change.
 */
public abstract class ActivityRefitCaseDrawerCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentDrawer;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView leftIcon1;

  /**
   * The subclass passes views already cast from the mapped array; _localFieldCount tells the base
   * class how many observed fields to track.
   */
  public ActivityRefitCaseDrawerCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commentDrawer, FrameLayout flContent,
      ImageView leftIcon1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentDrawer = commentDrawer;
    this.flContent = flContent;
    this.leftIcon1 = leftIcon1;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the default component comes
   * from DataBindingUtil.
   */
  @NonNull
  public static ActivityRefitCaseDrawerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRefitCaseDrawerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefitCaseDrawerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed by the explicit
    // generic argument.
    return ViewDataBinding.<ActivityRefitCaseDrawerCommentBinding>inflateInternal(inflater, R.layout.activity_refit_case_drawer_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRefitCaseDrawerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefitCaseDrawerCommentBinding>inflateInternal(inflater, R.layout.activity_refit_case_drawer_comment, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast in the overload below assumes the view
   * came from it.
   */
  public static ActivityRefitCaseDrawerCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefitCaseDrawerCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRefitCaseDrawerCommentBinding)bind(component, view, R.layout.activity_refit_case_drawer_comment);
  }
}
