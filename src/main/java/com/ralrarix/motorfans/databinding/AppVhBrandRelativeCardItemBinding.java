/*
 * Wraps the brand relative card item layout as a binding object. It holds the container
 * RelativeLayout and the label TextView from the inflated layout, plus three bindable variables:
 * the view holder, the item interaction handler and the item value object. Subclasses supply the
 * setters, and the getters here read back the protected fields those setters write. Every static
 * inflate and bind method ends in ViewDataBinding with R.layout.app_vh_brand_relative_card_item,
 * and the overloads without a component use DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandRelativeCardItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandRelativeCardItemVO2;

public abstract class AppVhBrandRelativeCardItemBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor from views the subclass has already
   * located, so they stay fixed for the binding's life.
   */
  @NonNull
  public final RelativeLayout vRelativeBrandContainerLL;

  @NonNull
  public final TextView vRelativeBrandTV;

  /**
   * The three variable fields start as null and change only through the subclass setters; the
   * getters below return whatever was last stored.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected BrandRelativeCardItemItemInteract mItemInteract;

  @Bindable
  protected BrandRelativeCardItemVO2 mVo;

  /**
   * The views arrive in parameter order, container first and label second, so a subclass must pass
   * them in that order.
   */
  protected AppVhBrandRelativeCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout vRelativeBrandContainerLL,
      TextView vRelativeBrandTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRelativeBrandContainerLL = vRelativeBrandContainerLL;
    this.vRelativeBrandTV = vRelativeBrandTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable BrandRelativeCardItemItemInteract itemInteract);

  @Nullable
  public BrandRelativeCardItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable BrandRelativeCardItemVO2 vo);

  @Nullable
  public BrandRelativeCardItemVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static AppVhBrandRelativeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhBrandRelativeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhBrandRelativeCardItemBinding>inflateInternal(inflater, R.layout.app_vh_brand_relative_card_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static AppVhBrandRelativeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhBrandRelativeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhBrandRelativeCardItemBinding>inflateInternal(inflater, R.layout.app_vh_brand_relative_card_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument form expects that view to
   * come from R.layout.app_vh_brand_relative_card_item.
   */
  public static AppVhBrandRelativeCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhBrandRelativeCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhBrandRelativeCardItemBinding)bind(component, view, R.layout.app_vh_brand_relative_card_item);
  }
}
