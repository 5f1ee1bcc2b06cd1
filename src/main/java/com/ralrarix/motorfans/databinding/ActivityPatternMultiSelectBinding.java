/*
 * Holds typed references to the five views of the activity_pattern_multi_select layout. Its static
 * factories either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and delegates to its
 * component-taking counterpart, which hands R.layout.activity_pattern_multi_select to
 * ViewDataBinding. The view fields are final and are set once by the protected constructor, so a
 * subclass must have located every view before it calls that constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityPatternMultiSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvPattenContent;

  @NonNull
  public final TextView tvPattenMultiSelectSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final android.widget.FrameLayout flRvRoot;

  /**
   * A subclass passes the located views here in the listed order. _localFieldCount tells the base
   * class how many observable fields it will track.
   */
  protected ActivityPatternMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      RecyclerView rvPattenContent,
      TextView tvPattenMultiSelectSubmit,
      TextView tvTitle,
      android.widget.FrameLayout flRvRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRvRoot = flRvRoot;
    this.ivBack = ivBack;
    this.rvPattenContent = rvPattenContent;
    this.tvPattenMultiSelectSubmit = tvPattenMultiSelectSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPatternMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatternMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatternMultiSelectBinding>inflateInternal(inflater, R.layout.activity_pattern_multi_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatternMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatternMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree takes no layout parameters from a
    // parent and is attached nowhere until the caller adds it.
    return ViewDataBinding.<ActivityPatternMultiSelectBinding>inflateInternal(inflater, R.layout.activity_pattern_multi_select, null, false, component);
  }

  public static ActivityPatternMultiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatternMultiSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding found for view having been created for this same layout id.
    return (ActivityPatternMultiSelectBinding)bind(component, view, R.layout.activity_pattern_multi_select);
  }
}
