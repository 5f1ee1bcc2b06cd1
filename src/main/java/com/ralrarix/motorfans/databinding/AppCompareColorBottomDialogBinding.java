/*
 * Gives typed access to the compare color bottom dialog layout, holding a close container, a
 * RecyclerView, a title text and a plain top view as final public fields. Static inflate overloads
 * create the layout under an optional parent, and bind overloads wrap a view that already holds
 * it. The overloads without a component argument substitute the library's default component and
 * forward to the deprecated ones, which do the work.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class AppCompareColorBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vCloseFL;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final TextView vTitleTV;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vTopStateView;

  protected AppCompareColorBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vCloseFL,
      RecyclerView vRecyclerView,
      TextView vTitleTV,
      View vTopStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCloseFL = vCloseFL;
    this.vRecyclerView = vRecyclerView;
    this.vTitleTV = vTitleTV;
    this.vTopStateView = vTopStateView;
  }

  @NonNull
  public static AppCompareColorBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses attachment: with attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppCompareColorBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppCompareColorBottomDialogBinding>inflateInternal(inflater, R.layout.app_compare_color_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AppCompareColorBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppCompareColorBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppCompareColorBottomDialogBinding>inflateInternal(inflater, R.layout.app_compare_color_bottom_dialog, null, false, component);
  }

  public static AppCompareColorBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppCompareColorBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppCompareColorBottomDialogBinding)bind(component, view, R.layout.app_compare_color_bottom_dialog);
  }
}
