/*
 * Declares the typed binding for the agency detail title row layout. It exposes three views found
 * by id (a container view and two text views) and three bindable variables: a view holder, an
 * interaction handler and a value object. The concrete subclass supplies the setters, and the
 * getters here return the stored fields. Every static inflate and bind method targets the same
 * layout resource. Each either inflates that layout or wraps a view already inflated from it, and
 * uses the default binding component unless the caller passes one.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailTitleItemInteract;
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailTitleVO2;

public abstract class AppVhAgencyDetailTitleBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final TextView vMoreTV;

  @NonNull
  public final TextView vTitleTV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AgencyDetailTitleItemInteract mItemInteract;

  @Bindable
  protected AgencyDetailTitleVO2 mVo;

  /**
   * Receives views the subclass has already unpacked from its mapped array. The local field count
   * tells the base class how many observable fields it must watch.
   */
  protected AppVhAgencyDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView,
      TextView vMoreTV,
      TextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.vMoreTV = vMoreTV;
    this.vTitleTV = vTitleTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable AgencyDetailTitleItemInteract itemInteract);

  @Nullable
  public AgencyDetailTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable AgencyDetailTitleVO2 vo);

  @Nullable
  public AgencyDetailTitleVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller must add
   * the returned root itself. With true, LayoutInflater adds it to root.
   */
  @NonNull
  public static AppVhAgencyDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets a caller pass its own binding component. The non-deprecated
   * overloads forward the default component to it.
   */
  @Deprecated
  @NonNull
  public static AppVhAgencyDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAgencyDetailTitleBinding>inflateInternal(inflater, R.layout.app_vh_agency_detail_title, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAgencyDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhAgencyDetailTitleBinding>inflateInternal(inflater, R.layout.app_vh_agency_detail_title, null, false, component);
  }

  public static AppVhAgencyDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout id on the given view and casts it. The view must be the
   * root of app_vh_agency_detail_title for the cast to hold.
   */
  @Deprecated
  public static AppVhAgencyDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhAgencyDetailTitleBinding)bind(component, view, R.layout.app_vh_agency_detail_title);
  }
}
