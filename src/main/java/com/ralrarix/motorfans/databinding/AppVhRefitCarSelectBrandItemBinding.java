/*
 * Typed binding for the refit car-select brand item layout. It holds the five tagged views as
 * final fields, and keeps the vo, itemInteract and vh variables as protected fields that the
 * concrete subclass fills through the abstract setters. Static inflate and bind factories create a
 * binding for R.layout.app_vh_refit_car_select_brand_item or attach one to an existing view. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.select.RefitCarSelectBrandItemInteract;
import com.zennerel.emotofine.refit.select.RefitCarSelectBrandVO;

public abstract class AppVhRefitCarSelectBrandItemBinding extends ViewDataBinding {
  /**
   * Typed ConstraintLayout despite its name; the Impl takes it from slot 0, the layout root.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * These are read through the getters here but written only by the subclass setters.
   */
  @Bindable
  protected RefitCarSelectBrandVO mVo;

  @Bindable
  protected RefitCarSelectBrandItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Each view arrives already cast from the bindings array. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public AppVhRefitCarSelectBrandItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardView, ImageView img, CardView imgLayout,
      TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.img = img;
    this.imgLayout = imgLayout;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setVo(@Nullable RefitCarSelectBrandVO vo);

  @Nullable
  public RefitCarSelectBrandVO getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable RefitCarSelectBrandItemInteract itemInteract);

  @Nullable
  public RefitCarSelectBrandItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhRefitCarSelectBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefitCarSelectBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it; root and
    // attachToRoot go to the inflater unchanged.
    return ViewDataBinding.<AppVhRefitCarSelectBrandItemBinding>inflateInternal(inflater, R.layout.app_vh_refit_car_select_brand_item, null, false, component);
  }

  @NonNull
  public static AppVhRefitCarSelectBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefitCarSelectBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRefitCarSelectBrandItemBinding>inflateInternal(inflater, R.layout.app_vh_refit_car_select_brand_item, root, attachToRoot, component);
  }

  public static AppVhRefitCarSelectBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefitCarSelectBrandItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, because ViewDataBinding.bind
    // picks the binding class by the layout id.
    return (AppVhRefitCarSelectBrandItemBinding)bind(component, view, R.layout.app_vh_refit_car_select_brand_item);
  }
}
