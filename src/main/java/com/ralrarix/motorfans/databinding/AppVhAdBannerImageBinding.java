/*
 * Declares the binding for the ad banner image item. It holds one view reference and three
 * bindable variables: an interaction handler, a view object and a view holder. Callers set the
 * variables through abstract setters that the concrete binding implements. The getters return
 * whatever was last stored, or null before any set. The static inflate and bind overloads fall
 * back to DataBindingUtil's default component and pass R.layout.app_vh_ad_banner_image to
 * ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.business.ad.vh.AdBannerImageItemInteract;
import com.ralrarix.motorfans.business.ad.vh.AdBannerImageVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhAdBannerImageBinding extends ViewDataBinding {
  @NonNull
  public final View idVhAd;

  /**
   * Receives item clicks in the concrete binding; null until setItemInteract is called.
   */
  @Bindable
  protected AdBannerImageItemInteract mItemInteract;

  /**
   * Source of the image, title and ad-text visibility shown by the item.
   */
  @Bindable
  protected AdBannerImageVO2 mVo;

  /**
   * Only stored and returned through getVh.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Only idVhAd comes from the constructor; the other bound views are kept privately by the
   * subclass.
   */
  protected AppVhAdBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View idVhAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idVhAd = idVhAd;
  }

  /**
   * The implementation decides whether setting this value marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setItemInteract(@Nullable AdBannerImageItemInteract itemInteract);

  @Nullable
  public AdBannerImageItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable AdBannerImageVO2 vo);

  @Nullable
  public AdBannerImageVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhAdBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation happen in one call, so the result is ready for its setters.
    return ViewDataBinding.<AppVhAdBannerImageBinding>inflateInternal(inflater, R.layout.app_vh_ad_banner_image, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAdBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached and there is no parent; the caller must add the root view.
    return ViewDataBinding.<AppVhAdBannerImageBinding>inflateInternal(inflater, R.layout.app_vh_ad_banner_image, null, false, component);
  }

  public static AppVhAdBannerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAdBannerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from app_vh_ad_banner_image for the cast to hold.
    return (AppVhAdBannerImageBinding)bind(component, view, R.layout.app_vh_ad_banner_image);
  }
}
