/*
 * Abstract binding for the tab_deal_city layout. It exposes the layout's card view and two text
 * views as final fields and offers static factories that either inflate the layout or bind an
 * existing root view. Every factory reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.tab_deal_city, and the concrete subclass built there supplies the three views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class TabDealCityBinding extends ViewDataBinding {
  @NonNull
  public final CardView vCardView;

  @NonNull
  public final TextView vCityTV;

  @NonNull
  public final TextView vDescTV;

  /**
   * Stores the views that the subclass has already located. _localFieldCount tells the base class
   * how many observable fields to track, and the subclass passes 0.
   */
  protected TabDealCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView vCardView,
      TextView vCityTV,
      TextView vDescTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCardView = vCardView;
    this.vCityTV = vCityTV;
    this.vDescTV = vDescTV;
  }

  @NonNull
  public static TabDealCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default DataBindingComponent so callers need not pass one. With
    // attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabDealCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabDealCityBinding>inflateInternal(inflater, R.layout.tab_deal_city, root, attachToRoot, component);
  }

  @NonNull
  public static TabDealCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabDealCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no layout
    // parameters until it is added to a parent.
    return ViewDataBinding.<TabDealCityBinding>inflateInternal(inflater, R.layout.tab_deal_city, null, false, component);
  }

  public static TabDealCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabDealCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can build the binding for this layout around the
    // given root view, then casts the result to this type.
    return (TabDealCityBinding)bind(component, view, R.layout.tab_deal_city);
  }
}
