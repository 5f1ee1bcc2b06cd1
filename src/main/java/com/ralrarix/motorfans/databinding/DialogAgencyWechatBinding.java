/*
 * Holds the final view references of a dialog layout with seven mapped views and the static
 * factory methods for its binding. A subclass passes the found views into the constructor, which
 * stores each once. inflate and bind without a component fall back to DataBindingUtil's default
 * component and end in inflateInternal or bind with R.layout.dialog_agency_wechat.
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

public abstract class DialogAgencyWechatBinding extends ViewDataBinding {
  /**
   * The field name differs from its layout id, privacy_text, which the implementation maps into
   * slot 1.
   */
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
  public final View vTopStateView;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View vWeChatCopy;

  protected DialogAgencyWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView privacyText,
      ImageView vCloseIV,
      TextView vKnowBtn,
      LinearLayout vRadioLL,
      ImageView vSelectIV,
      View vTopStateView,
      View vWeChatCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyText = privacyText;
    this.vCloseIV = vCloseIV;
    this.vKnowBtn = vKnowBtn;
    this.vRadioLL = vRadioLL;
    this.vSelectIV = vSelectIV;
    this.vTopStateView = vTopStateView;
    this.vWeChatCopy = vWeChatCopy;
  }

  @NonNull
  public static DialogAgencyWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgencyWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, which may be null, only supplies layout params for the new
    // view.
    return ViewDataBinding.<DialogAgencyWechatBinding>inflateInternal(inflater, R.layout.dialog_agency_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgencyWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgencyWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent returns a root view that is not attached anywhere.
    return ViewDataBinding.<DialogAgencyWechatBinding>inflateInternal(inflater, R.layout.dialog_agency_wechat, null, false, component);
  }

  public static DialogAgencyWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgencyWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (DialogAgencyWechatBinding)bind(component, view, R.layout.dialog_agency_wechat);
  }
}
