/*
 * Exposes the five id-carrying views of the hm_mall_self_remarks_bottom_dialog layout: a root
 * area, an EditText, a close icon, and two AppCompat text views. The static inflate and bind
 * methods obtain a binding for that layout through ViewDataBinding. Each overload without a
 * component fills in DataBindingUtil's default one and delegates to its deprecated twin.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class HmMallSelfRemarksBottomDialogBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get View methods without casting to the layout's concrete
   * class.
   */
  @NonNull
  public final View dialogRoot;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatTextView textConfirm;

  @NonNull
  public final AppCompatTextView textCount;

  /**
   * A subclass hands over the views in parameter order, and each is stored once in its matching
   * field.
   */
  protected HmMallSelfRemarksBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dialogRoot,
      EditText editTextMessage,
      AppCompatImageView imageClose,
      AppCompatTextView textConfirm,
      AppCompatTextView textCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRoot = dialogRoot;
    this.editTextMessage = editTextMessage;
    this.imageClose = imageClose;
    this.textConfirm = textConfirm;
    this.textCount = textCount;
  }

  @NonNull
  public static HmMallSelfRemarksBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmMallSelfRemarksBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.hm_mall_self_remarks_bottom_dialog and returns its
    // binding, typed as this class.
    return ViewDataBinding.<HmMallSelfRemarksBottomDialogBinding>inflateInternal(inflater, R.layout.hm_mall_self_remarks_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HmMallSelfRemarksBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmMallSelfRemarksBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree unattached.
    return ViewDataBinding.<HmMallSelfRemarksBottomDialogBinding>inflateInternal(inflater, R.layout.hm_mall_self_remarks_bottom_dialog, null, false, component);
  }

  public static HmMallSelfRemarksBottomDialogBinding bind(@NonNull View view) {
    // Binds a view that is already the root of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmMallSelfRemarksBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found from the layout id to this type.
    return (HmMallSelfRemarksBottomDialogBinding)bind(component, view, R.layout.hm_mall_self_remarks_bottom_dialog);
  }
}
