/*
 * Holds typed references to twelve views of the fragment_refix_index_case layout and provides the
 * static inflate and bind entry points for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. Both use DataBindingUtil.getDefaultComponent when no component is given. A
 * subclass such as FragmentRefixIndexCaseBindingImpl finds the views and passes them to the
 * constructor, which fixes them in final fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.ride.route.DataFilterView;

public abstract class FragmentRefixIndexCaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final DataFilterView filterView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final NestedScrollView nestScrollView;

  /**
   * In FragmentRefixIndexCaseBindingImpl this is the root of the layout, taken from slot 0.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final View recommendLine;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final View topGradientView;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Parameters are in alphabetical field order. Three are plain View and two are RecyclerView, so
   * swapping same-typed arguments still compiles and binds the wrong view.
   */
  public FragmentRefixIndexCaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout emptyView, DataFilterView filterView, View gradientView,
      NestedScrollView nestScrollView, LinearLayout parent, LinearLayout recommendLayout,
      View recommendLine, RecyclerView recommendRv, RecyclerView recyclerView, TextView textEmpty,
      View topGradientView, TextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.filterView = filterView;
    this.gradientView = gradientView;
    this.nestScrollView = nestScrollView;
    this.parent = parent;
    this.recommendLayout = recommendLayout;
    this.recommendLine = recommendLine;
    this.recommendRv = recommendRv;
    this.recyclerView = recyclerView;
    this.textEmpty = textEmpty;
    this.topGradientView = topGradientView;
    this.tvRecommend = tvRecommend;
  }

  @NonNull
  public static FragmentRefixIndexCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRefixIndexCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root with attachToRoot false through the two-argument overload, so the caller
    // attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefixIndexCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefixIndexCaseBinding>inflateInternal(inflater, R.layout.fragment_refix_index_case, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRefixIndexCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // the new tree.
    return ViewDataBinding.<FragmentRefixIndexCaseBinding>inflateInternal(inflater, R.layout.fragment_refix_index_case, root, attachToRoot, component);
  }

  public static FragmentRefixIndexCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefixIndexCaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns ViewDataBinding, so the result is cast to this class.
    return (FragmentRefixIndexCaseBinding)bind(component, view, R.layout.fragment_refix_index_case);
  }
}
