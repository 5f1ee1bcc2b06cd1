/*
 * Abstract binding for the sale-coupon label flex layout. It holds the FlexboxLayout found in that
 * layout and three bindable variables, whose setters the concrete binding supplies. The static
 * inflate and bind methods create or attach a binding for R.layout.app_vh_sale_coupon_label_flex,
 * each shorter overload passing the default binding component on to the fuller one.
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

import com.google.android.flexbox.FlexboxLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponLabelFlexItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCouponLabelFlexVO2;

public abstract class AppVhSaleCouponLabelFlexBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout vBoxLayout;
    /**
     * Written by the subclass setters; the getters below only return these fields.
     */
    @Bindable
    public SaleCouponLabelFlexVO2 mVo;
    @Bindable
    public SaleCouponLabelFlexItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;
    /**
     * _localFieldCount is the number of observable slots the subclass watches, and vBoxLayout is
     * the view taken from its bindings array.
     */
    public AppVhSaleCouponLabelFlexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout vBoxLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBoxLayout = vBoxLayout;
    }
    public abstract void setVo(@Nullable SaleCouponLabelFlexVO2 vo);
    @Nullable
    public SaleCouponLabelFlexVO2 getVo() {
        return mVo;
    }
    public abstract void setItemInteract(@Nullable SaleCouponLabelFlexItemInteract itemInteract);
    @Nullable
    public SaleCouponLabelFlexItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

  @NonNull
  public static AppVhSaleCouponLabelFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhSaleCouponLabelFlexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCouponLabelFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent ViewGroup, so the new root view gets no layout params from a parent.
    return ViewDataBinding.<AppVhSaleCouponLabelFlexBinding>inflateInternal(inflater, R.layout.app_vh_sale_coupon_label_flex, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCouponLabelFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads end here, passing the layout id so the framework builds the matching
    // binding.
    return ViewDataBinding.<AppVhSaleCouponLabelFlexBinding>inflateInternal(inflater, R.layout.app_vh_sale_coupon_label_flex, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects a view inflated from this layout, whose root carries the binding tag.
   */
  public static AppVhSaleCouponLabelFlexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleCouponLabelFlexBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id selects this binding type.
    return (AppVhSaleCouponLabelFlexBinding)bind(bindingComponent, view, R.layout.app_vh_sale_coupon_label_flex);
  }
}
