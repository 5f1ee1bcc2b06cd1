/*
 * Gives typed access to the activity_publish_choose_agency layout: a TextView named content, a
 * HorizontalRecyclerView and a BarStyle4 title bar. No bindable variables are declared. Inflate
 * overloads build the layout and bind overloads wrap a view already built from it. Each overload
 * without a component supplies DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one, which passes R.layout.activity_publish_choose_agency to ViewDataBinding.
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
import com.ralrarix.motorfans.view.HorizontalRecyclerView;
import com.ralrarix.motorfans.view.bar.BarStyle4;

public abstract class ActivityPublishChooseAgencyBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final HorizontalRecyclerView recyclerview;

  @NonNull
  public final BarStyle4 titleBar;

  /**
   * The three views have distinct declared types, and each is stored in its final field exactly
   * once here.
   */
  protected ActivityPublishChooseAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      HorizontalRecyclerView recyclerview,
      BarStyle4 titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPublishChooseAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. With false, root may be null and only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishChooseAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishChooseAgencyBinding>inflateInternal(inflater, R.layout.activity_publish_choose_agency, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishChooseAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishChooseAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the tree unattached, with no parent layout parameters.
    return ViewDataBinding.<ActivityPublishChooseAgencyBinding>inflateInternal(inflater, R.layout.activity_publish_choose_agency, null, false, component);
  }

  public static ActivityPublishChooseAgencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishChooseAgencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was bound for R.layout.activity_publish_choose_agency.
    return (ActivityPublishChooseAgencyBinding)bind(component, view, R.layout.activity_publish_choose_agency);
  }
}
