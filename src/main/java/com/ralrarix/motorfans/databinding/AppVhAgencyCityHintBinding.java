/*
 * Binds the app_vh_agency_city_hint layout: it exposes one TextView and two bindable variables, a
 * VO2 value and a DataBindingViewHolder. Unlike the ad bindings, it has no item-interact variable.
 * A concrete subclass implements the setters, and the getters return what was stored, or null. The
 * static inflate and bind factories pass R.layout.app_vh_agency_city_hint to ViewDataBinding, with
 * DataBindingUtil's default component when none is supplied.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vovh.AgencyCityHintVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhAgencyCityHintBinding extends ViewDataBinding {
  /**
   * Final and non-null; assigned once by the constructor from the view the subclass located.
   */
  @NonNull
  public final TextView tvRecommendOther;

  @Bindable
  protected AgencyCityHintVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Receives the TextView already found and stores it; _localFieldCount is passed on for
   * observable-field tracking.
   */
  protected AppVhAgencyCityHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRecommendOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecommendOther = tvRecommendOther;
  }

  /**
   * Abstract; the subclass decides whether storing a new VO2 schedules a rebind.
   */
  public abstract void setVo(@Nullable AgencyCityHintVO2 vo);

  @Nullable
  public AgencyCityHintVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhAgencyCityHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the view is added
    // to root too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyCityHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_vh_agency_city_hint through ViewDataBinding with the given component
    // and casts the binding it returns.
    return ViewDataBinding.<AppVhAgencyCityHintBinding>inflateInternal(inflater, R.layout.app_vh_agency_city_hint, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAgencyCityHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyCityHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated view has no parent-derived layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<AppVhAgencyCityHintBinding>inflateInternal(inflater, R.layout.app_vh_agency_city_hint, null, false, component);
  }

  public static AppVhAgencyCityHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAgencyCityHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of creating one, casting the binding obtained
    // for this layout id.
    return (AppVhAgencyCityHintBinding)bind(component, view, R.layout.app_vh_agency_city_hint);
  }
}
