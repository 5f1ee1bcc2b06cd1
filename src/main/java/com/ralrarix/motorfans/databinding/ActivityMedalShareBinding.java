/*
 * Declares typed references to the medal share layout's views, plus static entry points that
 * inflate or bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_medal_share, and every bind overload ends in ViewDataBinding.bind with the
 * same layout id. The data binding library therefore picks the concrete subclass that fills the
 * fields. Views arrive through the protected constructor and are kept in public final fields, so
 * they cannot be replaced after construction.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.HaloAuthorView;

public abstract class ActivityMedalShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMedal;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareQqZone;

  @NonNull
  public final LinearLayout llShareWebo;

  @NonNull
  public final LinearLayout llShareWechat;

  @NonNull
  public final LinearLayout llShareWechatGroup;

  @NonNull
  public final TextView tvMedalDesc;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvMedalStatus;

  @NonNull
  public final TextView tvMedalStatusDesc;

  /**
   * An AppCompatTextView rather than a plain TextView, so the subclass must cast its slot to that
   * type.
   */
  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final HaloAuthorView userInfoImgAvatar;

  /**
   * Parameter order must match the order in which the concrete subclass casts its bindings array.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityMedalShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMedal,
      LinearLayout llAll,
      LinearLayout llShareQq,
      LinearLayout llShareQqZone,
      LinearLayout llShareWebo,
      LinearLayout llShareWechat,
      LinearLayout llShareWechatGroup,
      TextView tvMedalDesc,
      TextView tvMedalName,
      TextView tvMedalStatus,
      TextView tvMedalStatusDesc,
      AppCompatTextView tvUserName,
      HaloAuthorView userInfoImgAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMedal = imgMedal;
    this.llAll = llAll;
    this.llShareQq = llShareQq;
    this.llShareQqZone = llShareQqZone;
    this.llShareWebo = llShareWebo;
    this.llShareWechat = llShareWechat;
    this.llShareWechatGroup = llShareWechatGroup;
    this.tvMedalDesc = tvMedalDesc;
    this.tvMedalName = tvMedalName;
    this.tvMedalStatus = tvMedalStatus;
    this.tvMedalStatusDesc = tvMedalStatusDesc;
    this.tvUserName = tvUserName;
    this.userInfoImgAvatar = userInfoImgAvatar;
  }

  @NonNull
  public static ActivityMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ActivityMedalShareBinding>inflateInternal(inflater, R.layout.activity_medal_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedalShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent container, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root gets no container layout params and is not added
    // to any view group.
    return ViewDataBinding.<ActivityMedalShareBinding>inflateInternal(inflater, R.layout.activity_medal_share, null, false, component);
  }

  public static ActivityMedalShareBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_medal_share layout for the cast in the
    // next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedalShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view by its layout id, then narrows
    // the result to this type.
    return (ActivityMedalShareBinding)bind(component, view, R.layout.activity_medal_share);
  }
}
