/*
 * Holds typed references to seven views of activity_ask_price_agency_choose: a tab row, a
 * RecyclerView, three TextViews, a FrameLayout and a BarStyle4 title bar. It also offers static
 * ways to inflate the layout or wrap an existing view from it. The short overloads take the
 * component from DataBindingUtil.getDefaultComponent() and forward to the overloads that accept
 * one. Those pass R.layout.activity_ask_price_agency_choose to ViewDataBinding. Each field is
 * final and is set once in the constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

/**
 * Abstract; view lookup and rebinding belong to the subclass, and callers use only this type.
 */
public abstract class ActivityAskPriceAgencyChooseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView vAgencyRV;

  @NonNull
  public final TextView vAskButtonTV;

  @NonNull
  public final FrameLayout vContentFL;

  @NonNull
  public final TextView vNearByTV;

  @NonNull
  public final TextView vRecommendTV;

  /**
   * Declared with its full class name because BarStyle4 is not imported here.
   */
  @NonNull
  public final com.ralrarix.motorfans.view.bar.BarStyle4 vTitleBar;

  /**
   * The seven views arrive in a fixed order from the subclass; the field count goes to
   * ViewDataBinding before they are stored.
   */
  protected ActivityAskPriceAgencyChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTab,
      RecyclerView vAgencyRV,
      TextView vAskButtonTV,
      FrameLayout vContentFL,
      TextView vNearByTV,
      TextView vRecommendTV,
      com.ralrarix.motorfans.view.bar.BarStyle4 vTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.vAgencyRV = vAgencyRV;
    this.vAskButtonTV = vAskButtonTV;
    this.vContentFL = vContentFL;
    this.vNearByTV = vNearByTV;
    this.vRecommendTV = vRecommendTV;
    this.vTitleBar = vTitleBar;
  }

  /**
   * When attachToRoot is false the layout takes root's layout parameters but is not added; when
   * true it is added to root.
   */
  @NonNull
  public static ActivityAskPriceAgencyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskPriceAgencyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskPriceAgencyChooseBinding>inflateInternal(inflater, R.layout.activity_ask_price_agency_choose, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the result.
   */
  @NonNull
  public static ActivityAskPriceAgencyChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskPriceAgencyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAskPriceAgencyChooseBinding>inflateInternal(inflater, R.layout.activity_ask_price_agency_choose, null, false, component);
  }

  /**
   * Reuses a view already inflated from activity_ask_price_agency_choose; the layout id lets the
   * library pair it with this binding.
   */
  public static ActivityAskPriceAgencyChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskPriceAgencyChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAskPriceAgencyChooseBinding)bind(component, view, R.layout.activity_ask_price_agency_choose);
  }
}
