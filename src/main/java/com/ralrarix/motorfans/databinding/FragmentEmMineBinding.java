/*
 * Exposes three views of the fragment_em_mine layout, a BarStyle6 bar, a FrameLayout and a
 * RecyclerView, as typed final fields, with static bind and inflate entry points. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the one that takes
 * it. Those call the ViewDataBinding helpers bind or inflateInternal with
 * R.layout.fragment_em_mine and cast the result to this type. A subclass supplies the views to the
 * constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.BarStyle6;

public abstract class FragmentEmMineBinding extends ViewDataBinding {
  @NonNull
  public final BarStyle6 bar6;

  @NonNull
  public final FrameLayout mallContainer;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The fields are final and set only here, so the views stay fixed for the life of the binding.
   */
  public FragmentEmMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarStyle6 bar6, FrameLayout mallContainer, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar6 = bar6;
    this.mallContainer = mallContainer;
    this.rvContent = rvContent;
  }

  public static FragmentEmMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmMineBinding)bind(component, view, R.layout.fragment_em_mine);
  }

  @Deprecated
  @NonNull
  public static FragmentEmMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when root is non-null and attachToRoot is true; otherwise a
    // non-null root just supplies layout parameters.
    return (FragmentEmMineBinding)inflateInternal(inflater, R.layout.fragment_em_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no layout parameters from a
    // container.
    return (FragmentEmMineBinding)inflateInternal(inflater, R.layout.fragment_em_mine, null, false, component);
  }
}
