/*
 * Provides the typed binding for the app_vh_car_ranking_type layout: it exposes that layout's
 * CheckedTextView and three bindable values (an item-interaction handler, a view holder and a view
 * object). Callers either inflate the layout through an inflate overload or attach to an already
 * inflated view through bind, and both paths use the same layout id. The setters are abstract, so
 * a concrete subclass decides how values are stored and applied to views, while the getters read
 * the m-prefixed fields directly.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.ranking.widget.CarRankingTypeItemInteract;
import com.ralrarix.motorfans.modules.ranking.widget.CarRankingTypeVO2;

public abstract class AppVhCarRankingTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView tabPopular;

  /**
   * These public fields are what the getters return unchanged; each stays null until its setter
   * runs or a null is passed in.
   */
  @Bindable
  public CarRankingTypeItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public CarRankingTypeVO2 mVo;

  /**
   * _localFieldCount goes straight to the ViewDataBinding superclass, and tabPopular is the view
   * taken from the inflated layout.
   */
  public AppVhCarRankingTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView tabPopular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabPopular = tabPopular;
  }

  public abstract void setItemInteract(@Nullable CarRankingTypeItemInteract itemInteract);

  @Nullable
  public CarRankingTypeItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable CarRankingTypeVO2 vo);

  @Nullable
  public CarRankingTypeVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhCarRankingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component and delegates to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarRankingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is not added to any parent, so the
    // caller must attach the returned root itself.
    return ViewDataBinding.<AppVhCarRankingTypeBinding>inflateInternal(inflater, R.layout.app_vh_car_ranking_type, null, false, component);
  }

  @NonNull
  public static AppVhCarRankingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarRankingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCarRankingTypeBinding>inflateInternal(inflater, R.layout.app_vh_car_ranking_type, root, attachToRoot, component);
  }

  public static AppVhCarRankingTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCarRankingTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view under this layout id and narrows the result to
    // this type.
    return (AppVhCarRankingTypeBinding)bind(component, view, R.layout.app_vh_car_ranking_type);
  }
}
