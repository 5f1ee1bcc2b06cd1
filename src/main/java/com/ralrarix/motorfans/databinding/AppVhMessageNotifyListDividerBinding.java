/*
 * Declares the typed binding for the app_vh_message_notify_list_divider layout. It exposes eight
 * id-bearing child views as final fields and one untyped bindable vo. The constructor receives
 * those views already located by the subclass and stores them, and nothing in this class changes
 * them afterwards. Callers use the fields to set up the views directly, while the static inflate
 * and bind methods create or attach the binding for this layout.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppVhMessageNotifyListDividerBinding extends ViewDataBinding {
  /**
   * No binding expression drives this or the other view fields, so callers work with them
   * directly.
   */
  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llInteraction;

  @NonNull
  public final LinearLayout llOfficial;

  @NonNull
  public final TextView textCustomerAct;

  @NonNull
  public final TextView textOfficialAct;

  @NonNull
  public final TextView tvInteraction;

  @NonNull
  public final TextView tvOfficial;

  /**
   * Declared as a plain View, so any view type in the layout fits this field.
   */
  @NonNull
  public final View viewOfficialAct;

  /**
   * An untyped variable; the concrete binding stores it, but no view reads it.
   */
  @Bindable
  protected Object mVo;

  protected AppVhMessageNotifyListDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCustomer,
      LinearLayout llInteraction,
      LinearLayout llOfficial,
      TextView textCustomerAct,
      TextView textOfficialAct,
      TextView tvInteraction,
      TextView tvOfficial,
      View viewOfficialAct) {
    // Base setup runs first, and then each view field is assigned once and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCustomer = llCustomer;
    this.llInteraction = llInteraction;
    this.llOfficial = llOfficial;
    this.textCustomerAct = textCustomerAct;
    this.textOfficialAct = textOfficialAct;
    this.tvInteraction = tvInteraction;
    this.tvOfficial = tvOfficial;
    this.viewOfficialAct = viewOfficialAct;
  }

  public abstract void setVo(@Nullable Object vo);

  @Nullable
  public Object getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMessageNotifyListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMessageNotifyListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMessageNotifyListDividerBinding>inflateInternal(inflater, R.layout.app_vh_message_notify_list_divider, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMessageNotifyListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMessageNotifyListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMessageNotifyListDividerBinding>inflateInternal(inflater, R.layout.app_vh_message_notify_list_divider, null, false, component);
  }

  public static AppVhMessageNotifyListDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMessageNotifyListDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (AppVhMessageNotifyListDividerBinding)bind(component, view, R.layout.app_vh_message_notify_list_divider);
  }
}
