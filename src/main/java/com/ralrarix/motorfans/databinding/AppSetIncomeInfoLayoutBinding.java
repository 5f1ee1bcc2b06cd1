/*
 * Holds typed references to the views of the app_set_income_info_layout screen and supplies static
 * factories that inflate that layout or attach to a view already built from it. Each overload that
 * takes no component fetches DataBindingUtil's default component and passes it to a deprecated
 * twin. That twin hands the layout id to ViewDataBinding, which builds the concrete binding and
 * fills these fields. The view fields are final and set only in the constructor, so they stay
 * fixed for the binding's life.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;
import com.ralrarix.motorfans.view.bar.BarStyle7;

public abstract class AppSetIncomeInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChangeBind;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final View cardBind;

  @NonNull
  public final ClearableEditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ClearableEditText etPhone;

  @NonNull
  public final BarStyle7 toolBar;

  @NonNull
  public final TextView tvBindTip;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMsgPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final TextView tvSendMsg;

  /**
   * Subclasses must pass the views in exactly this order. _localFieldCount goes to ViewDataBinding
   * unchanged and sizes its table of observed fields.
   */
  protected AppSetIncomeInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChangeBind,
      LinearLayout card,
      View cardBind,
      ClearableEditText etCode,
      EditText etName,
      ClearableEditText etPhone,
      BarStyle7 toolBar,
      TextView tvBindTip,
      TextView tvConfirm,
      TextView tvMsgPhone,
      TextView tvName,
      AppCompatTextView tvPhone,
      TextView tvSendMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeBind = btnChangeBind;
    this.card = card;
    this.cardBind = cardBind;
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.toolBar = toolBar;
    this.tvBindTip = tvBindTip;
    this.tvConfirm = tvConfirm;
    this.tvMsgPhone = tvMsgPhone;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSendMsg = tvSendMsg;
  }

  @NonNull
  public static AppSetIncomeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when it is given, attachToRoot decides whether the inflated tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppSetIncomeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the binding for it, so the caller gets
    // a binding with every field set.
    return ViewDataBinding.<AppSetIncomeInfoLayoutBinding>inflateInternal(inflater, R.layout.app_set_income_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AppSetIncomeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppSetIncomeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied and nothing is attached, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<AppSetIncomeInfoLayoutBinding>inflateInternal(inflater, R.layout.app_set_income_info_layout, null, false, component);
  }

  public static AppSetIncomeInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppSetIncomeInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_set_income_info_layout; for any other layout
    // the returned binding would not match this type.
    return (AppSetIncomeInfoLayoutBinding)bind(component, view, R.layout.app_set_income_info_layout);
  }
}
