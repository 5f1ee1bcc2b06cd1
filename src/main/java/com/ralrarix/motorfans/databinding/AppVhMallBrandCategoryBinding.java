/*
 * Declares the typed binding for the app_vh_mall_brand_category layout. It exposes the
 * category-name TextView and three bindable variables: the view holder, a MallBrandCategoryVO2,
 * and an itemInteract typed only as Object. The setters are abstract and implemented by
 * AppVhMallBrandCategoryBindingImpl. The static inflate and bind helpers create or attach the
 * binding for this layout through ViewDataBinding, using DataBindingUtil's default component when
 * none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.brand.MallBrandCategoryVO2;

public abstract class AppVhMallBrandCategoryBinding extends ViewDataBinding {
  /**
   * Set once from the view mapped to R.id.tvCategoryName; the implementation writes the category
   * name into it and attaches its click listener to it.
   */
  @NonNull
  public final TextView tvCategoryName;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallBrandCategoryVO2 mVo;

  /**
   * Typed as Object, so any value is accepted; the implementation's click handler acts on it only
   * when it is a MallBrandCategoryItemInteract.
   */
  @Bindable
  protected Object mItemInteract;

  protected AppVhMallBrandCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryName = tvCategoryName;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MallBrandCategoryVO2 vo);

  @Nullable
  public MallBrandCategoryVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhMallBrandCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallBrandCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<AppVhMallBrandCategoryBinding>inflateInternal(inflater, R.layout.app_vh_mall_brand_category, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallBrandCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallBrandCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AppVhMallBrandCategoryBinding>inflateInternal(inflater, R.layout.app_vh_mall_brand_category, null, false, component);
  }

  public static AppVhMallBrandCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallBrandCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMallBrandCategoryBinding)bind(component, view, R.layout.app_vh_mall_brand_category);
  }
}
