/*
 * Holds typed references to the views of the item_custom_data_input layout: a label TextView, an
 * ImageView and an EditText for the value. Static factories inflate that layout or attach to a
 * view that already exists. All factories reach the data binding library's inflateInternal or bind
 * with this layout id. The one-argument and three-argument forms supply the library's default
 * component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ItemCustomDataInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivManualBtn;

  @NonNull
  public final TextView tvLabel;

  /**
   * Stores the views that were already found as final fields. The parameter order is positional,
   * so a subclass must pass the edit field, then the image, then the label.
   */
  public ItemCustomDataInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etValue, ImageView ivManualBtn, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.ivManualBtn = ivManualBtn;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemCustomDataInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomDataInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller is responsible for placing the root
    // in a hierarchy.
    return ViewDataBinding.<ItemCustomDataInputBinding>inflateInternal(inflater, R.layout.item_custom_data_input, null, false, component);
  }

  @NonNull
  public static ItemCustomDataInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomDataInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemCustomDataInputBinding>inflateInternal(inflater, R.layout.item_custom_data_input, root, attachToRoot, component);
  }

  public static ItemCustomDataInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomDataInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library building the binding class registered for this layout id.
    return (ItemCustomDataInputBinding)bind(component, view, R.layout.item_custom_data_input);
  }
}
