/*
 * Binding for the app_vh_detail_video_banner layout that exposes seven views by their ids, among
 * them a StretchPager, an AppCompatImageView, a FrameLayout and four TextViews. It also holds
 * bindable variables for a DetailVideoBannerItemInteract handler, the owning view holder and a
 * DetailVideoBannerVO2 value. The subclass supplies the views through the constructor and
 * implements the abstract setters. Callers obtain instances through the static inflate and bind
 * factories, which all pass the same layout id to ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerVO2;
import com.uis.stretch.StretchPager;

public abstract class AppVhDetailVideoBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSingleSku;

  @NonNull
  public final StretchPager mediaViewPager;

  @NonNull
  public final TextView textIndicator;

  @NonNull
  public final TextView vLastPayPriceTV;

  @NonNull
  public final TextView vOriginPriceTV;

  @NonNull
  public final FrameLayout vPrePayFL;

  @NonNull
  public final TextView vPrePayTV;

  /**
   * Bindable variables stay null until their setters run, so code reading them through the getters
   * must allow for null.
   */
  @Bindable
  public DetailVideoBannerItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public DetailVideoBannerVO2 mVo;

  /**
   * The view arguments are copied straight into the final fields after super; the local field
   * count goes to ViewDataBinding as the number of observable fields the subclass watches.
   */
  public AppVhDetailVideoBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivSingleSku, StretchPager mediaViewPager,
      TextView textIndicator, TextView vLastPayPriceTV, TextView vOriginPriceTV,
      FrameLayout vPrePayFL, TextView vPrePayTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSingleSku = ivSingleSku;
    this.mediaViewPager = mediaViewPager;
    this.textIndicator = textIndicator;
    this.vLastPayPriceTV = vLastPayPriceTV;
    this.vOriginPriceTV = vOriginPriceTV;
    this.vPrePayFL = vPrePayFL;
    this.vPrePayTV = vPrePayTV;
  }

  public abstract void setItemInteract(@Nullable DetailVideoBannerItemInteract itemInteract);

  @Nullable
  public DetailVideoBannerItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable DetailVideoBannerVO2 vo);

  @Nullable
  public DetailVideoBannerVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhDetailVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, possibly null, and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhDetailVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDetailVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_vh_detail_video_banner and builds its binding; attachToRoot decides whether
    // root also becomes the view's parent.
    return ViewDataBinding.<AppVhDetailVideoBannerBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_detail_video_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhDetailVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching returns a detached view, which the caller must add to a parent
    // itself.
    return ViewDataBinding.<AppVhDetailVideoBannerBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_detail_video_banner, null, false, component);
  }

  public static AppVhDetailVideoBannerBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDetailVideoBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated app_vh_detail_video_banner layout, because the
    // binding is resolved by that layout id before the cast.
    return (AppVhDetailVideoBannerBinding)bind(component, view, com.ralrarix.motorfans.R.layout.app_vh_detail_video_banner);
  }
}
