/*
 * Typed view holder for the refit_case_comment_pop layout, exposing a top icon, a content
 * container and a bottom icon from the inflated tree. It declares no variables, so its only job is
 * to give callers direct access to these three views. The static inflate overloads build a new
 * tree, and bind wraps a tree that already exists. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, which name the layout id.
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

public abstract class RefitCaseCommentPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final ImageView topIcon;

  /**
   * The subclass passes the three child views in the order bottom, content, top. Each is assigned
   * once to a final field.
   */
  public RefitCaseCommentPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomIcon, LinearLayoutCompat contentLayout, ImageView topIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomIcon = bottomIcon;
    this.contentLayout = contentLayout;
    this.topIcon = topIcon;
  }

  @NonNull
  public static RefitCaseCommentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefitCaseCommentPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefitCaseCommentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for that tree.
    return ViewDataBinding.<RefitCaseCommentPopBinding>inflateInternal(inflater, R.layout.refit_case_comment_pop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RefitCaseCommentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree unattached. The caller must add
    // the returned binding's root to a parent itself.
    return ViewDataBinding.<RefitCaseCommentPopBinding>inflateInternal(inflater, R.layout.refit_case_comment_pop, null, false, component);
  }

  public static RefitCaseCommentPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefitCaseCommentPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from refit_case_comment_pop.
    return (RefitCaseCommentPopBinding)bind(component, view, R.layout.refit_case_comment_pop);
  }
}
