/*
 * Declares the typed binding for the layout R.layout.app_vh_mall_account_item. It exposes no view
 * fields, only the bindable slots vh, itemInteract and vo. The setters are abstract, and the
 * getters return the protected fields that those setters write. itemInteract is typed as the
 * ItemInteract nested in MallAccountItemVHCreator. The inflate and bind factories resolve the
 * layout through ViewDataBinding and cast the result, and each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent().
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
import com.ralrarix.motorfans.modules.mall.account.MallAccountItemVHCreator.ItemInteract;
import com.ralrarix.motorfans.modules.mall.account.MallAccountItemVO2;

public abstract class AppVhMallAccountItemBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected ItemInteract mItemInteract;

  @Bindable
  protected MallAccountItemVO2 mVo;

  protected AppVhMallAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // There are no view handles to pass up, so only the base arguments are forwarded.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    // Returns null until setVh has been called.
    return mVh;
  }

  public abstract void setItemInteract(@Nullable ItemInteract itemInteract);

  @Nullable
  public ItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallAccountItemVO2 vo);

  @Nullable
  public MallAccountItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMallAccountItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_account_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the view without parent layout params.
    return ViewDataBinding.<AppVhMallAccountItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_account_item, null, false, component);
  }

  public static AppVhMallAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.app_vh_mall_account_item.
    return (AppVhMallAccountItemBinding)bind(component, view, R.layout.app_vh_mall_account_item);
  }
}
