/*
 * Declares the binding for one row of the brand rank list: a final reference to the top-three
 * image view plus three bindable variables (interaction handler, value object and holder), each
 * read by a getter and written by an abstract setter. Static inflate and bind overloads supply
 * DataBindingUtil's default component when none is given. All of them resolve through
 * ViewDataBinding with the rank-item layout id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vovh.BrandRankViewItemItemInteract;
import com.ralrarix.motorfans.cars.vovh.BrandRankViewItemVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhBrandRankViewItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the layout, so callers can toggle or restyle the top-three
   * image directly through this field.
   */
  @NonNull
  public final ImageView vTopThreeIV;

  @Bindable
  protected BrandRankViewItemItemInteract mItemInteract;

  @Bindable
  protected BrandRankViewItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhBrandRankViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vTopThreeIV) {
    // ViewDataBinding receives the root and field count before the image view is stored; the image
    // is kept as given, so it must be the view from this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.vTopThreeIV = vTopThreeIV;
  }

  /**
   * Abstract, so the concrete subclass decides how each assignment marks the row for rebinding.
   */
  public abstract void setItemInteract(@Nullable BrandRankViewItemItemInteract itemInteract);

  @Nullable
  public BrandRankViewItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable BrandRankViewItemVO2 vo);

  @Nullable
  public BrandRankViewItemVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhBrandRankViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhBrandRankViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false it stays detached and root only
    // supplies layout params.
    return ViewDataBinding.<AppVhBrandRankViewItemBinding>inflateInternal(inflater, R.layout.app_vh_brand_rank_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhBrandRankViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhBrandRankViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhBrandRankViewItemBinding>inflateInternal(inflater, R.layout.app_vh_brand_rank_view_item, null, false, component);
  }

  public static AppVhBrandRankViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhBrandRankViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhBrandRankViewItemBinding)bind(component, view, R.layout.app_vh_brand_rank_view_item);
  }
}
