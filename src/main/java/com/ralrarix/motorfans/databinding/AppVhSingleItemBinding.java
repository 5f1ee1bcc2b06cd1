/*
 * Declares the typed view references, bindable variables and inflate and bind entry points for the
 * app_vh_single_item layout: an icon and a name inside a FrameLayout root. Subclasses implement
 * the three setters, and the getters here return the fields those setters write. Each inflate or
 * bind overload without a component passes DataBindingUtil.getDefaultComponent() to the overload
 * that takes one.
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

public abstract class AppVhSingleItemBinding extends ViewDataBinding {
  // variables
  @Bindable public com.ralrarix.motorfans.modules.carbarn.sale.drawer.SingleItemItemInteract mItemInteract;
  /**
   * The variables are public, so code can assign them directly, but that skips whatever dirty
   * flagging and rebind a subclass setter performs.
   */
  @Bindable public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
  @Bindable public com.ralrarix.motorfans.modules.carbarn.sale.drawer.SingleItemVO2 mVo;
  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;
  @NonNull
  public final android.widget.FrameLayout rootView;
  @NonNull
  public final android.widget.TextView tvName;
  // setters
  public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.drawer.SingleItemItemInteract ItemInteract);
  /**
   * Each setter is abstract; the implementation decides whether a change marks dirty bits and
   * requests a rebind.
   */
  public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh);
  public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.drawer.SingleItemVO2 Vo);

  // getters
  @Nullable public com.ralrarix.motorfans.modules.carbarn.sale.drawer.SingleItemItemInteract getItemInteract() {
    return mItemInteract;}
  @Nullable public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;}
  @Nullable public com.ralrarix.motorfans.modules.carbarn.sale.drawer.SingleItemVO2 getVo() {
    return mVo;}

  /**
   * The views are stored in final fields, so a binding keeps the same view objects for its whole
   * life; _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public AppVhSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.appcompat.widget.AppCompatImageView ivIcon
    , android.widget.FrameLayout rootView
    , android.widget.TextView tvName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @NonNull
  public static AppVhSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AppVhSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.app_vh_single_item and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_single_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AppVhSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AppVhSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the view gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_single_item, null, false, bindingComponent);
  }
  @NonNull
  public static AppVhSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AppVhSingleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passing the layout id lets the lookup create the binding that belongs to app_vh_single_item,
    // and the result is then narrowed to this type.
    return (AppVhSingleItemBinding)bind(bindingComponent, view, R.layout.app_vh_single_item);
  }
}
