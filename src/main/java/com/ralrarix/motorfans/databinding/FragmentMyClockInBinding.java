/*
 * Exposes three views of the fragment_my_clock_in layout: an ImageView, a RecyclerView and a
 * FixedSwipeRefreshLayout. It also offers the static inflate and bind factories that build the
 * binding. Since the class is abstract, every instance is a subclass that fills these fields once
 * through the protected constructor. Overloads without a component resolve
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that accept it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout;

public abstract class FragmentMyClockInBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. It is typed as an ImageView.
   */
  @NonNull
  public final ImageView publishBtn;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as the project's FixedSwipeRefreshLayout, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final FixedSwipeRefreshLayout refreshLayout;

  /**
   * Parameters must arrive in this order. The view types differ, so a wrong order would fail to
   * compile.
   */
  protected FragmentMyClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView publishBtn,
      RecyclerView recycler,
      FixedSwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publishBtn = publishBtn;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMyClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added as a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyClockInBinding>inflateInternal(inflater, R.layout.fragment_my_clock_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyClockInBinding>inflateInternal(inflater, R.layout.fragment_my_clock_in, null, false, component);
  }

  public static FragmentMyClockInBinding bind(@NonNull View view) {
    // The view must root a fragment_my_clock_in hierarchy, because the result is cast to this
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyClockInBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-class result to this binding type.
    return (FragmentMyClockInBinding)bind(component, view, R.layout.fragment_my_clock_in);
  }
}
