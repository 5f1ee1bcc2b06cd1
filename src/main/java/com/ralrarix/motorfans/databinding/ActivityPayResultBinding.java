/*
 * Binds the activity_pay_result layout, exposing twelve view references plus two bindable values:
 * a motor name string and a SelfMallConfirmOrderData object. The getters return the protected
 * fields directly. The setters are abstract, so storing a value and updating the views is left to
 * a concrete subclass. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and pass R.layout.activity_pay_result on to
 * ViewDataBinding. Those with a component go straight to inflateInternal or bind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderData;

import com.youth.banner.Banner;

public abstract class ActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView backMain;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView bannerLayout;

  @NonNull
  public final TextView detailBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final TextView vTitleTV;

  @Bindable
  protected String mMotorName;

  /**
   * getSelfMallConfirmOrderData returns this reference with no null check, so callers must be
   * ready for null.
   */
  @Bindable
  protected SelfMallConfirmOrderData mSelfMallConfirmOrderData;

  /**
   * The views arrive in the same alphabetical order as the fields. Several parameters share a
   * type: five are TextViews and two are ImageViews. Swapping two of the same type would compile
   * but point the fields at the wrong views.
   */
  protected ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backMain,
      Banner banner,
      CardView bannerLayout,
      TextView detailBtn,
      ImageView icon,
      RecyclerView list,
      TextView price,
      LinearLayout recommendLayout,
      RelativeLayout titleBar,
      TextView tvRecommend,
      ImageView vBackIV,
      TextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backMain = backMain;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.detailBtn = detailBtn;
    this.icon = icon;
    this.list = list;
    this.price = price;
    this.recommendLayout = recommendLayout;
    this.titleBar = titleBar;
    this.tvRecommend = tvRecommend;
    this.vBackIV = vBackIV;
    this.vTitleTV = vTitleTV;
  }

  /**
   * This is abstract, so what a new name does to the views depends on the subclass. The annotation
   * allows null.
   */
  public abstract void setMotorName(@Nullable String motorName);

  @Nullable
  public String getMotorName() {
    return mMotorName;
  }

  /**
   * The order data may be null. Any view update that follows from it is up to the implementing
   * subclass.
   */
  public abstract void setSelfMallConfirmOrderData(@Nullable SelfMallConfirmOrderData selfMallConfirmOrderData);

  @Nullable
  public SelfMallConfirmOrderData getSelfMallConfirmOrderData() {
    return mSelfMallConfirmOrderData;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root may be null and
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is returned detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, null, false, component);
  }

  public static ActivityPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for view was made for R.layout.activity_pay_result.
    return (ActivityPayResultBinding)bind(component, view, R.layout.activity_pay_result);
  }
}
