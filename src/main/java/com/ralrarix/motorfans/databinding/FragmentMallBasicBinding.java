/*
 * Holds the two RecyclerView fields of the fragment_mall_basic layout and the static ways to
 * produce an instance. inflate runs the layout through ViewDataBinding.inflateInternal, and bind
 * wraps an existing root. Both return a subclass, since this class is abstract. Each overload
 * without a component resolves DataBindingUtil.getDefaultComponent(), which may be null, before
 * delegating to the deprecated form that takes it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class FragmentMallBasicBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located. It receives bindings[1] in the
   * concrete class.
   */
  @NonNull
  public final RecyclerView categoryRv;

  /**
   * Receives bindings[2] in the concrete class. It shares the RecyclerView type with categoryRv,
   * so swapping the constructor arguments would still compile and bind the wrong list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemRv;

  protected FragmentMallBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRv,
      androidx.recyclerview.widget.RecyclerView itemRv) {
    // The base class must be initialized before the view fields, since Java requires super first.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRv = categoryRv;
    this.itemRv = itemRv;
  }

  @NonNull
  public static FragmentMallBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. Otherwise root only supplies layout
    // parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMallBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallBasicBinding>inflateInternal(inflater, R.layout.fragment_mall_basic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for adding binding.getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMallBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMallBasicBinding>inflateInternal(inflater, R.layout.fragment_mall_basic, null, false, component);
  }

  public static FragmentMallBasicBinding bind(@NonNull View view) {
    // Expects the root view of a fragment_mall_basic hierarchy, because the result is cast to this
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallBasicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMallBasicBinding)bind(component, view, R.layout.fragment_mall_basic);
  }
}
