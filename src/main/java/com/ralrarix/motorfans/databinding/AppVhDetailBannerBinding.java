/*
 * Declares the binding for a mall detail banner row. It exposes a single non-null Banner view and
 * three bindable variables: the view object, the interaction object and the view holder. A
 * subclass implements the setters, while the getters simply return the protected fields. Instances
 * come from the static inflate overloads on app_vh_detail_banner or from bind on a view that was
 * already inflated.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailBannerItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailBannerVO2;

import com.youth.banner.Banner;

public abstract class AppVhDetailBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Protected so the subclass setter can store it; getVo returns it as is, null before the first
   * set.
   */
  @Bindable
  protected DetailBannerVO2 mVo;

  @Bindable
  protected DetailBannerItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Stores the Banner found by the subclass; _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  protected AppVhDetailBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setVo(@Nullable DetailBannerVO2 vo);

  @Nullable
  public DetailBannerVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable DetailBannerItemInteract itemInteract);

  @Nullable
  public DetailBannerItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Inflates app_vh_detail_banner with the default component; when attachToRoot is false, root is
   * used only for layout parameters.
   */
  @NonNull
  public static AppVhDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDetailBannerBinding>inflateInternal(inflater, R.layout.app_vh_detail_banner, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller places the returned root view.
   */
  @NonNull
  public static AppVhDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhDetailBannerBinding>inflateInternal(inflater, R.layout.app_vh_detail_banner, null, false, component);
  }

  /**
   * Binds a view that was already inflated from app_vh_detail_banner, using the default component.
   */
  public static AppVhDetailBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDetailBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhDetailBannerBinding)bind(component, view, R.layout.app_vh_detail_banner);
  }
}
