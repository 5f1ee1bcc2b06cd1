/*
 * Exposes the views of the activity_license_business_details layout as public final fields. It
 * also offers static factories that either inflate that layout or bind a view that was already
 * inflated from it. A concrete subclass finds the views and hands them in through the protected
 * constructor, which only stores them. Every inflate and bind overload ends in the base library's
 * inflateInternal or bind with this layout resource, and uses the default binding component from
 * DataBindingUtil when none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.zone.detail.license.LicenseText;
import com.ralrarix.motorfans.ui.widget.SelectImageLayout;

public abstract class ActivityLicenseBusinessDetailsBinding extends ViewDataBinding {
  /**
   * Each field is set once at construction and is never null. Its declared type must match the
   * view the layout gives that id.
   */
  @NonNull
  public final TextView address;

  /**
   * chat, images, phone and weChat are typed as plain View, so callers must cast them to reach any
   * widget-specific methods.
   */
  @NonNull
  public final View chat;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final View images;

  @NonNull
  public final SelectImageLayout img;

  @NonNull
  public final TextView licenseName;

  @NonNull
  public final LicenseText licenseTag;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView passReason;

  @NonNull
  public final TextView passTag;

  @NonNull
  public final View phone;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView reportBtn;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView sellType;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final LinearLayoutCompat userLayout;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final View weChat;

  @NonNull
  public final TextView wheelTag;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayoutCompat imgList;

  /**
   * Arguments arrive in the same order as the fields are declared, and many share a type. Swapping
   * address and licenseName, for example, would still compile but would wire each field to the
   * wrong view.
   */
  protected ActivityLicenseBusinessDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      View chat,
      LinearLayout editLayout,
      View images,
      SelectImageLayout img,
      TextView licenseName,
      LicenseText licenseTag,
      TextView name,
      TextView passReason,
      TextView passTag,
      View phone,
      TextView price,
      TextView reportBtn,
      TextView rightBtn,
      TextView sellType,
      ImageView userHead,
      LinearLayoutCompat userLayout,
      ImageView vBackIV,
      View weChat,
      TextView wheelTag,
      TextView content,
      LinearLayoutCompat imgList) {
    // _localFieldCount tells the base class how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.chat = chat;
    this.editLayout = editLayout;
    this.images = images;
    this.img = img;
    this.licenseName = licenseName;
    this.licenseTag = licenseTag;
    this.name = name;
    this.passReason = passReason;
    this.passTag = passTag;
    this.phone = phone;
    this.price = price;
    this.reportBtn = reportBtn;
    this.rightBtn = rightBtn;
    this.sellType = sellType;
    this.userHead = userHead;
    this.userLayout = userLayout;
    this.vBackIV = vBackIV;
    this.weChat = weChat;
    this.wheelTag = wheelTag;
    this.content = content;
    this.imgList = imgList;
  }

  /**
   * This overload passes the default component from DataBindingUtil, so behaviour depends on
   * whatever component was installed there.
   */
  @NonNull
  public static ActivityLicenseBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the inflated layout is added to root. If it is false, root only
   * supplies layout parameters for the new view, and a null root supplies none.
   */
  @Deprecated
  @NonNull
  public static ActivityLicenseBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLicenseBusinessDetailsBinding>inflateInternal(inflater, R.layout.activity_license_business_details, root, attachToRoot, component);
  }

  /**
   * This overload has no parent to attach to, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityLicenseBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLicenseBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the inflated tree gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityLicenseBusinessDetailsBinding>inflateInternal(inflater, R.layout.activity_license_business_details, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from this layout, using the default component, instead of
   * inflating a new tree.
   */
  public static ActivityLicenseBusinessDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLicenseBusinessDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by this layout resource, and its result is cast to this binding
    // type.
    return (ActivityLicenseBusinessDetailsBinding)bind(component, view, R.layout.activity_license_business_details);
  }
}
