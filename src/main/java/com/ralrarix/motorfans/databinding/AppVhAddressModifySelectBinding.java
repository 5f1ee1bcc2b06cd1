/*
 * Abstract binding for the address-modify select list item: it exposes the two address texts, the
 * parents frame and the select icon, plus three bindable variables. Their setters are implemented
 * by AppVhAddressModifySelectBindingImpl. Each inflate and bind overload resolves to
 * R.layout.app_vh_address_modify_select, using either DataBindingUtil's default component or one
 * the caller passes.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.address.AddressModifySelectItemInteract;
import com.ralrarix.motorfans.modules.mine.address.AddressModifySelectItemVO2;

public abstract class AppVhAddressModifySelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressDetails;

  @NonNull
  public final FrameLayout parents;

  @NonNull
  public final ImageView selectBtn;

  /**
   * Public so the subclass setter can assign it. A direct write bypasses the dirty bit, so no
   * rebind follows.
   */
  @Bindable
  public AddressModifySelectItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public AddressModifySelectItemVO2 mVo;

  /**
   * Views arrive already located by the subclass. The int is the observable local field count,
   * which the subclass passes as zero.
   */
  public AppVhAddressModifySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView addressDetails, FrameLayout parents, ImageView selectBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressDetails = addressDetails;
    this.parents = parents;
    this.selectBtn = selectBtn;
  }

  public abstract void setItemInteract(@Nullable AddressModifySelectItemInteract itemInteract);

  @Nullable
  public AddressModifySelectItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * The subclass only stores the holder here, so a new holder schedules no rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AddressModifySelectItemVO2 vo);

  @Nullable
  public AddressModifySelectItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAddressModifySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the root's layout parameters are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhAddressModifySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhAddressModifySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAddressModifySelectBinding>inflateInternal(inflater, R.layout.app_vh_address_modify_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhAddressModifySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppVhAddressModifySelectBinding>inflateInternal(inflater, R.layout.app_vh_address_modify_select, null, false, component);
  }

  public static AppVhAddressModifySelectBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAddressModifySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhAddressModifySelectBinding)bind(component, view, R.layout.app_vh_address_modify_select);
  }
}
