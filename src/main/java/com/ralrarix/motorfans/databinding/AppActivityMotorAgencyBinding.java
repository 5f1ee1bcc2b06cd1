/*
 * Declares the typed handle for the motor agency layout: fourteen public final fields, one per
 * view with an id, each set once by the constructor. The static inflate and bind methods all name
 * the same layout resource and let the library build the concrete instance. The forms without a
 * component fill in DataBindingUtil's default component and forward to the deprecated forms that
 * take one explicitly. It declares no layout variables, so nothing here feeds data into the views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorLinkView;

public abstract class AppActivityMotorAgencyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bar4ImgLeft;

  @NonNull
  public final TextView bar4TvTilte;

  @NonNull
  public final LinearLayout filterStub;

  @NonNull
  public final FrameLayout flStatview;

  @NonNull
  public final MotorLinkView linkview;

  @NonNull
  public final LinearLayout llAskPrice;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tvAgencyApply;

  @NonNull
  public final TextView vBottomAskHintTV;

  @NonNull
  public final FrameLayout vBottomAskPriceFL;

  @NonNull
  public final TextView vBottomAskTV;

  @NonNull
  public final TextView vRightTV;

  @NonNull
  public final View viewBgPopup;

  /**
   * Views must be passed in the same order as the fields. Several share a type (five TextViews,
   * three LinearLayouts), so a swapped argument would compile and silently attach the wrong view
   * to a field.
   */
  protected AppActivityMotorAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bar4ImgLeft,
      TextView bar4TvTilte,
      LinearLayout filterStub,
      FrameLayout flStatview,
      MotorLinkView linkview,
      LinearLayout llAskPrice,
      LinearLayout llLink,
      RecyclerView recyclerView,
      ImageView tvAgencyApply,
      TextView vBottomAskHintTV,
      FrameLayout vBottomAskPriceFL,
      TextView vBottomAskTV,
      TextView vRightTV,
      View viewBgPopup) {
    // _localFieldCount tells the parent how many observable fields it must track listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar4ImgLeft = bar4ImgLeft;
    this.bar4TvTilte = bar4TvTilte;
    this.filterStub = filterStub;
    this.flStatview = flStatview;
    this.linkview = linkview;
    this.llAskPrice = llAskPrice;
    this.llLink = llLink;
    this.recyclerView = recyclerView;
    this.tvAgencyApply = tvAgencyApply;
    this.vBottomAskHintTV = vBottomAskHintTV;
    this.vBottomAskPriceFL = vBottomAskPriceFL;
    this.vBottomAskTV = vBottomAskTV;
    this.vRightTV = vRightTV;
    this.viewBgPopup = viewBgPopup;
  }

  @NonNull
  public static AppActivityMotorAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityMotorAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<AppActivityMotorAgencyBinding>inflateInternal(inflater, R.layout.app_activity_motor_agency, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityMotorAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityMotorAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is attached nowhere and gets no layout parameters
    // from a container.
    return ViewDataBinding.<AppActivityMotorAgencyBinding>inflateInternal(inflater, R.layout.app_activity_motor_agency, null, false, component);
  }

  public static AppActivityMotorAgencyBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityMotorAgencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this view against the agency layout id, and the result
    // is cast to this type.
    return (AppActivityMotorAgencyBinding)bind(component, view, R.layout.app_activity_motor_agency);
  }
}
