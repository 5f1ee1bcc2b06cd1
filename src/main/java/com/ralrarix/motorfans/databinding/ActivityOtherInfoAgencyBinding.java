/*
 * Holds typed references to the views of the activity_other_info_agency layout: three ImageViews,
 * including the back button, and six TextViews. The static inflate methods create the tree from
 * that layout, and bind wraps an existing one. ViewDataBinding then constructs the concrete
 * subclass, which finds the views and passes them to the constructor here.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivityOtherInfoAgencyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ImageView vHaloAuthorIV;

  @NonNull
  public final TextView vQuickTv;

  @NonNull
  public final ImageView vSecondHandIV;

  @NonNull
  public final TextView vShopAgeTV;

  /**
   * Stores each view in its final field. Six TextView and three ImageView parameters share types,
   * so arguments in the wrong order would compile but would fill the wrong fields.
   */
  protected ActivityOtherInfoAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvAddress,
      TextView tvCertificate,
      TextView tvName,
      TextView tvTag,
      ImageView vHaloAuthorIV,
      TextView vQuickTv,
      ImageView vSecondHandIV,
      TextView vShopAgeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAddress = tvAddress;
    this.tvCertificate = tvCertificate;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.vHaloAuthorIV = vHaloAuthorIV;
    this.vQuickTv = vQuickTv;
    this.vSecondHandIV = vSecondHandIV;
    this.vShopAgeTV = vShopAgeTV;
  }

  @NonNull
  public static ActivityOtherInfoAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent, keeping the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtherInfoAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only to size the new root's layout
    // parameters.
    return ViewDataBinding.<ActivityOtherInfoAgencyBinding>inflateInternal(inflater, R.layout.activity_other_info_agency, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherInfoAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtherInfoAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityOtherInfoAgencyBinding>inflateInternal(inflater, R.layout.activity_other_info_agency, null, false, component);
  }

  public static ActivityOtherInfoAgencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherInfoAgencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_other_info_agency layout.
    return (ActivityOtherInfoAgencyBinding)bind(component, view, R.layout.activity_other_info_agency);
  }
}
