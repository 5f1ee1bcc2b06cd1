/*
 * Declares the binding for the rental date year row, which exposes no bound view fields and four
 * bindable variables, mBp, mItemInteract, mVh and mVo. A concrete subclass implements the abstract
 * setters, and the getters return the stored fields unchanged. Instances come from the inflate
 * overloads, which inflate app_vh_rental_date_year, or from bind on a view already inflated from
 * that layout.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.rentalmotor.main.RentalDateYearItemInteract;
import com.ralrarix.motorfans.modules.rentalmotor.main.RentalDateYearVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhRentalDateYearBinding extends ViewDataBinding {
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public RentalDateYearItemInteract mItemInteract;

  @Bindable
  public AbsViewHolder2 mVh;

  @Bindable
  public RentalDateYearVO2 mVo;

  /**
   * Takes no view arguments because this type keeps no view fields; only the component, root and
   * local field count go to ViewDataBinding.
   */
  public AppVhRentalDateYearBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: whether a new mBp marks anything dirty or schedules a rebind is left to the
   * subclass, as with the other setters.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable RentalDateYearItemInteract itemInteract);

  @Nullable
  public RentalDateYearItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable AbsViewHolder2 vh);

  @Nullable
  public AbsViewHolder2 getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable RentalDateYearVO2 vo);

  @Nullable
  public RentalDateYearVO2 getVo() {
    return mVo;
  }

  /**
   * Default-component shortcut that forwards to the four-argument overload.
   */
  @NonNull
  public static AppVhRentalDateYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhRentalDateYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhRentalDateYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view.
    return ViewDataBinding.<AppVhRentalDateYearBinding>inflateInternal(inflater, R.layout.app_vh_rental_date_year, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhRentalDateYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates app_vh_rental_date_year with the given component and returns the
    // binding as this type; with attachToRoot true the view is added to root.
    return ViewDataBinding.<AppVhRentalDateYearBinding>inflateInternal(inflater, R.layout.app_vh_rental_date_year, root, attachToRoot, component);
  }

  public static AppVhRentalDateYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRentalDateYearBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on the given view and casts the result to
    // this type.
    return (AppVhRentalDateYearBinding)bind(component, view, R.layout.app_vh_rental_date_year);
  }
}
