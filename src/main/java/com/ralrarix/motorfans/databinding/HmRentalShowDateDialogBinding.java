/*
 * Gives typed access to the views of the hm_rental_show_date_dialog layout: an ImageView, four
 * TextViews, a DateSelectView and a FrameLayout. Callers get an instance from one of the static
 * inflate methods, which build a new view tree, or from bind, which wraps a tree already inflated
 * from that layout. In both cases the concrete subclass looks up each view once and fills the
 * final fields in its constructor. The layout binds no variables, so these fields are all the
 * binding offers to callers.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.rentalmotor.view.DateSelectView;

public abstract class HmRentalShowDateDialogBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and, being final, never changes
   * afterwards.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTopMonth;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvYhCount;

  @NonNull
  public final DateSelectView viewDate;

  @NonNull
  public final FrameLayout viewStateContainer;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is the number of
   * observable fields to track and is handed unchanged to ViewDataBinding.
   */
  protected HmRentalShowDateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvDays,
      TextView tvTopMonth,
      TextView tvTotalPrice,
      TextView tvYhCount,
      DateSelectView viewDate,
      FrameLayout viewStateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDays = tvDays;
    this.tvTopMonth = tvTopMonth;
    this.tvTotalPrice = tvTotalPrice;
    this.tvYhCount = tvYhCount;
    this.viewDate = viewDate;
    this.viewStateContainer = viewStateContainer;
  }

  @NonNull
  public static HmRentalShowDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmRentalShowDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmRentalShowDateDialogBinding>inflateInternal(inflater, R.layout.hm_rental_show_date_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HmRentalShowDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmRentalShowDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmRentalShowDateDialogBinding>inflateInternal(inflater, R.layout.hm_rental_show_date_dialog, null, false, component);
  }

  /**
   * The cast assumes the view is the root of a tree inflated from hm_rental_show_date_dialog.
   */
  public static HmRentalShowDateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmRentalShowDateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmRentalShowDateDialogBinding)bind(component, view, R.layout.hm_rental_show_date_dialog);
  }
}
