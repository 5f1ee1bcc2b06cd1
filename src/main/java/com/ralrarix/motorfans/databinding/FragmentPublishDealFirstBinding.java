/*
 * Holds typed references to the views of the fragment_publish_deal_first layout and offers static
 * factories that either inflate that layout or wrap an already inflated copy of it. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_publish_deal_first.
 * Those calls create the concrete subclass, which passes the views in a fixed order through the
 * protected constructor. Callers then read the public final fields to reach each control without
 * any view lookups of their own.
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
 * Abstract so that a concrete subclass does the view lookup; each field is final and is assigned
 * exactly once in the constructor.
 */
public abstract class FragmentPublishDealFirstBinding extends ViewDataBinding {
  /**
   * Typed only as View, so a caller needs a cast before using any widget-specific method on it.
   */
  @NonNull
  public final View imageReUpload;

  @NonNull
  public final TextView tvEnergy;

  /**
   * The EditText fields are read directly by callers for user input; nothing in this binding
   * writes text into them.
   */
  @NonNull
  public final EditText vCarPriceET;

  @NonNull
  public final LinearLayout vCarSelectLL;

  @NonNull
  public final TextView vCarTitleTV;

  @NonNull
  public final LinearLayout vCitySelectLL;

  @NonNull
  public final TextView vCityTV;

  @NonNull
  public final TextView vDealNextStepTV;

  @NonNull
  public final ImageView vInvoiceSelectIV;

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
   * The parameter order must match the order in which the subclass casts its bindings array slots.
   * Swapping two parameters of the same type would still compile but would wire the wrong view.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentPublishDealFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imageReUpload,
      TextView tvEnergy,
      EditText vCarPriceET,
      LinearLayout vCarSelectLL,
      TextView vCarTitleTV,
      LinearLayout vCitySelectLL,
      TextView vCityTV,
      TextView vDealNextStepTV,
      ImageView vInvoiceSelectIV,
      ImageView vPromiseIV,
      EditText vRealPriceET,
      EditText vRemarkET,
      LinearLayout vTimeSelectLL,
      TextView vTimeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageReUpload = imageReUpload;
    this.tvEnergy = tvEnergy;
    this.vCarPriceET = vCarPriceET;
    this.vCarSelectLL = vCarSelectLL;
    this.vCarTitleTV = vCarTitleTV;
    this.vCitySelectLL = vCitySelectLL;
    this.vCityTV = vCityTV;
    this.vDealNextStepTV = vDealNextStepTV;
    this.vInvoiceSelectIV = vInvoiceSelectIV;
    this.vPromiseIV = vPromiseIV;
    this.vRealPriceET = vRealPriceET;
    this.vRemarkET = vRemarkET;
    this.vTimeSelectLL = vTimeSelectLL;
    this.vTimeTV = vTimeTV;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless one has been set.
   */
  @NonNull
  public static FragmentPublishDealFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params; when attachToRoot is true it also becomes the parent of the
   * inflated view, and when false the caller must add the view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentPublishDealFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishDealFirstBinding>inflateInternal(inflater, R.layout.fragment_publish_deal_first, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentPublishDealFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublishDealFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishDealFirstBinding>inflateInternal(inflater, R.layout.fragment_publish_deal_first, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_publish_deal_first hierarchy; the result
   * wraps those existing views instead of creating new ones.
   */
  public static FragmentPublishDealFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishDealFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this class, so the view must come from this same
    // layout.
    return (FragmentPublishDealFirstBinding)bind(component, view, R.layout.fragment_publish_deal_first);
  }
}
