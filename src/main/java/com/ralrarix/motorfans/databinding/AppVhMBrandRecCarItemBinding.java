/*
 * Binds the app_vh_m_brand_rec_car_item layout and gives direct access to its AdTagView and
 * CardView. It holds an item interact, a DataBindingViewHolder and an MBrandRecCarItemVO2 as
 * bindable state. The getters return the protected fields as stored, while writing them is left to
 * a concrete subclass through the abstract setters. Every static factory ends in ViewDataBinding
 * with the app_vh_m_brand_rec_car_item layout id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandRecCarItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandRecCarItemVO2;
import com.ralrarix.motorfans.view.AdTagView;

public abstract class AppVhMBrandRecCarItemBinding extends ViewDataBinding {
  /**
   * Both view references are final and non-null, assigned once in the constructor from the views
   * it receives.
   */
  @NonNull
  public final AdTagView vAdNewIV;

  @NonNull
  public final CardView vContainerCV;

  @Bindable
  protected MBrandRecCarItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MBrandRecCarItemVO2 mVo;

  /**
   * The two view arguments come in the same order as the fields they fill: the ad tag first, the
   * card second.
   */
  protected AppVhMBrandRecCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdTagView vAdNewIV,
      CardView vContainerCV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAdNewIV = vAdNewIV;
    this.vContainerCV = vContainerCV;
  }

  /**
   * Null is accepted, and getItemInteract then returns null.
   */
  public abstract void setItemInteract(@Nullable MBrandRecCarItemItemInteract itemInteract);

  @Nullable
  public MBrandRecCarItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MBrandRecCarItemVO2 vo);

  @Nullable
  public MBrandRecCarItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMBrandRecCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMBrandRecCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMBrandRecCarItemBinding>inflateInternal(inflater, R.layout.app_vh_m_brand_rec_car_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMBrandRecCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMBrandRecCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so adding getRoot() to a container is left
    // to the caller.
    return ViewDataBinding.<AppVhMBrandRecCarItemBinding>inflateInternal(inflater, R.layout.app_vh_m_brand_rec_car_item, null, false, component);
  }

  public static AppVhMBrandRecCarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMBrandRecCarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of ViewDataBinding.bind for this layout id to the concrete binding type.
    return (AppVhMBrandRecCarItemBinding)bind(component, view, R.layout.app_vh_m_brand_rec_car_item);
  }
}
