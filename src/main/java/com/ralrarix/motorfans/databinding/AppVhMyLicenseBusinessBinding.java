/*
 * Base binding for a license listing row: it holds final references to nine views and three
 * bindable variables (interaction handler, view holder and value object). Subclasses supply the
 * setters, while the getters return the fields directly. The static factories either inflate the
 * app_vh_my_license_business layout or bind an already inflated view. Overloads without a
 * component fill in DataBindingUtil's default component and delegate. Every path ends in
 * inflateInternal or bind with that layout id, which produce the concrete binding registered for
 * it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.detail.license.LicenseText;
import com.ralrarix.motorfans.modules.zone.detail.license.MyLicenseBusinessItemInteract;
import com.ralrarix.motorfans.modules.zone.detail.license.MyLicenseBusinessVO2;

public abstract class AppVhMyLicenseBusinessBinding extends ViewDataBinding {
  @NonNull
  public final TextView edit;

  @NonNull
  public final LicenseText licenseTv;

  @NonNull
  public final TextView offShelf;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView publishAgain;

  @NonNull
  public final TextView sellType;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wheelTag;

  /**
   * Written by the subclass's setItemInteract and read back through getItemInteract; it may be
   * null.
   */
  @Bindable
  public MyLicenseBusinessItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * The row's data object; it is null until setVo is called.
   */
  @Bindable
  public MyLicenseBusinessVO2 mVo;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  public AppVhMyLicenseBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edit, LicenseText licenseTv, TextView offShelf, TextView price,
      TextView publishAgain, TextView sellType, TextView status, TextView title, TextView wheelTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.licenseTv = licenseTv;
    this.offShelf = offShelf;
    this.price = price;
    this.publishAgain = publishAgain;
    this.sellType = sellType;
    this.status = status;
    this.title = title;
    this.wheelTag = wheelTag;
  }

  /**
   * Abstract so the concrete class decides whether a new value marks bindings dirty and schedules
   * a rebind.
   */
  public abstract void setItemInteract(@Nullable MyLicenseBusinessItemInteract itemInteract);

  @Nullable
  public MyLicenseBusinessItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MyLicenseBusinessVO2 vo);

  @Nullable
  public MyLicenseBusinessVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMyLicenseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhMyLicenseBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMyLicenseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout into root as attachToRoot directs and returns the
    // binding created for it.
    return ViewDataBinding.<AppVhMyLicenseBusinessBinding>inflateInternal(inflater, R.layout.app_vh_my_license_business, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AppVhMyLicenseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false inflates a detached view that gets no layout params from
    // a parent.
    return ViewDataBinding.<AppVhMyLicenseBusinessBinding>inflateInternal(inflater, R.layout.app_vh_my_license_business, null, false, bindingComponent);
  }

  public static AppVhMyLicenseBusinessBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, such as one a view holder created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMyLicenseBusinessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of app_vh_my_license_business, because the
    // returned binding is the one made for that layout.
    return (AppVhMyLicenseBusinessBinding)bind(bindingComponent, view, R.layout.app_vh_my_license_business);
  }
}
