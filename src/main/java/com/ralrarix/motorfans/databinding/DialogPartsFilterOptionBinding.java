/*
 * Gives typed access to the four views of the dialog_parts_filter_option layout: a close image, a
 * confirm text, a RecyclerView for options, and a title text. The constructor sets those final
 * fields once. The static factories inflate the layout or wrap an existing root, and each one ends
 * in the data binding library, which creates the concrete subclass and passes the views it found.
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

public abstract class DialogPartsFilterOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RecyclerView optionRv;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters are in alphabetical order by field name. confirmButton and titleText are both
   * TextViews, so swapping them would compile but assign the wrong views.
   */
  public DialogPartsFilterOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, TextView confirmButton, RecyclerView optionRv,
      TextView titleText) {
    // The subclass passes 0, so the base class watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.optionRv = optionRv;
    this.titleText = titleText;
  }

  /**
   * Uses the default binding component and forwards to the four-argument overload.
   */
  @NonNull
  public static DialogPartsFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller chooses the component, which may be null. If attachToParent is true, the root is
   * also added to parent.
   */
  @NonNull
  @Deprecated
  public static DialogPartsFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogPartsFilterOptionBinding>inflateInternal(inflater, R.layout.dialog_parts_filter_option, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the returned view is detached and must be added by the caller.
   */
  @NonNull
  public static DialogPartsFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPartsFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and false, so the root's layout_* attributes are not resolved
    // against any container.
    return ViewDataBinding.<DialogPartsFilterOptionBinding>inflateInternal(inflater, R.layout.dialog_parts_filter_option, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. It is expected to be the root of this layout.
   */
  public static DialogPartsFilterOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartsFilterOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's ViewDataBinding result to this type.
    return (DialogPartsFilterOptionBinding)bind(component, view, R.layout.dialog_parts_filter_option);
  }
}
