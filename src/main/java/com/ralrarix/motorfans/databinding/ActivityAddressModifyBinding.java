/*
 * Gives typed access to nine views of the activity_address_modify layout, five of them TextViews,
 * plus static factories that inflate that layout or wrap one already inflated. Each factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_address_modify. The concrete subclass returned sets these final fields once,
 * so callers fill the name, phone and address texts and reach the list and buttons through them.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityAddressModifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressDetails;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final TextView modifyBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * Typed only as View, so callers need a cast to use anything past the View API.
   */
  @NonNull
  public final View province;

  @NonNull
  public final ImageView vBackIV;

  /**
   * Called only from a subclass; five TextView arguments sit side by side, so swapping any two
   * would still compile yet bind the wrong view.
   */
  protected ActivityAddressModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBtn,
      TextView address,
      TextView addressDetails,
      RecyclerView addressRv,
      TextView modifyBtn,
      TextView name,
      TextView phone,
      View province,
      ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.address = address;
    this.addressDetails = addressDetails;
    this.addressRv = addressRv;
    this.modifyBtn = modifyBtn;
    this.name = name;
    this.phone = phone;
    this.province = province;
    this.vBackIV = vBackIV;
  }

  @NonNull
  public static ActivityAddressModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(); with attachToRoot true the tree joins root,
    // otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated path that lets a caller pass its own binding component to inflateInternal.
    return ViewDataBinding.<ActivityAddressModifyBinding>inflateInternal(inflater, R.layout.activity_address_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressModifyBinding>inflateInternal(inflater, R.layout.activity_address_modify, null, false, component);
  }

  public static ActivityAddressModifyBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; the cast in the two-argument overload expects a
    // view inflated from activity_address_modify.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressModifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressModifyBinding)bind(component, view, R.layout.activity_address_modify);
  }
}
