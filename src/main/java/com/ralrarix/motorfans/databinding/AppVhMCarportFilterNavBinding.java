/*
 * Binds the app_vh_m_carport_filter_nav layout, exposing its FrameLayout and TextView as final
 * fields. It holds four bindable values: an item interact, a DataBindingViewHolder, an
 * MCarportFilterNavVO2 and a Boolean selected flag. Static inflate and bind methods create
 * instances from that layout through ViewDataBinding. A concrete subclass implements the abstract
 * setters that store the values the getters return.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.filter.widget.MCarportFilterNavItemInteract;
import com.ralrarix.motorfans.modules.carbarn.filter.widget.MCarportFilterNavVO2;

public abstract class AppVhMCarportFilterNavBinding extends ViewDataBinding {
  /**
   * This field is filled from the constructor's root argument, not from _root. In the static
   * inflate methods, the name root refers to the parent ViewGroup parameter instead.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tv;

  @Bindable
  protected MCarportFilterNavItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MCarportFilterNavVO2 mVo;

  /**
   * A boxed Boolean, so it can be null as well as true or false; unboxing getSelected() while it
   * is null throws a NullPointerException.
   */
  @Bindable
  protected Boolean mSelected;

  protected AppVhMCarportFilterNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tv = tv;
  }

  public abstract void setItemInteract(@Nullable MCarportFilterNavItemInteract itemInteract);

  @Nullable
  public MCarportFilterNavItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MCarportFilterNavVO2 vo);

  @Nullable
  public MCarportFilterNavVO2 getVo() {
    return mVo;
  }

  /**
   * Accepts null, which getSelected then returns as is.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static AppVhMCarportFilterNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; root here is the parent ViewGroup, which only lends layout
    // parameters when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMCarportFilterNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMCarportFilterNavBinding>inflateInternal(inflater, R.layout.app_vh_m_carport_filter_nav, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMCarportFilterNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMCarportFilterNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMCarportFilterNavBinding>inflateInternal(inflater, R.layout.app_vh_m_carport_filter_nav, null, false, component);
  }

  public static AppVhMCarportFilterNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMCarportFilterNavBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for the fixed layout id to this type.
    return (AppVhMCarportFilterNavBinding)bind(component, view, R.layout.app_vh_m_carport_filter_nav);
  }
}
