/*
 * Holds typed references to the views of the dialog_driver_mobile_phone layout and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Every factory ends in a ViewDataBinding helper that returns the binding object for the layout,
 * and that object's constructor fills the eight view fields. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Abstract, so callers see only the view fields; the instance actually returned by inflate or bind
 * is the concrete subclass, which supplies the views through the protected constructor.
 */
public abstract class DialogDriverMobilePhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ImageView vCloseIV;

  @NonNull
  public final TextView vKnowBtn;

  @NonNull
  public final LinearLayout vRadioLL;

  @NonNull
  public final ImageView vSelectIV;

  @NonNull
  public final TextView vTitleTV;

  @NonNull
  public final View vTopStateView;

  @NonNull
  public final View vWeChatCopy;

  /**
   * Receives the views in the same order the subclass casts them out of its bindings array;
   * swapping two parameters of the same type would silently point a field at the wrong view.
   */
  protected DialogDriverMobilePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView privacyText,
      ImageView vCloseIV,
      TextView vKnowBtn,
      LinearLayout vRadioLL,
      ImageView vSelectIV,
      TextView vTitleTV,
      View vTopStateView,
      View vWeChatCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyText = privacyText;
    this.vCloseIV = vCloseIV;
    this.vKnowBtn = vKnowBtn;
    this.vRadioLL = vRadioLL;
    this.vSelectIV = vSelectIV;
    this.vTitleTV = vTitleTV;
    this.vTopStateView = vTopStateView;
    this.vWeChatCopy = vWeChatCopy;
  }

  @NonNull
  public static DialogDriverMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the parent is used only to build layout params for the root, and
    // the returned root is still detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDriverMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed on unchanged and may be null.
    return ViewDataBinding.<DialogDriverMobilePhoneBinding>inflateInternal(inflater, R.layout.dialog_driver_mobile_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDriverMobilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDriverMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params declared on the layout's root element are not applied,
    // so the caller must add the root to a container with params of its own.
    return ViewDataBinding.<DialogDriverMobilePhoneBinding>inflateInternal(inflater, R.layout.dialog_driver_mobile_phone, null, false, component);
  }

  public static DialogDriverMobilePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDriverMobilePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating a new one; the cast relies on the view having
    // been inflated from this same layout.
    return (DialogDriverMobilePhoneBinding)bind(component, view, R.layout.dialog_driver_mobile_phone);
  }
}
