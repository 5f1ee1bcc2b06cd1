/*
 * Gives typed access to the app_fg_carport_hot_motors layout and exposes its RecyclerView as a
 * final field. Static factories either inflate that layout or attach to a view already inflated
 * from it. Every path ends in a ViewDataBinding helper that is given this layout's resource id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class AppFgCarportHotMotorsBinding extends ViewDataBinding {
  /**
   * The view with id recyclerView, set once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected AppFgCarportHotMotorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AppFgCarportHotMotorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFgCarportHotMotorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths pass the same layout id, so every factory yields the same view tree.
    return ViewDataBinding.<AppFgCarportHotMotorsBinding>inflateInternal(inflater, R.layout.app_fg_carport_hot_motors, root, attachToRoot, component);
  }

  @NonNull
  public static AppFgCarportHotMotorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFgCarportHotMotorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<AppFgCarportHotMotorsBinding>inflateInternal(inflater, R.layout.app_fg_carport_hot_motors, null, false, component);
  }

  public static AppFgCarportHotMotorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFgCarportHotMotorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the helper is given this layout's id and
    // its result is cast to this type.
    return (AppFgCarportHotMotorsBinding)bind(component, view, R.layout.app_fg_carport_hot_motors);
  }
}
