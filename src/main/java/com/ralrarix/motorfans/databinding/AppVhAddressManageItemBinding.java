/*
 * Abstract binding for the address-manage list item: it holds the four views the layout exposes by
 * id and three bindable variables, while AppVhAddressManageItemBindingImpl supplies the setters
 * that record a change and schedule a rebind. Callers get an instance through an inflate or bind
 * overload, and each one resolves to R.layout.app_vh_address_manage_item. The getters only return
 * the last value stored, which is null until a setter or a direct field write runs.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.address.AddressManageItemItemInteract;
import com.ralrarix.motorfans.modules.mine.address.AddressManageItemVO2;

public abstract class AppVhAddressManageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressDetails;

  @NonNull
  public final FrameLayout parents;

  @NonNull
  public final LinearLayout right;

  /**
   * Public so the subclass setter can assign it together with its dirty bit. Writing the field
   * directly skips that bit, so no rebind follows.
   */
  @Bindable
  public AddressManageItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public AddressManageItemVO2 mVo;

  /**
   * Receives views the subclass has already located in the inflated tree. The int is the count of
   * observable local fields, and the subclass passes zero.
   */
  public AppVhAddressManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView addressDetails, FrameLayout parents, LinearLayout right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressDetails = addressDetails;
    this.parents = parents;
    this.right = right;
  }

  public abstract void setItemInteract(@Nullable AddressManageItemItemInteract itemInteract);

  @Nullable
  public AddressManageItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * The subclass decides whether a new holder causes a rebind. The Impl here only marks a dirty
   * bit that executeBindings does not test.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AddressManageItemVO2 vo);

  @Nullable
  public AddressManageItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAddressManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent, so the root view's layout parameters
    // are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhAddressManageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, which is the usual choice inside a list adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhAddressManageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAddressManageItemBinding>inflateInternal(inflater, R.layout.app_vh_address_manage_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhAddressManageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppVhAddressManageItemBinding>inflateInternal(inflater, R.layout.app_vh_address_manage_item, null, false, component);
  }

  public static AppVhAddressManageItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAddressManageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhAddressManageItemBinding)bind(component, view, R.layout.app_vh_address_manage_item);
  }
}
