/*
 * Declares the binding for the ad banner list item. It exposes a Banner widget, a pager view, a
 * container and a banner RelativeLayout, plus bindable item-interaction, view-object and
 * view-holder variables. The abstract setters are left to the concrete binding, and each getter
 * returns the last stored value or null. Static inflate and bind methods supply DataBindingUtil's
 * default component when none is given. They pass R.layout.app_vh_ad_banner_list to
 * ViewDataBinding, which builds the concrete binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

import com.youth.banner.Banner;

public abstract class AppVhAdBannerListBinding extends ViewDataBinding {
  /**
   * Banner type from the com.youth.banner library, found in the layout by id.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final View bannerViewPager;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * Null until setItemInteract stores a handler.
   */
  @Bindable
  protected AdBannerListItemInteract mItemInteract;

  /**
   * The item's data, stored by setVo and returned by getVo.
   */
  @Bindable
  protected AdBannerListVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The four views must arrive in the order the implementation casts them from its bindings array.
   */
  protected AppVhAdBannerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      View bannerViewPager,
      FrameLayout container,
      RelativeLayout rlBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerViewPager = bannerViewPager;
    this.container = container;
    this.rlBanner = rlBanner;
  }

  /**
   * Abstract so that the implementation decides whether storing the value marks anything dirty.
   */
  public abstract void setItemInteract(@Nullable AdBannerListItemInteract itemInteract);

  @Nullable
  public AdBannerListItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable AdBannerListVO2 vo);

  @Nullable
  public AdBannerListVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhAdBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the concrete binding for this layout, with all four view fields set.
    return ViewDataBinding.<AppVhAdBannerListBinding>inflateInternal(inflater, R.layout.app_vh_ad_banner_list, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAdBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the returned root must be added to a container by the caller.
    return ViewDataBinding.<AppVhAdBannerListBinding>inflateInternal(inflater, R.layout.app_vh_ad_banner_list, null, false, component);
  }

  public static AppVhAdBannerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAdBannerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_vh_ad_banner_list.
    return (AppVhAdBannerListBinding)bind(component, view, R.layout.app_vh_ad_banner_list);
  }
}
