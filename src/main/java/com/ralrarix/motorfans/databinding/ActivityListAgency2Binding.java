/*
 * Exposes the single RecyclerView of the activity_list_agency2 layout as a public final field. It
 * offers static inflate and bind factories that all reach the base library's inflateInternal or
 * bind with that layout resource, using the default component from DataBindingUtil when none is
 * given.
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

public abstract class ActivityListAgency2Binding extends ViewDataBinding {
  /**
   * Set once by the constructor and never null.
   */
  @NonNull
  public final RecyclerView rvList;

  protected ActivityListAgency2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    // _localFieldCount tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * This overload uses the default component held by DataBindingUtil.
   */
  @NonNull
  public static ActivityListAgency2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the tree is added to root. Otherwise root only supplies layout
   * parameters, and a null root supplies none.
   */
  @Deprecated
  @NonNull
  public static ActivityListAgency2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListAgency2Binding>inflateInternal(inflater, R.layout.activity_list_agency2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListAgency2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload attaches to no parent, so the caller must place the returned root in a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListAgency2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListAgency2Binding>inflateInternal(inflater, R.layout.activity_list_agency2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ActivityListAgency2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListAgency2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind for this layout resource is cast to this binding type.
    return (ActivityListAgency2Binding)bind(component, view, R.layout.activity_list_agency2);
  }
}
