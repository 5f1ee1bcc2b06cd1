/*
 * Declares the typed holder for the layout_user_related_shop_item layout. It exposes two views
 * with ids and three bindable variables: a view holder, a shop value object and an untyped
 * item-interaction object. The setters are abstract, so the concrete binding decides which
 * assignments trigger a rebind; each getter returns the stored field. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout, and uses
 * DataBindingUtil's default component when none is passed.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.message.vh.UserRelatedShopVO2;

public abstract class LayoutUserRelatedShopItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final TextView tvAddress;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UserRelatedShopVO2 mVo;

  /**
   * Held as Object, so code that calls it has to check its type first; the concrete binding's
   * click callback does this.
   */
  @Bindable
  protected Object mItemInteract;

  /**
   * The views arrive already looked up by the subclass from its mapped slot array.
   * _localFieldCount tells the base class how many observable-field observers to allocate.
   */
  protected LayoutUserRelatedShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShopIcon,
      TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShopIcon = ivShopIcon;
    this.tvAddress = tvAddress;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable UserRelatedShopVO2 vo);

  @Nullable
  public UserRelatedShopVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static LayoutUserRelatedShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserRelatedShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding class mapped to the layout.
    return ViewDataBinding.<LayoutUserRelatedShopItemBinding>inflateInternal(inflater, R.layout.layout_user_related_shop_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserRelatedShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserRelatedShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no layout params from a
    // parent.
    return ViewDataBinding.<LayoutUserRelatedShopItemBinding>inflateInternal(inflater, R.layout.layout_user_related_shop_item, null, false, component);
  }

  public static LayoutUserRelatedShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserRelatedShopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast is needed because the library's bind returns
    // the base binding type.
    return (LayoutUserRelatedShopItemBinding)bind(component, view, R.layout.layout_user_related_shop_item);
  }
}
