/*
 * Declares the typed binding for the after-sale list row layout. It holds the two views that the
 * generated subclass resolves, the four bindable variables, and static entry points that inflate
 * or attach the layout. Getters read the fields directly, while the abstract setters let the
 * subclass decide which changes mark the row dirty and trigger a rebind. Every inflate and bind
 * overload funnels into the layout resource app_vh_after_sale_list, using the default binding
 * component when none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.vh.AfterSaleListItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.AfterSaleListVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhAfterSaleListBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout vContentLL;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public AfterSaleListItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public AfterSaleListVO2 mVo;

  /**
   * The subclass passes views already cast from its binding array, so these fields are final and
   * set once.
   */
  public AppVhAfterSaleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ConstraintLayout vContentLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.vContentLL = vContentLL;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable AfterSaleListItemInteract itemInteract);

  @Nullable
  public AfterSaleListItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AfterSaleListVO2 Vo);

  @Nullable
  public AfterSaleListVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAfterSaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAfterSaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<AppVhAfterSaleListBinding>inflateInternal(inflater, R.layout.app_vh_after_sale_list, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAfterSaleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, producing a detached row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAfterSaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the returned binding's root is detached and the
    // caller must add it.
    return ViewDataBinding.<AppVhAfterSaleListBinding>inflateInternal(inflater, R.layout.app_vh_after_sale_list, null, false, component);
  }

  public static AppVhAfterSaleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAfterSaleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast
    // assumes the view came from app_vh_after_sale_list.
    return (AppVhAfterSaleListBinding)bind(component, view, R.layout.app_vh_after_sale_list);
  }
}
