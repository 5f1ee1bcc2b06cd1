/*
 * Declares the typed binding for the brand group-header layout: it exposes the vCarportBtnLL
 * container and the vGroupTVV text view, holds itemInteract, vh and vo, and leaves their setters
 * abstract. The static inflate and bind methods resolve against the same layout resource. The
 * overloads that take no component supply DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandGroupHeaderVOItemInteract;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandGroupHeaderVOVO2;

public abstract class AppVhBrandGroupHeaderVOBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vCarportBtnLL;

  @NonNull
  public final TextView vGroupTVV;

  @Bindable
  protected BrandGroupHeaderVOItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected BrandGroupHeaderVOVO2 mVo;

  /**
   * The views arrive already located by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected AppVhBrandGroupHeaderVOBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vCarportBtnLL, TextView vGroupTVV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCarportBtnLL = vCarportBtnLL;
    this.vGroupTVV = vGroupTVV;
  }

  /**
   * Unlike the description binding, this layout has no bp variable; the getters return the
   * protected fields as last set.
   */
  public abstract void setItemInteract(@Nullable BrandGroupHeaderVOItemInteract itemInteract);

  @Nullable
  public BrandGroupHeaderVOItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable BrandGroupHeaderVOVO2 vo);

  @Nullable
  public BrandGroupHeaderVOVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhBrandGroupHeaderVOBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhBrandGroupHeaderVOBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhBrandGroupHeaderVOBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads call inflateInternal with the same layout resource; keep
    // them in step if it changes.
    return ViewDataBinding.<AppVhBrandGroupHeaderVOBinding>inflateInternal(inflater, R.layout.app_vh_brand_group_header_v_o, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhBrandGroupHeaderVOBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhBrandGroupHeaderVOBinding>inflateInternal(inflater, R.layout.app_vh_brand_group_header_v_o, null, false, component);
  }

  public static AppVhBrandGroupHeaderVOBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhBrandGroupHeaderVOBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout, looked up by the layout resource.
    return (AppVhBrandGroupHeaderVOBinding)bind(component, view, R.layout.app_vh_brand_group_header_v_o);
  }
}
