/*
 * Holds typed references to the five id'd views of the dialog_filter_sub_list_select layout,
 * including a RecyclerView, and offers static factories that inflate it or wrap an existing tree.
 * Each factory reaches a ViewDataBinding helper with this layout's id, and the binding it returns
 * stores the views through the protected constructor. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

/**
 * Callers read the public view fields; the concrete subclass returned by the factories supplies
 * them.
 */
public abstract class DialogFilterSubListSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vCloseIV;

  @NonNull
  public final TextView vEnterTV;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final TextView vTitleTV;

  @NonNull
  public final View vTopStateView;

  /**
   * Parameters arrive in the same order as slots 1 to 5 of the subclass's bindings array, and
   * vTitleTV and vEnterTV are both TextViews, so their order matters.
   */
  protected DialogFilterSubListSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vCloseIV,
      TextView vEnterTV,
      RecyclerView vRecyclerView,
      TextView vTitleTV,
      View vTopStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCloseIV = vCloseIV;
    this.vEnterTV = vEnterTV;
    this.vRecyclerView = vRecyclerView;
    this.vTitleTV = vTitleTV;
    this.vTopStateView = vTopStateView;
  }

  @NonNull
  public static DialogFilterSubListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to build layout params and the caller adds the
    // returned root later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterSubListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_filter_sub_list_select and returns its binding; the component may be null.
    return ViewDataBinding.<DialogFilterSubListSelectBinding>inflateInternal(inflater, R.layout.dialog_filter_sub_list_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterSubListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterSubListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout attributes are not applied to the returned
    // view.
    return ViewDataBinding.<DialogFilterSubListSelectBinding>inflateInternal(inflater, R.layout.dialog_filter_sub_list_select, null, false, component);
  }

  public static DialogFilterSubListSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterSubListSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from dialog_filter_sub_list_select.
    return (DialogFilterSubListSelectBinding)bind(component, view, R.layout.dialog_filter_sub_list_select);
  }
}
