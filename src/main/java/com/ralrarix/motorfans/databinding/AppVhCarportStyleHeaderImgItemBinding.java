/*
 * Exposes the R.layout.app_vh_carport_style_header_img_item layout to Java as one public
 * FrameLayout plus three bindable variables: a view holder, a click interaction and a value
 * object. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this one layout id, and the library returns the concrete subclass that
 * implements the abstract setters. The getters only read the protected fields. Values are set
 * through the abstract setters, which the subclass uses to mark state dirty and schedule a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgItemVO2;

public abstract class AppVhCarportStyleHeaderImgItemBinding extends ViewDataBinding {
  /**
   * Container found under R.id.itemContainer and passed in by the subclass constructor. The
   * concrete binding attaches its click listener to this view.
   */
  @NonNull
  public final FrameLayout itemContainer;

  /**
   * Written only by the concrete setters. Reading a field through its getter never triggers a
   * rebind.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected CarportStyleHeaderImgItemItemInteract mItemInteract;

  @Bindable
  protected CarportStyleHeaderImgItemVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. It is passed straight
   * through to ViewDataBinding.
   */
  protected AppVhCarportStyleHeaderImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
  }

  /**
   * Abstract so that the concrete binding can record a dirty bit and request a rebind as well as
   * store the value.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable CarportStyleHeaderImgItemItemInteract itemInteract);

  @Nullable
  public CarportStyleHeaderImgItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CarportStyleHeaderImgItemVO2 vo);

  @Nullable
  public CarportStyleHeaderImgItemVO2 getVo() {
    return mVo;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which may be null if no default component was set.
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static AppVhCarportStyleHeaderImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportStyleHeaderImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCarportStyleHeaderImgItemBinding>inflateInternal(inflater, R.layout.app_vh_carport_style_header_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhCarportStyleHeaderImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportStyleHeaderImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCarportStyleHeaderImgItemBinding>inflateInternal(inflater, R.layout.app_vh_carport_style_header_img_item, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the library resolves the binding by the
   * layout id.
   */
  public static AppVhCarportStyleHeaderImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCarportStyleHeaderImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhCarportStyleHeaderImgItemBinding)bind(component, view, R.layout.app_vh_carport_style_header_img_item);
  }
}
