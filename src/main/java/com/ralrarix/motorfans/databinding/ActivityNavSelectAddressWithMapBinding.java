/*
 * Holds typed references to the views of the activity_nav_select_address_with_map layout: a text
 * input, a back button, a location ImageView, a Baidu MapView, a RecyclerView and a TextView
 * button. The static inflate methods build a new tree from that layout, and bind wraps one that
 * already exists. Both reach ViewDataBinding, which constructs the concrete subclass for the
 * layout id, so callers only see this abstract type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

import com.baidu.mapapi.map.MapView;

public abstract class ActivityNavSelectAddressWithMapBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivLocationSelf;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvAddressListContent;

  @NonNull
  public final TextView trueBtn;

  /**
   * Assigns each view to its final field. The references are fixed for the binding's lifetime, and
   * nothing here searches the view tree.
   */
  protected ActivityNavSelectAddressWithMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput,
      AppCompatImageView ivBack,
      ImageView ivLocationSelf,
      MapView mapView,
      RecyclerView rvAddressListContent,
      TextView trueBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivLocationSelf = ivLocationSelf;
    this.mapView = mapView;
    this.rvAddressListContent = rvAddressListContent;
    this.trueBtn = trueBtn;
  }

  @NonNull
  public static ActivityNavSelectAddressWithMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNavSelectAddressWithMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated tree to root, and false uses
    // root only for layout parameters.
    return ViewDataBinding.<ActivityNavSelectAddressWithMapBinding>inflateInternal(inflater, R.layout.activity_nav_select_address_with_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavSelectAddressWithMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent; the tree is built without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNavSelectAddressWithMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityNavSelectAddressWithMapBinding>inflateInternal(inflater, R.layout.activity_nav_select_address_with_map, null, false, component);
  }

  public static ActivityNavSelectAddressWithMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavSelectAddressWithMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_nav_select_address_with_map
    // layout.
    return (ActivityNavSelectAddressWithMapBinding)bind(component, view, R.layout.activity_nav_select_address_with_map);
  }
}
