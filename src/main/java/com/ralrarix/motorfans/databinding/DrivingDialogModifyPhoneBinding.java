/*
 * Holds typed handles to the ten views of the driving_dialog_modify_phone layout, which has two
 * edit fields, several text views, an image, a frame, a linear layout and one plain View. Static
 * factories create the binding by inflating that layout or by wrapping a root that already exists.
 * The factories without a component argument pass DataBindingUtil's default component to their
 * deprecated twins, which give the layout id to ViewDataBinding to build the concrete subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Abstract, and filled only through the protected constructor that the subclass calls.
 */
public abstract class DrivingDialogModifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindPhoneDialogBtnGetcode;

  @NonNull
  public final EditText bindPhoneDialogEtCode;

  @NonNull
  public final EditText bindPhoneDialogEtPhone;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView vBtnTV;

  @NonNull
  public final LinearLayout vRadioLL;

  @NonNull
  public final FrameLayout vRightCloseIV;

  @NonNull
  public final ImageView vSelectIV;

  /**
   * Typed as a plain View, so only methods of View are available on it without a cast.
   */
  @NonNull
  public final View vShadowView;

  @NonNull
  public final TextView vTitleTV;

  /**
   * The ten view arguments match the field order, and the subclass passes 0 observable fields.
   */
  protected DrivingDialogModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindPhoneDialogBtnGetcode,
      EditText bindPhoneDialogEtCode,
      EditText bindPhoneDialogEtPhone,
      TextView privacyText,
      TextView vBtnTV,
      LinearLayout vRadioLL,
      FrameLayout vRightCloseIV,
      ImageView vSelectIV,
      View vShadowView,
      TextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPhoneDialogBtnGetcode = bindPhoneDialogBtnGetcode;
    this.bindPhoneDialogEtCode = bindPhoneDialogEtCode;
    this.bindPhoneDialogEtPhone = bindPhoneDialogEtPhone;
    this.privacyText = privacyText;
    this.vBtnTV = vBtnTV;
    this.vRadioLL = vRadioLL;
    this.vRightCloseIV = vRightCloseIV;
    this.vSelectIV = vSelectIV;
    this.vShadowView = vShadowView;
    this.vTitleTV = vTitleTV;
  }

  /**
   * Supplying a parent with attachToRoot false resolves the root's layout params without adding it
   * to the parent.
   */
  @NonNull
  public static DrivingDialogModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument variant below, both of which call
   * inflateInternal with this layout's id.
   */
  @Deprecated
  @NonNull
  public static DrivingDialogModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrivingDialogModifyPhoneBinding>inflateInternal(inflater, R.layout.driving_dialog_modify_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes on the root are not resolved until it is
   * attached.
   */
  @NonNull
  public static DrivingDialogModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The null parent and false attachment match the single-argument overload above.
   */
  @Deprecated
  @NonNull
  public static DrivingDialogModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrivingDialogModifyPhoneBinding>inflateInternal(inflater, R.layout.driving_dialog_modify_phone, null, false, component);
  }

  /**
   * The view passed in must be the root of a driving_dialog_modify_phone inflation.
   */
  public static DrivingDialogModifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the generic bind, whose class is fixed by the layout id.
   */
  @Deprecated
  public static DrivingDialogModifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrivingDialogModifyPhoneBinding)bind(component, view, R.layout.driving_dialog_modify_phone);
  }
}
