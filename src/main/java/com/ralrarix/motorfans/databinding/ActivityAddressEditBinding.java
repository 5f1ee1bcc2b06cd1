/*
 * Exposes fourteen typed view references for the activity_address_edit layout, among them three
 * AddressEditPopView instances, a SwitchCompat and a plain View, and offers static factories that
 * inflate that layout or wrap one already inflated. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_address_edit. The
 * returned object is the concrete subclass, whose constructor sets these final fields once;
 * addBtn2 is typed only as View, so callers must cast it to reach more than the View API.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mine.address.AddressEditPopView;

public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final View addBtn2;

  @NonNull
  public final EditText addressDetails;

  @NonNull
  public final EditText addressEt;

  /**
   * Typed as the app's AddressEditPopView, so the layout must declare that class for this id or
   * the subclass constructor fails on its cast; nameEtView and phoneEtView follow the same rule.
   */
  @NonNull
  public final AddressEditPopView addressEtView;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView locationBtn;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final AddressEditPopView nameEtView;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final AddressEditPopView phoneEtView;

  /**
   * SwitchCompat from AppCompat, so the layout must use that class rather than the platform Switch
   * for this id.
   */
  @NonNull
  public final SwitchCompat switchSource;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final TextView vTitleTV;

  /**
   * The fourteen views come in the same order as the fields; several share a type, so swapping two
   * EditText or TextView arguments would still compile yet bind the wrong view.
   */
  protected ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addBtn2,
      EditText addressDetails,
      EditText addressEt,
      AddressEditPopView addressEtView,
      TextView deleteBtn,
      TextView locationBtn,
      EditText nameEt,
      AddressEditPopView nameEtView,
      LinearLayout parent,
      EditText phoneEt,
      AddressEditPopView phoneEtView,
      SwitchCompat switchSource,
      ImageView vBackIV,
      TextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn2 = addBtn2;
    this.addressDetails = addressDetails;
    this.addressEt = addressEt;
    this.addressEtView = addressEtView;
    this.deleteBtn = deleteBtn;
    this.locationBtn = locationBtn;
    this.nameEt = nameEt;
    this.nameEtView = nameEtView;
    this.parent = parent;
    this.phoneEt = phoneEt;
    this.phoneEtView = phoneEtView;
    this.switchSource = switchSource;
    this.vBackIV = vBackIV;
    this.vTitleTV = vTitleTV;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(); with attachToRoot true the inflated tree
    // joins root, otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated path that lets a caller pass its own binding component to inflateInternal.
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, null, false, component);
  }

  public static ActivityAddressEditBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; the cast in the two-argument overload expects a
    // view inflated from activity_address_edit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressEditBinding)bind(component, view, R.layout.activity_address_edit);
  }
}
