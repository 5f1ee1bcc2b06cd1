/*
 * Binds the app_vh_mall_king_item layout to three nullable variables: an item interaction handler,
 * a DataBindingViewHolder and a MallKingItemVO2. The static inflate and bind methods resolve that
 * layout through ViewDataBinding with the default binding component and return a concrete
 * subclass. That subclass implements the abstract setters by writing the protected fields that the
 * getters here read back.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.vh.MallKingItemItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallKingItemVO2;

public abstract class AppVhMallKingItemBinding extends ViewDataBinding {
  /**
   * LinearLayout with the id parent in the layout, handed in once by the subclass constructor and
   * fixed for the life of the binding.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * Each variable holds what the subclass setter last stored, so all three getters return null
   * until a setter has run.
   */
  @Bindable
  protected MallKingItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallKingItemVO2 mVo;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it tracks
   * for this layout.
   */
  protected AppVhMallKingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }

  public abstract void setItemInteract(@Nullable MallKingItemItemInteract itemInteract);

  @Nullable
  public MallKingItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MallKingItemVO2 vo);

  @Nullable
  public MallKingItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallKingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the four-argument overload so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallKingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding as this type.
    return ViewDataBinding.<AppVhMallKingItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_king_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallKingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallKingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMallKingItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_king_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from app_vh_mall_king_item, because the cast in the overload
   * below assumes that layout.
   */
  public static AppVhMallKingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallKingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMallKingItemBinding)bind(component, view, R.layout.app_vh_mall_king_item);
  }
}
