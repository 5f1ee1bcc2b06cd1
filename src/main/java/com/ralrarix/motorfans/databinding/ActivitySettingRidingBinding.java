/*
 * Gives typed access to the twenty-one id-bearing views of the activity_setting_riding layout.
 * Four of them (batterySetting, notifyLine, powerString and viewTargetPhoneBrand) are typed only
 * as View, so callers get no widget-specific methods on them. The static inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout's id. The bind overloads reach
 * ViewDataBinding.bind, which picks the concrete subclass by that id. The shorter overloads only
 * fill in the default component.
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

/**
 * Callers keep this abstract type; the object that inflate or bind returns is a subclass that
 * fills every field.
 */
public abstract class ActivitySettingRidingBinding extends ViewDataBinding {
  @NonNull
  public final TextView backgroundBtn;

  /**
   * Declared as plain View, so using it as a more specific widget needs a cast whose type depends
   * on the layout.
   */
  @NonNull
  public final View batterySetting;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final TextView floatBtn;

  @NonNull
  public final ImageView floatPer;

  @NonNull
  public final TextView gpsBtn;

  @NonNull
  public final ImageView gpsPer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivDeviceBrand;

  @NonNull
  public final TextView msgBtn;

  @NonNull
  public final ImageView msgPer;

  @NonNull
  public final LinearLayout notifyLayout;

  @NonNull
  public final View notifyLine;

  @NonNull
  public final TextView posBtn;

  @NonNull
  public final ImageView posPer;

  @NonNull
  public final View powerString;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final TextView tvDeviceBrandName;

  @NonNull
  public final TextView tvUserKnown;

  @NonNull
  public final View viewTargetPhoneBrand;

  /**
   * Parameters follow layout slot order 1 to 21, alphabetical from backgroundBtn to
   * viewTargetPhoneBrand, and each is stored once in a final field.
   */
  protected ActivitySettingRidingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backgroundBtn,
      View batterySetting,
      LinearLayout brandLayout,
      TextView floatBtn,
      ImageView floatPer,
      TextView gpsBtn,
      ImageView gpsPer,
      AppCompatImageView ivBack,
      ImageView ivDeviceBrand,
      TextView msgBtn,
      ImageView msgPer,
      LinearLayout notifyLayout,
      View notifyLine,
      TextView posBtn,
      ImageView posPer,
      View powerString,
      TextView rightBtn,
      TextView startBtn,
      TextView tvDeviceBrandName,
      TextView tvUserKnown,
      View viewTargetPhoneBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundBtn = backgroundBtn;
    this.batterySetting = batterySetting;
    this.brandLayout = brandLayout;
    this.floatBtn = floatBtn;
    this.floatPer = floatPer;
    this.gpsBtn = gpsBtn;
    this.gpsPer = gpsPer;
    this.ivBack = ivBack;
    this.ivDeviceBrand = ivDeviceBrand;
    this.msgBtn = msgBtn;
    this.msgPer = msgPer;
    this.notifyLayout = notifyLayout;
    this.notifyLine = notifyLine;
    this.posBtn = posBtn;
    this.posPer = posPer;
    this.powerString = powerString;
    this.rightBtn = rightBtn;
    this.startBtn = startBtn;
    this.tvDeviceBrandName = tvDeviceBrandName;
    this.tvUserKnown = tvUserKnown;
    this.viewTargetPhoneBrand = viewTargetPhoneBrand;
  }

  @NonNull
  public static ActivitySettingRidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app default component, null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingRidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the explicit component and attach settings straight to inflateInternal; when
    // attachToRoot is true, root must be non-null for the view to be added.
    return ViewDataBinding.<ActivitySettingRidingBinding>inflateInternal(inflater, R.layout.activity_setting_riding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingRidingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds the root and parent layout params are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingRidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with an explicit component; root is null and attachToRoot is
    // false.
    return ViewDataBinding.<ActivitySettingRidingBinding>inflateInternal(inflater, R.layout.activity_setting_riding, null, false, component);
  }

  public static ActivitySettingRidingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingRidingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from activity_setting_riding, because the binder is resolved
    // from that layout id.
    return (ActivitySettingRidingBinding)bind(component, view, R.layout.activity_setting_riding);
  }
}
