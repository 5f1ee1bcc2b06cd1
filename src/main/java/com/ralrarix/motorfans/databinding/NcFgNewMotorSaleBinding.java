/*
 * Declares the views of the new-motor-sale layout as final public fields: fourteen plain views
 * plus one included drawer binding. It also holds two bindable variables for a subclass to fill. A
 * subclass passes the looked-up views to the protected constructor, which stores each one once.
 * The static inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with
 * the nc_fg_new_motor_sale layout id. When no component is given, they pass the default one from
 * DataBindingUtil.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.newcar.Contract;

import com.flyco.tablayout.MotorSlidingTabLayout;

public abstract class NcFgNewMotorSaleBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgSearchClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final MotorSlidingTabLayout tabLayout;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCity;

  /**
   * This field holds the included drawer layout's own binding rather than a raw view, so that
   * layout's fields and rebinding are reached through it.
   */
  @NonNull
  public final NcLayoutDrawerBinding vIncludeDrawerContent;

  @NonNull
  public final FrameLayout vIndexTopOrderFL;

  @NonNull
  public final FrameLayout vIndexTopQBFL;

  @NonNull
  public final ImageView vOrderDotIV;

  @NonNull
  public final ViewPager viewPager;

  /**
   * getVi returns whatever a subclass has stored here; the field is null by default.
   */
  @Bindable
  protected Contract.View mVi;

  /**
   * Bindable lifecycle owner slot kept for subclasses; this class declares no getter or setter for
   * it.
   */
  @Bindable
  protected LifecycleOwner mLifecycleOwner;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
   * with it. The views are assigned by position, and the parameter order is alphabetical by id, so
   * a subclass must pass them in exactly this order. For example, tabLayout comes eighth, after
   * llSearch.
   */
  protected NcFgNewMotorSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout,
      TextView etSearch,
      ImageView icBack,
      ImageView img2,
      ImageView imgSearchClear,
      ImageView ivSearch,
      RelativeLayout llSearch,
      MotorSlidingTabLayout tabLayout,
      TextView tv2,
      TextView tvCity,
      NcLayoutDrawerBinding vIncludeDrawerContent,
      FrameLayout vIndexTopOrderFL,
      FrameLayout vIndexTopQBFL,
      ImageView vOrderDotIV,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.icBack = icBack;
    this.img2 = img2;
    this.imgSearchClear = imgSearchClear;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.tabLayout = tabLayout;
    this.tv2 = tv2;
    this.tvCity = tvCity;
    this.vIncludeDrawerContent = vIncludeDrawerContent;
    this.vIndexTopOrderFL = vIndexTopOrderFL;
    this.vIndexTopQBFL = vIndexTopQBFL;
    this.vOrderDotIV = vOrderDotIV;
    this.viewPager = viewPager;
  }

  /**
   * This is abstract, so the subclass decides how the value is stored and whether a rebind
   * follows.
   */
  public abstract void setVi(@Nullable Contract.View vi);

  @Nullable
  public Contract.View getVi() {
    return mVi;
  }

  /**
   * Uses the default component from DataBindingUtil; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static NcFgNewMotorSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NcFgNewMotorSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here, with the layout id fixed to
    // nc_fg_new_motor_sale; component may be null.
    return ViewDataBinding.<NcFgNewMotorSaleBinding>inflateInternal(inflater, R.layout.nc_fg_new_motor_sale, root, attachToRoot, component);
  }

  @NonNull
  public static NcFgNewMotorSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NcFgNewMotorSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // root view to a parent itself.
    return ViewDataBinding.<NcFgNewMotorSaleBinding>inflateInternal(inflater, R.layout.nc_fg_new_motor_sale, null, false, component);
  }

  public static NcFgNewMotorSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcFgNewMotorSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from nc_fg_new_motor_sale.
    return (NcFgNewMotorSaleBinding)bind(component, view, R.layout.nc_fg_new_motor_sale);
  }
}
