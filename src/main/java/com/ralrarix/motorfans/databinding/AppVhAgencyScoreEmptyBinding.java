/*
 * Declares the typed binding for the app_vh_agency_score_empty layout. It holds three bindable
 * variables, a view holder, an item-interaction handler and a VO, each with a getter, and leaves
 * the setters abstract for the implementing class. Static inflate and bind factories create the
 * binding from a LayoutInflater or attach it to an existing view. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * do the work through inflateInternal or the library bind.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.agency.widget.AgencyScoreEmptyItemInteract;
import com.ralrarix.motorfans.modules.agency.widget.AgencyScoreEmptyVO2;

public abstract class AppVhAgencyScoreEmptyBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The implementation reads this handler when a click happens, not while binding, so a new
   * handler takes effect on the next click without any view being redrawn.
   */
  @Bindable
  protected AgencyScoreEmptyItemInteract mItemInteract;

  @Bindable
  protected AgencyScoreEmptyVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected AppVhAgencyScoreEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable AgencyScoreEmptyItemInteract itemInteract);

  @Nullable
  public AgencyScoreEmptyItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable AgencyScoreEmptyVO2 vo);

  @Nullable
  public AgencyScoreEmptyVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAgencyScoreEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true the inflated view is added to root, and
    // when it is false root only supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyScoreEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAgencyScoreEmptyBinding>inflateInternal(inflater, R.layout.app_vh_agency_score_empty, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAgencyScoreEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyScoreEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhAgencyScoreEmptyBinding>inflateInternal(inflater, R.layout.app_vh_agency_score_empty, null, false, component);
  }

  public static AppVhAgencyScoreEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAgencyScoreEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from app_vh_agency_score_empty, because the library bind
    // looks up the binding for that layout id.
    return (AppVhAgencyScoreEmptyBinding)bind(component, view, R.layout.app_vh_agency_score_empty);
  }
}
