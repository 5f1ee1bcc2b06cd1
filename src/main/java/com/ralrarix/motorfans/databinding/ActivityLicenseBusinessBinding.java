/*
 * Declares the typed base binding for a layout with a back image, a LinearLayoutCompat title bar,
 * a shadow View, a plain View named businessRight, a LinearLayout licensePlate, and a RecyclerView
 * inside a SwipeRefreshLayout. The static inflate methods call ViewDataBinding.inflateInternal
 * with R.layout.activity_license_business, and bind casts the binding built for an existing view.
 * The overloads without a component substitute DataBindingUtil's default. The constructor stores
 * the seven views, which a subclass supplies in a fixed order.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrarix.motorfans.R;

public abstract class ActivityLicenseBusinessBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View businessRight;

  @NonNull
  public final LinearLayout licensePlate;

  @NonNull
  public final RecyclerView licenseRv;

  /**
   * The SwipeRefreshLayout field lets callers drive pull-to-refresh for the list.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final View vShadowView;

  /**
   * A subclass must pass the seven views in this order: businessRight, licensePlate, licenseRv,
   * refreshLayout, titleLayout, vBackIV, vShadowView.
   */
  protected ActivityLicenseBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View businessRight,
      LinearLayout licensePlate,
      RecyclerView licenseRv,
      SwipeRefreshLayout refreshLayout,
      LinearLayoutCompat titleLayout,
      ImageView vBackIV,
      View vShadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessRight = businessRight;
    this.licensePlate = licensePlate;
    this.licenseRv = licenseRv;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.vBackIV = vBackIV;
    this.vShadowView = vShadowView;
  }

  @NonNull
  public static ActivityLicenseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot false means root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLicenseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the license-business layout under root and returns the binding attached to it.
    return ViewDataBinding.<ActivityLicenseBusinessBinding>inflateInternal(inflater, R.layout.activity_license_business, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLicenseBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLicenseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the returned tree is detached and its root
    // layout_ attributes are not applied.
    return ViewDataBinding.<ActivityLicenseBusinessBinding>inflateInternal(inflater, R.layout.activity_license_business, null, false, component);
  }

  public static ActivityLicenseBusinessBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLicenseBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_license_business.
    return (ActivityLicenseBusinessBinding)bind(component, view, R.layout.activity_license_business);
  }
}
