/*
 * Declares the view references and bindable variables for the motor ad feed row, plus static
 * factories. The factories either inflate the app_vh_ad_feed_motor layout or attach to a view
 * already inflated from it. Subclasses implement the three setters, and the getters return
 * whatever a setter last stored. Every factory routes to ViewDataBinding's inflateInternal or bind
 * with the same layout id. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.business.ad.vh.AdFeedMotorItemInteract;
import com.ralrarix.motorfans.business.ad.vh.AdFeedMotorVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.view.AdTagView;

public abstract class AppVhAdFeedMotorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceDesc;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final AdTagView tvCarBadge;

  @NonNull
  public final TextView tvQi;

  @NonNull
  public final TextView tvTag;

  /**
   * Written by the subclass setters; the subclass click handling reads these fields when a tap
   * happens, so they must hold the row's current values.
   */
  @Bindable
  protected AdFeedMotorItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AdFeedMotorVO2 mVo;

  public AppVhAdFeedMotorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPic, TextView textPrice, TextView textPriceDesc, TextView tvBuy,
      AdTagView tvCarBadge, TextView tvQi, TextView tvTag) {
    // The implementation passes 0 local fields, since the row observes no observable objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.flPic = flPic;
    this.textPrice = textPrice;
    this.textPriceDesc = textPriceDesc;
    this.tvBuy = tvBuy;
    this.tvCarBadge = tvCarBadge;
    this.tvQi = tvQi;
    this.tvTag = tvTag;
  }

  public abstract void setItemInteract(@Nullable AdFeedMotorItemInteract itemInteract);

  @Nullable
  public AdFeedMotorItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AdFeedMotorVO2 vo);

  @Nullable
  public AdFeedMotorVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAdFeedMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is only used for layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhAdFeedMotorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhAdFeedMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a container.
    return ViewDataBinding.<AppVhAdFeedMotorBinding>inflateInternal(inflater, R.layout.app_vh_ad_feed_motor, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhAdFeedMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAdFeedMotorBinding>inflateInternal(inflater, R.layout.app_vh_ad_feed_motor, root, attachToRoot, component);
  }

  /**
   * The view must come from app_vh_ad_feed_motor; bind looks up the binding class for that layout
   * id.
   */
  public static AppVhAdFeedMotorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAdFeedMotorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (AppVhAdFeedMotorBinding)bind(component, view, R.layout.app_vh_ad_feed_motor);
  }
}
