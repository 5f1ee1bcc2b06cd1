/*
 * Holds typed references to the nine id-bearing views of the activity_second_car_publish_complaint
 * layout: text views, image views and one LinearLayout. It declares no variables. Static factories
 * inflate the layout or bind to an existing view through ViewDataBinding, and the result carries
 * these views already set by the protected constructor.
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

public abstract class ActivitySecondCarPublishComplaintBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final ImageView imgLic;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivSyncSelect;

  @NonNull
  public final LinearLayout llUploadFirst;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvLiscense;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * The concrete subclass calls this and passes the views in this exact parameter order. Several
   * parameters share the type TextView or ImageView, so a change in order would compile but wire
   * the wrong views.
   */
  protected ActivitySecondCarPublishComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitBtn,
      ImageView imgLic,
      ImageView ivBrandLogo,
      ImageView ivSyncSelect,
      LinearLayout llUploadFirst,
      TextView tvBrand,
      TextView tvLiscense,
      TextView tvTime,
      TextView tvTip) {
    // The base class stores the root and component before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.imgLic = imgLic;
    this.ivBrandLogo = ivBrandLogo;
    this.ivSyncSelect = ivSyncSelect;
    this.llUploadFirst = llUploadFirst;
    this.tvBrand = tvBrand;
    this.tvLiscense = tvLiscense;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivitySecondCarPublishComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondCarPublishComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_second_car_publish_complaint. root can be null, in which case
    // attachToRoot has nothing to attach to.
    return ViewDataBinding.<ActivitySecondCarPublishComplaintBinding>inflateInternal(inflater, R.layout.activity_second_car_publish_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecondCarPublishComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument overload with the default component supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondCarPublishComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an inflated view that is not attached anywhere and has no
    // parent layout parameters.
    return ViewDataBinding.<ActivitySecondCarPublishComplaintBinding>inflateInternal(inflater, R.layout.activity_second_car_publish_complaint, null, false, component);
  }

  public static ActivitySecondCarPublishComplaintBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondCarPublishComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id. The cast holds only if the view was
    // inflated from activity_second_car_publish_complaint.
    return (ActivitySecondCarPublishComplaintBinding)bind(component, view, R.layout.activity_second_car_publish_complaint);
  }
}
