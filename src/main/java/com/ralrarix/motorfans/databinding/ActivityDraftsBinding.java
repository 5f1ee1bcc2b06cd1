/*
 * Holds typed references to the six views of the activity_drafts layout, among them a
 * RecyclerView, a CheckBox, a FrameLayout and a project BarStyle4 toolbar, so callers reach them
 * without lookups. Creation goes through the static inflate and bind methods, which delegate to
 * ViewDataBinding. ViewDataBinding picks the implementation for R.layout.activity_drafts and
 * returns it as this abstract type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.BarStyle4;

public abstract class ActivityDraftsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BarStyle4 toolbar;

  /**
   * Declared as a CheckBox, not a TextView, so it carries checked state as well as text.
   */
  @NonNull
  public final CheckBox tvAllRead;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final FrameLayout vContentFL;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the layout.
   * Implementations must pass views in exactly this order.
   */
  public ActivityDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomBar, RecyclerView recyclerView, BarStyle4 toolbar, CheckBox tvAllRead,
      TextView tvDelete, FrameLayout vContentFL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAllRead = tvAllRead;
    this.tvDelete = tvDelete;
    this.vContentFL = vContentFL;
  }

  /**
   * attachToRoot decides whether the new view is added to root. root still supplies layout
   * parameters when attachToRoot is false.
   */
  @NonNull
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDraftsBinding>inflateInternal(inflater, R.layout.activity_drafts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, with the default component that DataBindingUtil
    // holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDraftsBinding>inflateInternal(inflater, R.layout.activity_drafts, null, false, component);
  }

  public static ActivityDraftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDraftsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_drafts layout that is already inflated, or the binding
    // found for it will not match this type.
    return (ActivityDraftsBinding)bind(component, view, R.layout.activity_drafts);
  }
}
