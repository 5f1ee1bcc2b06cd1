/*
 * Exposes the views of the carport_activity_pick layout as typed final fields. It also offers
 * static factories that inflate or bind that layout and return this type. Every factory resolves
 * through R.layout.carport_activity_pick, so the object returned is the binding the data binding
 * library registers for that layout, and callers reach views through the fields instead of
 * searching the tree. The constructor does no lookup itself: it passes the binding component, root
 * view and observed-field count to ViewDataBinding and stores the view references it is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.BarStyle4;

public abstract class CarportActivityPickBinding extends ViewDataBinding {
  @NonNull
  public final BarStyle4 pickMotorTitleBar;

  @NonNull
  public final AppBarLayout vAppBarLayout;

  @NonNull
  public final TextView vBtnHistoryTV;

  @NonNull
  public final LinearLayout vBtnMoreFilterLL;

  @NonNull
  public final TextView vBtnResetTV;

  @NonNull
  public final FrameLayout vContentView;

  @NonNull
  public final ImageView vFilterCntArrowIV;

  @NonNull
  public final TextView vFilterCntDescTV;

  @NonNull
  public final TextView vFilterCntValueTV;

  @NonNull
  public final RecyclerView vMotorRv;

  @NonNull
  public final View vPopupMaskView;

  @NonNull
  public final RecyclerView vTopCarSortRV;

  @NonNull
  public final RecyclerView vTopCarTypeRV;

  @NonNull
  public final RecyclerView vTopPriceRV;

  @NonNull
  public final RecyclerView vTopVolumeRV;

  @NonNull
  public final LinearLayout vVolumLL;

  /**
   * Callers must pass the views in exactly this order, matching by position. _localFieldCount goes
   * to ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  public CarportActivityPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarStyle4 pickMotorTitleBar, AppBarLayout vAppBarLayout, TextView vBtnHistoryTV,
      LinearLayout vBtnMoreFilterLL, TextView vBtnResetTV, FrameLayout vContentView,
      ImageView vFilterCntArrowIV, TextView vFilterCntDescTV, TextView vFilterCntValueTV,
      RecyclerView vMotorRv, View vPopupMaskView, RecyclerView vTopCarSortRV,
      RecyclerView vTopCarTypeRV, RecyclerView vTopPriceRV, RecyclerView vTopVolumeRV,
      LinearLayout vVolumLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickMotorTitleBar = pickMotorTitleBar;
    this.vAppBarLayout = vAppBarLayout;
    this.vBtnHistoryTV = vBtnHistoryTV;
    this.vBtnMoreFilterLL = vBtnMoreFilterLL;
    this.vBtnResetTV = vBtnResetTV;
    this.vContentView = vContentView;
    this.vFilterCntArrowIV = vFilterCntArrowIV;
    this.vFilterCntDescTV = vFilterCntDescTV;
    this.vFilterCntValueTV = vFilterCntValueTV;
    this.vMotorRv = vMotorRv;
    this.vPopupMaskView = vPopupMaskView;
    this.vTopCarSortRV = vTopCarSortRV;
    this.vTopCarTypeRV = vTopCarTypeRV;
    this.vTopPriceRV = vTopPriceRV;
    this.vTopVolumeRV = vTopVolumeRV;
    this.vVolumLL = vVolumLL;
  }

  /**
   * Binds an already inflated view tree using DataBindingUtil's default component. The lookup in
   * the overload below is by layout id, so the view should come from carport_activity_pick.
   */
  public static CarportActivityPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarportActivityPickBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding registered for this layout id is a subclass of this class.
    return (CarportActivityPickBinding)bind(component, view, R.layout.carport_activity_pick);
  }

  @NonNull
  public static CarportActivityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given. root supplies layout parameters and, when attachToRoot
    // is true, also receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarportActivityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CarportActivityPickBinding)inflateInternal(inflater, R.layout.carport_activity_pick, root, attachToRoot, component);
  }

  @NonNull
  public static CarportActivityPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarportActivityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree without parent layout
    // parameters, leaving the caller to add it to a container.
    return (CarportActivityPickBinding)inflateInternal(inflater, R.layout.carport_activity_pick, null, false, component);
  }
}
