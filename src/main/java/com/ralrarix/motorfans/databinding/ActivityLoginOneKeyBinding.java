/*
 * Exposes the nine identified views of the activity_login_one_key layout as typed fields, together
 * with the static inflate and bind entry points. Every entry point delegates to the data binding
 * library with the same layout resource. The library instantiates the concrete subclass, which
 * passes the found views into the protected constructor. The fields are final and non-null for the
 * life of the binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivityLoginOneKeyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageClose;

  /**
   * Like imageWechat, this is declared only as View, so any widget-specific use needs a cast.
   */
  @NonNull
  public final View imagePhone;

  @NonNull
  public final View imageWechat;

  @NonNull
  public final TextView vLoginBtn;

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

  /**
   * The argument order must match the subclass's slot order, from imageClose at slot 1 to
   * vSloganTV at slot 9. A swap either assigns a view to the wrong field or fails a cast at
   * construction.
   */
  protected ActivityLoginOneKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageClose,
      View imagePhone,
      View imageWechat,
      TextView vLoginBtn,
      TextView vPhoneTV,
      ImageView vPrivacyIV,
      LinearLayout vPrivacyLL,
      TextView vPrivacyTV,
      TextView vSloganTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.imagePhone = imagePhone;
    this.imageWechat = imageWechat;
    this.vLoginBtn = vLoginBtn;
    this.vPhoneTV = vPhoneTV;
    this.vPrivacyIV = vPrivacyIV;
    this.vPrivacyLL = vPrivacyLL;
    this.vPrivacyTV = vPrivacyTV;
    this.vSloganTV = vSloganTV;
  }

  /**
   * Uses the default component. With attachToRoot false, root supplies only layout parameters and
   * the caller must add the returned view.
   */
  @NonNull
  public static ActivityLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginOneKeyBinding>inflateInternal(inflater, R.layout.activity_login_one_key, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is a detached tree that the caller attaches.
   */
  @NonNull
  public static ActivityLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginOneKeyBinding>inflateInternal(inflater, R.layout.activity_login_one_key, null, false, component);
  }

  /**
   * Works only on the root of a tree inflated from activity_login_one_key, because the lookup is
   * keyed by that layout resource.
   */
  public static ActivityLoginOneKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginOneKeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginOneKeyBinding)bind(component, view, R.layout.activity_login_one_key);
  }
}
