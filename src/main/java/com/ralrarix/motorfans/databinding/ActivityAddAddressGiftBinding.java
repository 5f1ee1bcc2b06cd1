/*
 * Holds typed references to the six id-bearing views of the activity_add_address_gift layout and
 * gives static entry points that inflate that layout or wrap a view already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_add_address_gift. The object returned is the concrete subclass, whose
 * constructor sets these final fields once, so callers reach the back icon, apply text and three
 * inputs without looking views up.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivityAddAddressGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCusBack;

  @NonNull
  public final TextView vApplyTV;

  @NonNull
  public final FrameLayout vContentFL;

  @NonNull
  public final EditText vInputAddressET;

  @NonNull
  public final EditText vInputNameET;

  @NonNull
  public final EditText vInputPhoneET;

  /**
   * Called only from a subclass, which passes views it has already found in the inflated tree; the
   * fields are final, so each reference is fixed for the life of the binding.
   */
  protected ActivityAddAddressGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCusBack,
      TextView vApplyTV,
      FrameLayout vContentFL,
      EditText vInputAddressET,
      EditText vInputNameET,
      EditText vInputPhoneET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCusBack = ivCusBack;
    this.vApplyTV = vApplyTV;
    this.vContentFL = vContentFL;
    this.vInputAddressET = vInputAddressET;
    this.vInputNameET = vInputNameET;
    this.vInputPhoneET = vInputPhoneET;
  }

  @NonNull
  public static ActivityAddAddressGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), so callers need no binding component; with
    // attachToRoot true the inflated tree is added to root, otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressGiftBinding>inflateInternal(inflater, R.layout.activity_add_address_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must place the returned root view into a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressGiftBinding>inflateInternal(inflater, R.layout.activity_add_address_gift, null, false, component);
  }

  public static ActivityAddAddressGiftBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; the cast in the two-argument overload expects a
    // view inflated from activity_add_address_gift.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddAddressGiftBinding)bind(component, view, R.layout.activity_add_address_gift);
  }
}
