/*
 * Declares the view fields of the account info screen and the static factories that inflate or
 * bind R.layout.activity_account_info. It has no bindable variables, so the thirteen fields, all
 * found by id, are set once in the constructor and make up its whole state. The factories without
 * a component argument pass DataBindingUtil.getDefaultComponent() and end in inflateInternal or
 * ViewDataBinding.bind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.BarStyle4;

public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContactInfo;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llMailAddress;

  @NonNull
  public final BarStyle4 toolbar;

  @NonNull
  public final TextView tvCertificationInstructions;

  @NonNull
  public final TextView tvContactInfo;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMailAddress;

  @NonNull
  public final TextView tvOperatingEntity;

  @NonNull
  public final TextView tvRegisteredOperationAddress;

  @NonNull
  public final TextView tvUnifiedSocialCreditCode;

  @NonNull
  public final View viewContactInfo;

  @NonNull
  public final View viewMailAddress;

  /**
   * Parameters are sorted by field name, not by layout order, so the subclass must pass each view
   * from its own slot in exactly this order.
   */
  public ActivityAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContactInfo, LinearLayout llDetail, LinearLayout llMailAddress,
      BarStyle4 toolbar, TextView tvCertificationInstructions, TextView tvContactInfo, TextView tvId,
      TextView tvMailAddress, TextView tvOperatingEntity, TextView tvRegisteredOperationAddress,
      TextView tvUnifiedSocialCreditCode, View viewContactInfo, View viewMailAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContactInfo = llContactInfo;
    this.llDetail = llDetail;
    this.llMailAddress = llMailAddress;
    this.toolbar = toolbar;
    this.tvCertificationInstructions = tvCertificationInstructions;
    this.tvContactInfo = tvContactInfo;
    this.tvId = tvId;
    this.tvMailAddress = tvMailAddress;
    this.tvOperatingEntity = tvOperatingEntity;
    this.tvRegisteredOperationAddress = tvRegisteredOperationAddress;
    this.tvUnifiedSocialCreditCode = tvUnifiedSocialCreditCode;
    this.viewContactInfo = viewContactInfo;
    this.viewMailAddress = viewMailAddress;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root view is detached.
   */
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_account_info; the component overload casts the
   * result to this type.
   */
  public static ActivityAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads still do the work, passing the component on unchanged as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, null, false, component);
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id.
   */
  @Deprecated
  public static ActivityAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountInfoBinding)bind(component, view, R.layout.activity_account_info);
  }
}
