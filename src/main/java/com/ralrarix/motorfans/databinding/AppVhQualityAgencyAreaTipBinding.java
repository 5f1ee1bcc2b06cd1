/*
 * Declares the binding for app_vh_quality_agency_area_tip. It exposes no views as public fields
 * and carries three bindable variables: holder, interaction callback and item. The setters are
 * abstract, and the getters return the protected fields. The static inflate and bind overloads
 * pass this layout id to the library, using the default component unless one is given, and cast
 * the result to this type.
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
import com.ralrarix.motorfans.modules.usedmotor.agence.widget.QualityAgencyAreaTipItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.agence.widget.QualityAgencyAreaTipVO2;

public abstract class AppVhQualityAgencyAreaTipBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected QualityAgencyAreaTipItemInteract mItemInteract;

  @Bindable
  protected QualityAgencyAreaTipVO2 mVo;

  /**
   * There are no view arguments, because the layout's bound views are kept private in the
   * subclass.
   */
  protected AppVhQualityAgencyAreaTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable QualityAgencyAreaTipItemInteract itemInteract);

  @Nullable
  public QualityAgencyAreaTipItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable QualityAgencyAreaTipVO2 vo);

  @Nullable
  public QualityAgencyAreaTipVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhQualityAgencyAreaTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhQualityAgencyAreaTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and this binding is still returned.
    return ViewDataBinding.<AppVhQualityAgencyAreaTipBinding>inflateInternal(inflater, R.layout.app_vh_quality_agency_area_tip, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhQualityAgencyAreaTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhQualityAgencyAreaTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached.
    return ViewDataBinding.<AppVhQualityAgencyAreaTipBinding>inflateInternal(inflater, R.layout.app_vh_quality_agency_area_tip, null, false, component);
  }

  public static AppVhQualityAgencyAreaTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhQualityAgencyAreaTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from app_vh_quality_agency_area_tip.
    return (AppVhQualityAgencyAreaTipBinding)bind(component, view, R.layout.app_vh_quality_agency_area_tip);
  }
}
