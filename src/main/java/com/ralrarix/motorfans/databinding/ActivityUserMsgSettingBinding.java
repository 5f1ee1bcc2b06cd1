/*
 * Exposes the views of the activity_user_msg_setting layout as typed fields and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * ends in a ViewDataBinding helper keyed by R.layout.activity_user_msg_setting, and the concrete
 * subclass built there passes the located views to the protected constructor. The short overloads
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take an explicit
 * component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivityUserMsgSettingBinding extends ViewDataBinding {
  /**
   * There are nine view references, one per id in the layout, and all are final. The constructor
   * assigns each one once, so a reference stays the same for the life of the binding.
   */
  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  protected ActivityUserMsgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vBackIV, LinearLayout linear1, LinearLayout linear2, LinearLayout linear3, LinearLayout linear4, ImageView img1, ImageView img2, ImageView img3, ImageView img4) {
    // The superclass must be set up before the fields are assigned. _localFieldCount sizes its
    // table of observed fields, and the subclass passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.vBackIV = vBackIV;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
  }

  @NonNull
  public static ActivityUserMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. If root is null, nothing can
    // be attached and the new root gets no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the helper builds. A layout resource that does not
    // match this class would fail in the cast to ActivityUserMsgSettingBinding.
    return ViewDataBinding.<ActivityUserMsgSettingBinding>inflateInternal(inflater, R.layout.activity_user_msg_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are fixed here, so the returned root view is always detached.
    return ViewDataBinding.<ActivityUserMsgSettingBinding>inflateInternal(inflater, R.layout.activity_user_msg_setting, null, false, component);
  }

  public static ActivityUserMsgSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserMsgSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a plain ViewDataBinding, so the cast is needed. The view must be the root
    // of activity_user_msg_setting for the cast to hold.
    return (ActivityUserMsgSettingBinding)bind(component, view, R.layout.activity_user_msg_setting);
  }
}
