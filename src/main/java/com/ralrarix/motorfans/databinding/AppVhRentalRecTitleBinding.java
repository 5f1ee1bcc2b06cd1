/*
 * Declares the typed binding for the app_vh_rental_rec_title layout. It has four bindable slots
 * (BuryPointContext, item interact, view holder and VO), with abstract setters for a subclass to
 * fill, and static factories that inflate or attach the layout. Each overload without a component
 * passes DataBindingUtil's default component to the overload that takes one. Those overloads hand
 * the layout id to ViewDataBinding, which returns the concrete binding. The getters only return
 * the slots, so they show whatever a setter last stored.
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
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalRecTitleItemInteract;
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalRecTitleVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhRentalRecTitleBinding extends ViewDataBinding {
  /**
   * Each slot starts null and holds whatever its setter last stored; the matching getter returns
   * it unchanged.
   */
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public RentalRecTitleItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public RentalRecTitleVO2 mVo;

  /**
   * _localFieldCount is how many observable fields the subclass watches; it is passed on to
   * ViewDataBinding unchanged.
   */
  public AppVhRentalRecTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(
      @Nullable RentalRecTitleItemInteract itemInteract);

  @Nullable
  public RentalRecTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable RentalRecTitleVO2 vo);

  @Nullable
  public RentalRecTitleVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRentalRecTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRentalRecTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is whatever binding the library creates for this layout id, so the id here must
    // stay this class's own layout.
    return ViewDataBinding.<AppVhRentalRecTitleBinding>inflateInternal(inflater, R.layout.app_vh_rental_rec_title, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRentalRecTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRentalRecTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<AppVhRentalRecTitleBinding>inflateInternal(inflater, R.layout.app_vh_rental_rec_title, null, false, component);
  }

  public static AppVhRentalRecTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRentalRecTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that is already inflated; the cast holds only for a
    // view built from app_vh_rental_rec_title.
    return (AppVhRentalRecTitleBinding)bind(component, view, R.layout.app_vh_rental_rec_title);
  }
}
