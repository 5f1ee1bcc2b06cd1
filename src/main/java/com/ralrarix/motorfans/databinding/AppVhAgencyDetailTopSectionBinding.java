/*
 * Declares the typed binding for the agency detail top section layout. It exposes eighteen views
 * found by id, including text views, image views, linear layouts, a relative layout and a
 * TextBannerView, plus one untyped bindable value object. The subclass binds no expressions to
 * these views, so their content is set by callers through the public fields. The getter returns
 * the stored object, and the concrete subclass supplies the setter. Every static inflate and bind
 * method targets the same layout resource and defaults the binding component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.modules.agency.detail.TextBannerView;

import com.ralrarix.motorfans.R;

public abstract class AppVhAgencyDetailTopSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconActivity;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final TextView tvAgencyTag;

  @NonNull
  public final TextBannerView tvBanner;

  @NonNull
  public final TextView tvJoinActivity;

  @NonNull
  public final TextView vAgencyAddressTV;

  @NonNull
  public final TextView vAgencyDistanceTV;

  @NonNull
  public final TextView vAgencyNameTV;

  @NonNull
  public final TextView vFavCntTV;

  @NonNull
  public final ImageView vFollowIV;

  @NonNull
  public final LinearLayout vFollowLL;

  @NonNull
  public final ImageView vHaloAuthorIV;

  @NonNull
  public final LinearLayout vLocationLL;

  @NonNull
  public final TextView vNotPayHintTV;

  @NonNull
  public final TextView vQuickTv;

  @NonNull
  public final ImageView vSecondHandIV;

  @NonNull
  public final TextView vShopAgeTV;

  /**
   * Typed as Object, so any value can be stored; no view in this binding reads it.
   */
  @Bindable
  protected Object mVo;

  /**
   * Argument order must match the slot order the subclass unpacks, slots 1 to 18, or views land in
   * the wrong fields or fail their casts.
   */
  protected AppVhAgencyDetailTopSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconActivity,
      LinearLayout llCenter,
      RelativeLayout rlActivity,
      TextView tvAgencyTag,
      TextBannerView tvBanner,
      TextView tvJoinActivity,
      TextView vAgencyAddressTV,
      TextView vAgencyDistanceTV,
      TextView vAgencyNameTV,
      TextView vFavCntTV,
      ImageView vFollowIV,
      LinearLayout vFollowLL,
      ImageView vHaloAuthorIV,
      LinearLayout vLocationLL,
      TextView vNotPayHintTV,
      TextView vQuickTv,
      ImageView vSecondHandIV,
      TextView vShopAgeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconActivity = ivIconActivity;
    this.llCenter = llCenter;
    this.rlActivity = rlActivity;
    this.tvAgencyTag = tvAgencyTag;
    this.tvBanner = tvBanner;
    this.tvJoinActivity = tvJoinActivity;
    this.vAgencyAddressTV = vAgencyAddressTV;
    this.vAgencyDistanceTV = vAgencyDistanceTV;
    this.vAgencyNameTV = vAgencyNameTV;
    this.vFavCntTV = vFavCntTV;
    this.vFollowIV = vFollowIV;
    this.vFollowLL = vFollowLL;
    this.vHaloAuthorIV = vHaloAuthorIV;
    this.vLocationLL = vLocationLL;
    this.vNotPayHintTV = vNotPayHintTV;
    this.vQuickTv = vQuickTv;
    this.vSecondHandIV = vSecondHandIV;
    this.vShopAgeTV = vShopAgeTV;
  }

  /**
   * The implementation only stores the value and triggers no rebind.
   */
  public abstract void setVo(@Nullable Object vo);

  @Nullable
  public Object getVo() {
    return mVo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must attach the
   * view.
   */
  @NonNull
  public static AppVhAgencyDetailTopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that accepts a caller-chosen binding component; the non-deprecated overloads
   * pass the default.
   */
  @Deprecated
  @NonNull
  public static AppVhAgencyDetailTopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAgencyDetailTopSectionBinding>inflateInternal(inflater, R.layout.app_vh_agency_detail_top_section, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAgencyDetailTopSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyDetailTopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhAgencyDetailTopSectionBinding>inflateInternal(inflater, R.layout.app_vh_agency_detail_top_section, null, false, component);
  }

  /**
   * The view must be the root of app_vh_agency_detail_top_section for the cast below to hold.
   */
  public static AppVhAgencyDetailTopSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAgencyDetailTopSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhAgencyDetailTopSectionBinding)bind(component, view, R.layout.app_vh_agency_detail_top_section);
  }
}
