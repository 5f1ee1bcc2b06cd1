/*
 * Holds nine final view references taken from layout activity_bind_phone_one_key and declares no
 * bindable variables, so after construction it serves only as a view holder. Two inflate overloads
 * and one bind method take DataBindingUtil's default component. They forward to deprecated
 * overloads that accept the component explicitly, and those pass this layout's id to the
 * ViewDataBinding helpers.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivityBindPhoneOneKeyBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null and is assigned exactly once by the constructor.
   */
  @NonNull
  public final FrameLayout vCloseFL;

  @NonNull
  public final TextView vLoginBtn;

  @NonNull
  public final TextView vOtherLoginBtn;

  @NonNull
  public final TextView vPhoneTV;

  @NonNull
  public final ImageView vPrivacyIV;

  @NonNull
  public final LinearLayout vPrivacyLL;

  @NonNull
  public final TextView vPrivacyTV;

  @NonNull
  public final TextView vSloganTV;

  @NonNull
  public final ImageView vUserIV;

  /**
   * ActivityBindPhoneOneKeyBindingImpl supplies the arguments in declaration order from
   * bindings[1] to bindings[9], so reordering a parameter here must be matched there.
   */
  protected ActivityBindPhoneOneKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vCloseFL,
      TextView vLoginBtn,
      TextView vOtherLoginBtn,
      TextView vPhoneTV,
      ImageView vPrivacyIV,
      LinearLayout vPrivacyLL,
      TextView vPrivacyTV,
      TextView vSloganTV,
      ImageView vUserIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCloseFL = vCloseFL;
    this.vLoginBtn = vLoginBtn;
    this.vOtherLoginBtn = vOtherLoginBtn;
    this.vPhoneTV = vPhoneTV;
    this.vPrivacyIV = vPrivacyIV;
    this.vPrivacyLL = vPrivacyLL;
    this.vPrivacyTV = vPrivacyTV;
    this.vSloganTV = vSloganTV;
    this.vUserIV = vUserIV;
  }

  @NonNull
  public static ActivityBindPhoneOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the four-argument overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneOneKeyBinding>inflateInternal(inflater, R.layout.activity_bind_phone_one_key, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<ActivityBindPhoneOneKeyBinding>inflateInternal(inflater, R.layout.activity_bind_phone_one_key, null, false, component);
  }

  public static ActivityBindPhoneOneKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneOneKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree came from activity_bind_phone_one_key.
    return (ActivityBindPhoneOneKeyBinding)bind(component, view, R.layout.activity_bind_phone_one_key);
  }
}
