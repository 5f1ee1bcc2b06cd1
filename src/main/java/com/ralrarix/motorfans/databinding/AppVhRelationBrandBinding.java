/*
 * Declares the binding for the related-brand row: one bound TextView, detailSecondBrand, plus four
 * bindable variables, mBp, mItemInteract, mVh and mVo, whose setters a concrete subclass
 * implements. Callers get an instance from inflate or bind, and every path uses the
 * app_vh_relation_brand layout resource. They then set the variables, and the getters return the
 * stored fields unchanged.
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
import com.ralrarix.motorfans.modules.carbarn.brand.vh2.RelationBrandItemInteract;
import com.ralrarix.motorfans.modules.carbarn.brand.vh2.RelationBrandVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhRelationBrandBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located in the inflated layout, so
   * a binding always refers to the same TextView.
   */
  @NonNull
  public final TextView detailSecondBrand;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public RelationBrandItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public RelationBrandVO2 mVo;

  /**
   * Hands the component, root and count of observed local fields to ViewDataBinding; the subclass
   * passes 0 for the count along with the mapped TextView.
   */
  public AppVhRelationBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailSecondBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailSecondBrand = detailSecondBrand;
  }

  /**
   * Abstract so the subclass decides whether a new value marks bindings dirty and schedules a
   * rebind; each getter below only reads its field.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable RelationBrandVO2 vo);

  @Nullable
  public RelationBrandVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable RelationBrandItemInteract itemInteract);

  @Nullable
  public RelationBrandItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * Shortcut that supplies DataBindingUtil's default component and forwards to the four-argument
   * overload.
   */
  @NonNull
  public static AppVhRelationBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Leads to inflation with no parent and attachToRoot false, so the caller must add the returned
   * root view to a hierarchy itself.
   */
  @NonNull
  public static AppVhRelationBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhRelationBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhRelationBrandBinding>inflateInternal(inflater, R.layout.app_vh_relation_brand, null, false, component);
  }

  /**
   * End point of the inflate paths that take a parent: with attachToRoot true the inflated view is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static AppVhRelationBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRelationBrandBinding>inflateInternal(inflater, R.layout.app_vh_relation_brand, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; the overload below casts the looked-up binding
   * to this type.
   */
  public static AppVhRelationBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRelationBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhRelationBrandBinding)bind(component, view, R.layout.app_vh_relation_brand);
  }
}
