/*
 * Declares the binding for app_vh_promoter_name_msg_item. It exposes the layout's CircleImageView
 * as promoterAvatar and two TextViews as promoterName and sendMsgBtn, with a single bindable vo
 * whose setter subclasses implement. The static inflate and bind overloads all hand
 * R.layout.app_vh_promoter_name_msg_item to ViewDataBinding, and the short ones use
 * DataBindingUtil's default component.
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
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.zone.ride.PromoterNameMsgItemVO2;

public abstract class AppVhPromoterNameMsgItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView promoterAvatar;

  @NonNull
  public final TextView promoterName;

  @NonNull
  public final TextView sendMsgBtn;

  @Bindable
  protected PromoterNameMsgItemVO2 mVo;

  /**
   * The three view references come from the subclass's lookup and never change after construction.
   */
  protected AppVhPromoterNameMsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView promoterAvatar, TextView promoterName, TextView sendMsgBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoterAvatar = promoterAvatar;
    this.promoterName = promoterName;
    this.sendMsgBtn = sendMsgBtn;
  }

  /**
   * Abstract; the getter returns the last vo stored, or null before the first set.
   */
  public abstract void setVo(@Nullable PromoterNameMsgItemVO2 vo);

  @Nullable
  public PromoterNameMsgItemVO2 getVo() {
    return mVo;
  }

  /**
   * root gives layout params, and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static AppVhPromoterNameMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhPromoterNameMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhPromoterNameMsgItemBinding>inflateInternal(inflater, R.layout.app_vh_promoter_name_msg_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhPromoterNameMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent: the returned row is detached and has no layout params yet.
   */
  @Deprecated
  @NonNull
  public static AppVhPromoterNameMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhPromoterNameMsgItemBinding>inflateInternal(inflater, R.layout.app_vh_promoter_name_msg_item, null, false, component);
  }

  public static AppVhPromoterNameMsgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general binding returned for this layout id to this type.
   */
  @Deprecated
  public static AppVhPromoterNameMsgItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhPromoterNameMsgItemBinding)bind(component, view, R.layout.app_vh_promoter_name_msg_item);
  }
}
