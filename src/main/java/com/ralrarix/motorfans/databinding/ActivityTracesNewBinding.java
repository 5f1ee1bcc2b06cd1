/*
 * Gives typed, final access to the views of the activity_traces_new layout, one public field per
 * view id. The protected constructor takes views that a subclass has already found and stores each
 * of them once. The inflate overloads build a view tree from the layout and return its binding,
 * while bind wraps a tree that already exists. The overloads that take no component pass
 * DataBindingUtil's default component on to the overloads that do.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;

import com.flyco.tablayout.SlidingTabLayout2;

public abstract class ActivityTracesNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTracesManagerParent;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivTracesManagerState;

  /**
   * This tab strip type comes from the flyco tablayout library, and the subclass casts its view to
   * this same type, so both places must change together.
   */
  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final TextView tvDelTracesAction;

  @NonNull
  public final TextView tvSelectAllTracesAction;

  @NonNull
  public final TextView tvTracesManagerAction;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters are assigned in the order they are listed, so a subclass must pass the views in
   * exactly this order. _localFieldCount goes straight to ViewDataBinding, and the subclass passes
   * 0 for it.
   */
  protected ActivityTracesNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTracesManagerParent,
      ImageView imageBack,
      ImageView ivTracesManagerState,
      SlidingTabLayout2 tabLayout,
      TextView tvDelTracesAction,
      TextView tvSelectAllTracesAction,
      TextView tvTracesManagerAction,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTracesManagerParent = clTracesManagerParent;
    this.imageBack = imageBack;
    this.ivTracesManagerState = ivTracesManagerState;
    this.tabLayout = tabLayout;
    this.tvDelTracesAction = tvDelTracesAction;
    this.tvSelectAllTracesAction = tvSelectAllTracesAction;
    this.tvTracesManagerAction = tvTracesManagerAction;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTracesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTracesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_traces_new, adds it to root only when
    // attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<ActivityTracesNewBinding>inflateInternal(inflater, R.layout.activity_traces_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTracesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTracesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree is returned without being added to
    // any ViewGroup.
    return ViewDataBinding.<ActivityTracesNewBinding>inflateInternal(inflater, R.layout.activity_traces_new, null, false, component);
  }

  public static ActivityTracesNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTracesNewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding by the activity_traces_new layout id, so the cast
    // holds only if view was inflated from that layout.
    return (ActivityTracesNewBinding)bind(component, view, R.layout.activity_traces_new);
  }
}
