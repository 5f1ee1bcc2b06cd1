/*
 * Gives typed access to the nine views of the fragment_publish_deal_second layout, which has the
 * price, city, time, remark and promise controls plus a publish text view. Static inflate and bind
 * factories route to ViewDataBinding with R.layout.fragment_publish_deal_second. The concrete
 * subclass hands the found views to the protected constructor in a fixed order.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Abstract: a subclass supplies the view lookup, and every field here is final and set once.
 */
public abstract class FragmentPublishDealSecondBinding extends ViewDataBinding {
  @NonNull
  public final EditText vCarPriceET;

  @NonNull
  public final LinearLayout vCitySelectLL;

  @NonNull
  public final TextView vCityTV;

  /**
   * vDealPublishTV is the only view in this binding without a counterpart among the next-step
   * controls of fragment_publish_deal_first.
   */
  @NonNull
  public final TextView vDealPublishTV;

  @NonNull
  public final ImageView vPromiseIV;

  @NonNull
  public final EditText vRealPriceET;

  @NonNull
  public final EditText vRemarkET;

  @NonNull
  public final LinearLayout vTimeSelectLL;

  @NonNull
  public final TextView vTimeTV;

  /**
   * Parameters arrive in the order the subclass casts bindings[1] to bindings[9]. EditText appears
   * three times, so reordering those three would compile but swap the fields.
   */
  protected FragmentPublishDealSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText vCarPriceET,
      LinearLayout vCitySelectLL,
      TextView vCityTV,
      TextView vDealPublishTV,
      ImageView vPromiseIV,
      EditText vRealPriceET,
      EditText vRemarkET,
      LinearLayout vTimeSelectLL,
      TextView vTimeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCarPriceET = vCarPriceET;
    this.vCitySelectLL = vCitySelectLL;
    this.vCityTV = vCityTV;
    this.vDealPublishTV = vDealPublishTV;
    this.vPromiseIV = vPromiseIV;
    this.vRealPriceET = vRealPriceET;
    this.vRemarkET = vRemarkET;
    this.vTimeSelectLL = vTimeSelectLL;
    this.vTimeTV = vTimeTV;
  }

  /**
   * Falls back to the default DataBindingComponent, which may be null.
   */
  @NonNull
  public static FragmentPublishDealSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only provides layout
   * params.
   */
  @Deprecated
  @NonNull
  public static FragmentPublishDealSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishDealSecondBinding>inflateInternal(inflater, R.layout.fragment_publish_deal_second, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout params are applied.
   */
  @NonNull
  public static FragmentPublishDealSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublishDealSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishDealSecondBinding>inflateInternal(inflater, R.layout.fragment_publish_deal_second, null, false, component);
  }

  /**
   * Wraps the views of an existing fragment_publish_deal_second hierarchy; view must be that
   * hierarchy's root.
   */
  public static FragmentPublishDealSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishDealSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view belongs to this layout id.
    return (FragmentPublishDealSecondBinding)bind(component, view, R.layout.fragment_publish_deal_second);
  }
}
