/*
 * Gives typed access to the views of the app_mall_columns layout through the androidx data binding
 * library. The static inflate overloads either inflate the layout under an optional parent or,
 * given only an inflater, with no parent and not attached. The bind methods wrap a view that is
 * already inflated. Every path hands off to ViewDataBinding, which creates the concrete binding;
 * that binding passes the four located views to the protected constructor, which keeps them as
 * public final fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class AppMallColumnsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewNav;

  @NonNull
  public final RelativeLayout stateViewStub;

  @NonNull
  public final ImageView vMallBackIV;

  @NonNull
  public final LinearLayout vMallMainSearchLL;

  /**
   * Receives views already found in the inflated tree; _localFieldCount goes to ViewDataBinding as
   * the number of observable fields it should watch.
   */
  protected AppMallColumnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewNav,
      RelativeLayout stateViewStub,
      ImageView vMallBackIV,
      LinearLayout vMallMainSearchLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewNav = recyclerViewNav;
    this.stateViewStub = stateViewStub;
    this.vMallBackIV = vMallBackIV;
    this.vMallMainSearchLL = vMallMainSearchLL;
  }

  @NonNull
  public static AppMallColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which can be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppMallColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppMallColumnsBinding>inflateInternal(inflater, R.layout.app_mall_columns, root, attachToRoot, component);
  }

  @NonNull
  public static AppMallColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppMallColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<AppMallColumnsBinding>inflateInternal(inflater, R.layout.app_mall_columns, null, false, component);
  }

  public static AppMallColumnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppMallColumnsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppMallColumnsBinding)bind(component, view, R.layout.app_mall_columns);
  }
}
