/*
 * Abstract binding for the used_motor_detail_bottom layout. It holds direct references to nine
 * views: a Button, an ImageView, three LinearLayouts, three RelativeLayouts and a TextView. Static
 * factories either inflate the layout or bind an existing root, and every one of them resolves
 * through R.layout.used_motor_detail_bottom. No bindable variables are declared, so callers
 * configure and listen on the exposed views themselves.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class UsedMotorDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomExit;

  @NonNull
  public final ImageView givelike;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final RelativeLayout manageLayout;

  @NonNull
  public final RelativeLayout onlineChat;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final TextView tvUsedStatus;

  @NonNull
  public final LinearLayout wexinLayout;

  /**
   * Parameters follow the alphabetical order of the field names, and the views are stored exactly
   * as given. Several parameters share a type, so swapping two RelativeLayouts or two
   * LinearLayouts would still compile but wire the wrong views.
   */
  protected UsedMotorDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bottomExit,
      ImageView givelike,
      LinearLayout likeLayout,
      RelativeLayout manageLayout,
      RelativeLayout onlineChat,
      LinearLayout phoneLayout,
      RelativeLayout rlBuy,
      TextView tvUsedStatus,
      LinearLayout wexinLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomExit = bottomExit;
    this.givelike = givelike;
    this.likeLayout = likeLayout;
    this.manageLayout = manageLayout;
    this.onlineChat = onlineChat;
    this.phoneLayout = phoneLayout;
    this.rlBuy = rlBuy;
    this.tvUsedStatus = tvUsedStatus;
    this.wexinLayout = wexinLayout;
  }

  @NonNull
  public static UsedMotorDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true, the
    // inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsedMotorDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsedMotorDetailBottomBinding>inflateInternal(inflater, R.layout.used_motor_detail_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static UsedMotorDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsedMotorDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root must be added to a
    // container by the caller.
    return ViewDataBinding.<UsedMotorDetailBottomBinding>inflateInternal(inflater, R.layout.used_motor_detail_bottom, null, false, component);
  }

  public static UsedMotorDetailBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsedMotorDetailBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class builds for this layout id around the given root view.
    return (UsedMotorDetailBottomBinding)bind(component, view, R.layout.used_motor_detail_bottom);
  }
}
