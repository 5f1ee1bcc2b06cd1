/*
 * Declares the binding type for the app_vh_driving_detail_shop_info layout. It exposes six views
 * (a distance text, the phone, tag, VIP container and WeChat views, and a divider) plus three
 * bindable variables: an item interact that receives clicks, the holder and the value object. The
 * subclass supplies the views from its mapBindings array and implements the setters. The static
 * inflate and bind helpers all end in inflateInternal or bind with this one layout id, using
 * DataBindingUtil.getDefaultComponent() when none is passed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailShopInfoItemInteract;
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailShopInfoVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

/**
 * 驾校信息
 */
public abstract class AppVhDrivingDetailShopInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView vAgencyDistanceTV;

  @NonNull
  public final LinearLayout vPhoneLL;

  @NonNull
  public final TextView vTagTv;

  @NonNull
  public final LinearLayout vVipContainerLL;

  @NonNull
  public final LinearLayout vWeChatLL;

  @NonNull
  public final View vWechatDividerView;

  /**
   * The subclass click callbacks read this field at tap time, so replacing it changes where later
   * clicks go without rebinding any listener.
   */
  @Bindable
  public DrivingDetailShopInfoItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public DrivingDetailShopInfoVO2 mVo;

  /**
   * The argument order must match the slots the subclass passes in, which are 9, 7, 2, 10, 6 and
   * 11 of its bindings array; swapping two views of the same type would still compile but would
   * bind the wrong view.
   */
  public AppVhDrivingDetailShopInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView vAgencyDistanceTV, LinearLayout vPhoneLL, TextView vTagTv,
      LinearLayout vVipContainerLL, LinearLayout vWeChatLL, View vWechatDividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAgencyDistanceTV = vAgencyDistanceTV;
    this.vPhoneLL = vPhoneLL;
    this.vTagTv = vTagTv;
    this.vVipContainerLL = vVipContainerLL;
    this.vWeChatLL = vWeChatLL;
    this.vWechatDividerView = vWechatDividerView;
  }

  public abstract void setItemInteract(
      @Nullable DrivingDetailShopInfoItemInteract itemInteract);

  @Nullable
  public DrivingDetailShopInfoItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable DrivingDetailShopInfoVO2 vo);

  @Nullable
  public DrivingDetailShopInfoVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhDrivingDetailShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so only the deprecated overloads and bind carry
    // the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhDrivingDetailShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDrivingDetailShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDrivingDetailShopInfoBinding>inflateInternal(inflater, R.layout.app_vh_driving_detail_shop_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhDrivingDetailShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller adds the returned root to its container.
    return ViewDataBinding.<AppVhDrivingDetailShopInfoBinding>inflateInternal(inflater, R.layout.app_vh_driving_detail_shop_info, null, false, component);
  }

  public static AppVhDrivingDetailShopInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDrivingDetailShopInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (AppVhDrivingDetailShopInfoBinding)bind(component, view, R.layout.app_vh_driving_detail_shop_info);
  }
}
