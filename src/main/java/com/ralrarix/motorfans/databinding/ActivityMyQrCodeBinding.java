/*
 * Declares final, typed references to ten views of the activity_my_qr_code layout, plus static
 * factories that inflate or bind that layout. The views include several image and text views, a
 * LinearLayout, a RelativeLayout, a MotorGenderView, and rlRootQr, which is held only as a plain
 * View. Overloads without a component use DataBindingUtil.getDefaultComponent() and forward. The
 * rest pass R.layout.activity_my_qr_code to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The root frame is not exposed by this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorGenderView;

public abstract class ActivityMyQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIconMotorfan;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llSaveAndShare;

  @NonNull
  public final MotorGenderView mineQrcodeAvatarBg;

  /**
   * Typed as View rather than a layout subclass, so callers needing layout-specific methods must
   * cast it.
   */
  @NonNull
  public final View rlRootQr;

  @NonNull
  public final RelativeLayout rlShareView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  /**
   * The ten views are expected in this exact order. The subclass passes array slots 1 to 10
   * positionally, so reordering these parameters would bind the wrong views.
   */
  protected ActivityMyQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivIconMotorfan,
      ImageView ivQrCode,
      LinearLayout llSaveAndShare,
      MotorGenderView mineQrcodeAvatarBg,
      View rlRootQr,
      RelativeLayout rlShareView,
      TextView tvName,
      TextView tvSave,
      TextView tvShare) {
    // The parent is initialised first. The final fields are then assigned once and never changed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIconMotorfan = ivIconMotorfan;
    this.ivQrCode = ivQrCode;
    this.llSaveAndShare = llSaveAndShare;
    this.mineQrcodeAvatarBg = mineQrcodeAvatarBg;
    this.rlRootQr = rlRootQr;
    this.rlShareView = rlShareView;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root may be null and only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyQrCodeBinding>inflateInternal(inflater, R.layout.activity_my_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached tree, which the caller must attach.
    return ViewDataBinding.<ActivityMyQrCodeBinding>inflateInternal(inflater, R.layout.activity_my_qr_code, null, false, component);
  }

  public static ActivityMyQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout to expect, and the result is cast to
    // this binding type.
    return (ActivityMyQrCodeBinding)bind(component, view, R.layout.activity_my_qr_code);
  }
}
