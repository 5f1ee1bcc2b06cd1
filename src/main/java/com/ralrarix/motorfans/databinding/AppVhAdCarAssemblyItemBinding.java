/*
 * Declares the typed binding for the app_vh_ad_car_assembly_item layout. It holds five view
 * references, which the subclass passes up from the inflated hierarchy, and three bindable
 * variables: an interaction handler, a view holder and an item value object. Callers get an
 * instance from one of the inflate or bind factories and then assign variables through the
 * abstract setters; the implementation decides which assignments trigger a rebind. Each getter
 * only returns its stored field.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.business.ad.vh.AdCarAssemblyItemItemInteract;
import com.ralrarix.motorfans.business.ad.vh.AdCarAssemblyItemVO2;
import com.ralrarix.motorfans.common.MotorActPriceView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhAdCarAssemblyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tvAdText;

  @NonNull
  public final TextView tvAskPrice;

  @NonNull
  public final MotorActPriceView tvPriceOrState;

  @NonNull
  public final TextView vAdBageTV;

  @NonNull
  public final ImageView vhRecommendBrandImgLogo;

  /**
   * The subclass setter writes this field, and the click callback reads it at click time, so a new
   * handler takes effect without rebinding.
   */
  @Bindable
  public AdCarAssemblyItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public AdCarAssemblyItemVO2 mVo;

  public AppVhAdCarAssemblyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvAdText, TextView tvAskPrice, MotorActPriceView tvPriceOrState, TextView vAdBageTV,
      ImageView vhRecommendBrandImgLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdText = tvAdText;
    this.tvAskPrice = tvAskPrice;
    this.tvPriceOrState = tvPriceOrState;
    this.vAdBageTV = vAdBageTV;
    this.vhRecommendBrandImgLogo = vhRecommendBrandImgLogo;
  }

  /**
   * Implementations store the value and may mark it dirty; the getter below only returns the
   * field, so reading it never triggers binding.
   */
  public abstract void setItemInteract(@Nullable AdCarAssemblyItemItemInteract itemInteract);

  @Nullable
  public AdCarAssemblyItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AdCarAssemblyItemVO2 vo);

  @Nullable
  public AdCarAssemblyItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAdCarAssemblyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdCarAssemblyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAdCarAssemblyItemBinding>inflateInternal(inflater, R.layout.app_vh_ad_car_assembly_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAdCarAssemblyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdCarAssemblyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<AppVhAdCarAssemblyItemBinding>inflateInternal(inflater, R.layout.app_vh_ad_car_assembly_item, null, false, component);
  }

  public static AppVhAdCarAssemblyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAdCarAssemblyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an already-inflated view, which must be the root of an
    // app_vh_ad_car_assembly_item layout.
    return (AppVhAdCarAssemblyItemBinding)bind(component, view, R.layout.app_vh_ad_car_assembly_item);
  }
}
