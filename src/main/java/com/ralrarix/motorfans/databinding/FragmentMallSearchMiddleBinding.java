/*
 * Provides typed references to the eleven views of the fragment_mall_search_middle layout and the
 * static entry points that create them. Each inflate overload goes through
 * ViewDataBinding.inflateInternal with this layout id, and bind adopts an already inflated root.
 * Either path returns a subclass that fills every final field in its constructor. Overloads
 * lacking a component fetch DataBindingUtil.getDefaultComponent() and call the deprecated overload
 * that accepts it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class FragmentMallSearchMiddleBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the concrete class. It is typed as AndroidX NestedScrollView.
   */
  @NonNull
  public final NestedScrollView fatherNestedScrollView;

  /**
   * Typed only as View, so callers must cast it before using anything beyond View methods.
   */
  @NonNull
  public final View layoutHistory;

  /**
   * tvSearch and vDiscoveryChangeTV are both TextView, so their constructor positions must not be
   * swapped.
   */
  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView vDiscoveryChangeTV;

  /**
   * vDiscoveryLL and vMallHotLL share the LinearLayout type and are told apart only by argument
   * order.
   */
  @NonNull
  public final LinearLayout vDiscoveryLL;

  @NonNull
  public final ImageView vMallBackIV;

  @NonNull
  public final LinearLayout vMallHotLL;

  @NonNull
  public final RecyclerView vMallHotRV;

  /**
   * The only EditText in the layout binding. It comes from slot 9.
   */
  @NonNull
  public final EditText vMallMiddleSearchET;

  /**
   * One of three RecyclerView fields, together with vMallHotRV and recyclerAutoComplete. All three
   * rely on their slots 8, 10 and 11 for correct assignment.
   */
  @NonNull
  public final RecyclerView vMallSearchFindRV;

  /**
   * Declared with its fully qualified type and placed last, matching slot 11.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerAutoComplete;

  /**
   * The eleven view parameters must follow the order of slots 1 to 11 in the concrete class.
   */
  protected FragmentMallSearchMiddleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView fatherNestedScrollView,
      View layoutHistory,
      TextView tvSearch,
      TextView vDiscoveryChangeTV,
      LinearLayout vDiscoveryLL,
      ImageView vMallBackIV,
      LinearLayout vMallHotLL,
      RecyclerView vMallHotRV,
      EditText vMallMiddleSearchET,
      RecyclerView vMallSearchFindRV,
      androidx.recyclerview.widget.RecyclerView recyclerAutoComplete) {
    // Runs first because Java requires the superclass constructor before field writes.
    super(_bindingComponent, _root, _localFieldCount);
    this.fatherNestedScrollView = fatherNestedScrollView;
    this.layoutHistory = layoutHistory;
    this.tvSearch = tvSearch;
    this.vDiscoveryChangeTV = vDiscoveryChangeTV;
    this.vDiscoveryLL = vDiscoveryLL;
    this.vMallBackIV = vMallBackIV;
    this.vMallHotLL = vMallHotLL;
    this.vMallHotRV = vMallHotRV;
    this.vMallMiddleSearchET = vMallMiddleSearchET;
    this.vMallSearchFindRV = vMallSearchFindRV;
    this.recyclerAutoComplete = recyclerAutoComplete;
  }

  @NonNull
  public static FragmentMallSearchMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true makes the inflated tree a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMallSearchMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallSearchMiddleBinding>inflateInternal(inflater, R.layout.fragment_mall_search_middle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallSearchMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned binding's root is not attached anywhere yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMallSearchMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMallSearchMiddleBinding>inflateInternal(inflater, R.layout.fragment_mall_search_middle, null, false, component);
  }

  public static FragmentMallSearchMiddleBinding bind(@NonNull View view) {
    // The view must root a fragment_mall_search_middle hierarchy, because the result is cast to
    // this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallSearchMiddleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMallSearchMiddleBinding)bind(component, view, R.layout.fragment_mall_search_middle);
  }
}
