/*
 * Holds typed references to the views of the app_vh_index_user_sub layout and supplies static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. Those twins reach ViewDataBinding.inflateInternal or bind with
 * R.layout.app_vh_index_user_sub. The view fields are final and filled once by the constructor. No
 * bindable variables are declared, so callers set content directly on these views.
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
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.view.FollowView;

public abstract class AppVhIndexUserSubBinding extends ViewDataBinding {
  /**
   * The layout's root. AppVhIndexUserSubBindingImpl fills it from slot 0 of the mapped views,
   * while every other field comes from an id lookup.
   */
  @NonNull
  public final LinearLayout indexCollectionUserContainer;

  @NonNull
  public final TextView indexUserCar;

  @NonNull
  public final LinearLayout indexUserCertify;

  @NonNull
  public final ImageView indexUserCertifyExpert;

  @NonNull
  public final ImageView indexUserCertifyFashion;

  @NonNull
  public final FollowView indexUserFollow;

  @NonNull
  public final TextView indexUserName;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final HaloAuthorView vAuthorView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and
   * AppVhIndexUserSubBindingImpl passes 0.
   */
  public AppVhIndexUserSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indexCollectionUserContainer, TextView indexUserCar,
      LinearLayout indexUserCertify, ImageView indexUserCertifyExpert,
      ImageView indexUserCertifyFashion, FollowView indexUserFollow, TextView indexUserName,
      TextView tvIntroduction, HaloAuthorView vAuthorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexCollectionUserContainer = indexCollectionUserContainer;
    this.indexUserCar = indexUserCar;
    this.indexUserCertify = indexUserCertify;
    this.indexUserCertifyExpert = indexUserCertifyExpert;
    this.indexUserCertifyFashion = indexUserCertifyFashion;
    this.indexUserFollow = indexUserFollow;
    this.indexUserName = indexUserName;
    this.tvIntroduction = tvIntroduction;
    this.vAuthorView = vAuthorView;
  }

  @NonNull
  public static AppVhIndexUserSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhIndexUserSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AppVhIndexUserSubBinding>inflateInternal(inflater, R.layout.app_vh_index_user_sub, root, attachToParent, component);
  }

  @NonNull
  public static AppVhIndexUserSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhIndexUserSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<AppVhIndexUserSubBinding>inflateInternal(inflater, R.layout.app_vh_index_user_sub, null, false, component);
  }

  public static AppVhIndexUserSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhIndexUserSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on app_vh_index_user_sub, so the view must come from that layout for the
    // cast to hold.
    return (AppVhIndexUserSubBinding)bind(component, view, R.layout.app_vh_index_user_sub);
  }
}
