/*
 * Declares the binding for the app_vh_ad_third_banner layout. It exposes no view fields and
 * carries three bindable variables (an item interact, a DataBindingViewHolder and a VO2 value)
 * whose setters a concrete subclass implements. The getters return the protected fields, so they
 * report null until a setter runs. The static inflate and bind factories all resolve to
 * ViewDataBinding with R.layout.app_vh_ad_third_banner, using DataBindingUtil's default component
 * when none is given.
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
import com.ralrarix.motorfans.business.ad.vh.AdThirdBannerItemInteract;
import com.ralrarix.motorfans.business.ad.vh.AdThirdBannerVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhAdThirdBannerBinding extends ViewDataBinding {
  @Bindable
  protected AdThirdBannerItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AdThirdBannerVO2 mVo;

  /**
   * No view arguments: this layout publishes no views with ids here, so the constructor only
   * forwards the component, root and local field count.
   */
  protected AppVhAdThirdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the subclass decides whether a new interact triggers a rebind, while the getter only
   * returns what was stored.
   */
  public abstract void setItemInteract(@Nullable AdThirdBannerItemInteract itemInteract);

  @Nullable
  public AdThirdBannerItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AdThirdBannerVO2 vo);

  @Nullable
  public AdThirdBannerVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAdThirdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root contributes only layout parameters; with true, the view is
    // added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdThirdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation of R.layout.app_vh_ad_third_banner to ViewDataBinding with the explicit
    // component and casts the returned binding.
    return ViewDataBinding.<AppVhAdThirdBannerBinding>inflateInternal(inflater, R.layout.app_vh_ad_third_banner, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAdThirdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdThirdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no parent-derived layout parameters on the inflated view until it is added
    // somewhere.
    return ViewDataBinding.<AppVhAdThirdBannerBinding>inflateInternal(inflater, R.layout.app_vh_ad_third_banner, null, false, component);
  }

  public static AppVhAdThirdBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAdThirdBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view for this layout id instead of inflating, then casts the
    // binding to this type.
    return (AppVhAdThirdBannerBinding)bind(component, view, R.layout.app_vh_ad_third_banner);
  }
}
