/*
 * Declares the binding for the row that groups invalid goods. It exposes the
 * HorizontalRecyclerView from the layout, three bindable fields (vh, itemInteract, vo) with
 * getters and abstract setters, and static factories for the app_vh_shopping_invalid_parent
 * layout. The non-deprecated factories supply DataBindingUtil.getDefaultComponent() and defer to
 * the deprecated overloads, which call ViewDataBinding to inflate or bind.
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
import com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingInvalidParentItemInteract;
import com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingInvalidParentVO2;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;

public abstract class AppVhShoppingInvalidParentBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass locates, and public so callers can
   * configure the list directly.
   */
  @NonNull
  public final HorizontalRecyclerView recyclerview;

  /**
   * Written by subclass setters and read through the getters; null until set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected ShoppingInvalidParentItemInteract mItemInteract;

  @Bindable
  protected ShoppingInvalidParentVO2 mVo;

  /**
   * Subclasses pass the recycler view they located, together with the local field count.
   */
  protected AppVhShoppingInvalidParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalRecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  /**
   * Implementations decide whether a new value triggers a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable ShoppingInvalidParentItemInteract itemInteract);

  @Nullable
  public ShoppingInvalidParentItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable ShoppingInvalidParentVO2 vo);

  @Nullable
  public ShoppingInvalidParentVO2 getVo() {
    return mVo;
  }

  /**
   * Inflates the layout under root and attaches it only when attachToRoot is true.
   */
  @NonNull
  public static AppVhShoppingInvalidParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhShoppingInvalidParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhShoppingInvalidParentBinding>inflateInternal(inflater, R.layout.app_vh_shopping_invalid_parent, root, attachToRoot, component);
  }

  /**
   * Inflates detached, because the overload passes a null root and attachToRoot false.
   */
  @NonNull
  public static AppVhShoppingInvalidParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhShoppingInvalidParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhShoppingInvalidParentBinding>inflateInternal(inflater, R.layout.app_vh_shopping_invalid_parent, null, false, component);
  }

  /**
   * Binds to a view already inflated from app_vh_shopping_invalid_parent instead of inflating
   * again.
   */
  public static AppVhShoppingInvalidParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhShoppingInvalidParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhShoppingInvalidParentBinding)bind(component, view, R.layout.app_vh_shopping_invalid_parent);
  }
}
