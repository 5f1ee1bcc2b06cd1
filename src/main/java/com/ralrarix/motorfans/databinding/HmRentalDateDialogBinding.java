/*
 * Gives typed access to the seventeen id-carrying views of the hm_rental_date_dialog layout. These
 * include start and end text views, two WheelPicker wheels, a DateSelectView, and close and save
 * views typed only as View. The static inflate and bind factories pair a default-component
 * overload with a deprecated one. The deprecated one passes R.layout.hm_rental_date_dialog to
 * ViewDataBinding, which builds the concrete subclass and fills every field through the protected
 * constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.rentalmotor.view.DateSelectView;

public abstract class HmRentalDateDialogBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dateIvClose;

  /**
   * Also typed as plain View, whatever class the layout uses for it.
   */
  @NonNull
  public final View dateTextSave;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final TextView tvAllDay;

  @NonNull
  public final TextView tvAllDayBottom;

  @NonNull
  public final TextView tvAllDayBottomTrue;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTopMonth;

  @NonNull
  public final View viewCenter;

  /**
   * DateSelectView comes from the app's rentalmotor module, so the layout depends on that class
   * being present.
   */
  @NonNull
  public final DateSelectView viewDate;

  @NonNull
  public final FrameLayout viewStateContainer;

  /**
   * WheelPicker comes from the com.aigestudio.wheelpicker library, and wheelStart uses the same
   * type.
   */
  @NonNull
  public final WheelPicker wheelEnd;

  @NonNull
  public final WheelPicker wheelStart;

  /**
   * A subclass must pass the seventeen views in parameter order, because each is stored in the
   * field of the same name.
   */
  protected HmRentalDateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dateIvClose,
      View dateTextSave,
      RelativeLayout rlCenter,
      TextView tvAllDay,
      TextView tvAllDayBottom,
      TextView tvAllDayBottomTrue,
      TextView tvEndDate,
      TextView tvEndTime,
      TextView tvStartDate,
      TextView tvStartTime,
      TextView tvSure,
      TextView tvTopMonth,
      View viewCenter,
      DateSelectView viewDate,
      FrameLayout viewStateContainer,
      WheelPicker wheelEnd,
      WheelPicker wheelStart) {
    // The base class records the component and root before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateIvClose = dateIvClose;
    this.dateTextSave = dateTextSave;
    this.rlCenter = rlCenter;
    this.tvAllDay = tvAllDay;
    this.tvAllDayBottom = tvAllDayBottom;
    this.tvAllDayBottomTrue = tvAllDayBottomTrue;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
    this.tvTopMonth = tvTopMonth;
    this.viewCenter = viewCenter;
    this.viewDate = viewDate;
    this.viewStateContainer = viewStateContainer;
    this.wheelEnd = wheelEnd;
    this.wheelStart = wheelStart;
  }

  @NonNull
  public static HmRentalDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmRentalDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.hm_rental_date_dialog and returns its binding, typed as
    // this class.
    return ViewDataBinding.<HmRentalDateDialogBinding>inflateInternal(inflater, R.layout.hm_rental_date_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HmRentalDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmRentalDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree.
    return ViewDataBinding.<HmRentalDateDialogBinding>inflateInternal(inflater, R.layout.hm_rental_date_dialog, null, false, component);
  }

  public static HmRentalDateDialogBinding bind(@NonNull View view) {
    // The view must already be the root of hm_rental_date_dialog; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmRentalDateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding resolved from the layout id to this type.
    return (HmRentalDateDialogBinding)bind(component, view, R.layout.hm_rental_date_dialog);
  }
}
