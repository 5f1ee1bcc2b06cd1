/*
 * Abstract base binding for the address list item layout. It holds the four views that a subclass
 * constructor passes in, along with the three bindable variables, and gives static factories that
 * inflate or bind layout_nav_address_item. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. That overload calls
 * ViewDataBinding's internal inflate or bind with this layout's id. The setters are abstract, so
 * the subclass decides which changes mark dirty bits and request a rebind; the getters just return
 * the stored fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemClickListener;
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemVO;

public abstract class LayoutNavAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvAddressDesc;

  @NonNull
  public final AppCompatTextView tvAddressDistance;

  @NonNull
  public final AppCompatTextView tvAddressName;

  /**
   * Written only through the subclass setter; the getter returns it as stored, so it may be null.
   */
  @Bindable
  public NAVAddressItemClickListener mClickListener;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public NAVAddressItemVO mVo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each view argument
   * must be the instance found in the inflated layout, since the fields are final and never
   * reassigned.
   */
  public LayoutNavAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvAddressDesc,
      AppCompatTextView tvAddressDistance, AppCompatTextView tvAddressName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAddressDesc = tvAddressDesc;
    this.tvAddressDistance = tvAddressDistance;
    this.tvAddressName = tvAddressName;
  }

  @NonNull
  public static LayoutNavAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflated root; when attachToParent is true, the root is
    // also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutNavAddressItemBinding>inflateInternal(inflater, R.layout.layout_nav_address_item, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutNavAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is created without parent layout params
    // and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNavAddressItemBinding>inflateInternal(inflater, R.layout.layout_nav_address_item, null, false, component);
  }

  public static LayoutNavAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the binding system which binding class to build for the
    // view, so the view must be the root of layout_nav_address_item.
    return (LayoutNavAddressItemBinding)bind(component, view, R.layout.layout_nav_address_item);
  }

  public abstract void setClickListener(@Nullable NAVAddressItemClickListener clickListener);

  @Nullable
  public NAVAddressItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The subclass decides whether setting this variable marks anything dirty.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * The item's text views are filled from this value when the subclass runs its bindings.
   */
  public abstract void setVo(@Nullable NAVAddressItemVO vo);

  @Nullable
  public NAVAddressItemVO getVo() {
    return mVo;
  }
}
