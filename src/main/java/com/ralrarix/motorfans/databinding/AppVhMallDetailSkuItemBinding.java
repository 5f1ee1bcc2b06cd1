/*
 * Declares the typed binding for the sku-item layout. It exposes five public view references (two
 * TextViews, a LinearLayout, an ImageView and a FrameLayout), three nullable bindable variables
 * and static factories. The subclass looks the views up once and hands them to the constructor, so
 * callers read them as final fields. The variables are written only through the abstract setters
 * and read back through the getters. Inflate overloads without a component take
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with the
 * sku-item layout id, while bind wraps a view that already exists.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuItemItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuItemVO2;

public abstract class AppVhMallDetailSkuItemBinding extends ViewDataBinding {
  /**
   * Final and NonNull: assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvNoGood;

  @NonNull
  public final LinearLayout vSkuItemContainerLL;

  @NonNull
  public final ImageView vSkuItemIV;

  @NonNull
  public final TextView vSkuNameTV;

  @NonNull
  public final FrameLayout viewImageContainer;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallDetailSkuItemItemInteract mItemInteract;

  @Bindable
  protected MallDetailSkuItemVO2 mVo;

  /**
   * The views arrive in binding slot order 1 to 5 as the subclass casts them; the parameter order
   * must match those casts.
   */
  protected AppVhMallDetailSkuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoGood,
      LinearLayout vSkuItemContainerLL,
      ImageView vSkuItemIV,
      TextView vSkuNameTV,
      FrameLayout viewImageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoGood = tvNoGood;
    this.vSkuItemContainerLL = vSkuItemContainerLL;
    this.vSkuItemIV = vSkuItemIV;
    this.vSkuNameTV = vSkuNameTV;
    this.viewImageContainer = viewImageContainer;
  }

  /**
   * Each abstract setter is paired with a getter that returns the stored field, or null before the
   * first set.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallDetailSkuItemItemInteract itemInteract);

  @Nullable
  public MallDetailSkuItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * The subclass passes this vo to the click handler; getVo returns the value last set, or null.
   */
  public abstract void setVo(@Nullable MallDetailSkuItemVO2 vo);

  @Nullable
  public MallDetailSkuItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallDetailSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<AppVhMallDetailSkuItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_sku_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallDetailSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds getRoot() to a container.
    return ViewDataBinding.<AppVhMallDetailSkuItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_sku_item, null, false, component);
  }

  public static AppVhMallDetailSkuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallDetailSkuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result of ViewDataBinding.bind; the view must be inflated from the sku-item
    // layout id.
    return (AppVhMallDetailSkuItemBinding)bind(component, view, R.layout.app_vh_mall_detail_sku_item);
  }
}
