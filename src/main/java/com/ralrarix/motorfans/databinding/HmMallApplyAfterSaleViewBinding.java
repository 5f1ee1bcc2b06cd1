/*
 * Declares the view handles and bindable variables of the hm_mall_apply_after_sale_view layout.
 * The constructor only stores views, and every variable starts null. Each variable has a concrete
 * getter that returns its m-field and an abstract setter, so storing a value and scheduling a
 * rebind fall to the subclass. Callers create the binding through inflate or bind, which reach
 * ViewDataBinding.inflateInternal or bind with this layout id. They then supply the variables,
 * including an AfterSaleApplyClickListener, through the setters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.self.aftersale.AfterSaleApplyClickListener;

/**
 * Abstract because every variable setter is left to a subclass.
 */
public abstract class HmMallApplyAfterSaleViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final ImageView exchangeMore;

  @NonNull
  public final RelativeLayout layoutAddressDetail;

  @NonNull
  public final LinearLayoutCompat layoutAddressTip;

  @NonNull
  public final RelativeLayout layoutCount;

  @NonNull
  public final FrameLayout layoutEdit;

  @NonNull
  public final FrameLayout layoutEnergy;

  @NonNull
  public final LinearLayout layoutExchange;

  @NonNull
  public final FrameLayout layoutMoney;

  @NonNull
  public final FrameLayout layoutReason;

  @NonNull
  public final FrameLayout layoutType;

  /**
   * Exposed as a plain RecyclerView with nothing set on it here.
   */
  @NonNull
  public final RecyclerView recyclerMedia;

  @NonNull
  public final TextView ruleBtn;

  @NonNull
  public final AppCompatTextView textGoodName;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * typeLine1 to typeLine4 are exposed as plain View, so only View methods such as visibility are
   * available without a cast.
   */
  @NonNull
  public final View typeLine1;

  @NonNull
  public final View typeLine2;

  @NonNull
  public final View typeLine3;

  @NonNull
  public final View typeLine4;

  /**
   * Integer rather than int, so it is null until set and a getter caller must handle that before
   * unboxing.
   */
  @Bindable
  public Integer mAddRes;

  @Bindable
  public String mContentCount;

  /**
   * CharSequence lets styled text such as a SpannableString be passed, unlike the String
   * variables.
   */
  @Bindable
  public CharSequence mCountTitle;

  @Bindable
  public String mEnergyPrice;

  @Bindable
  public String mGoodMaxCount;

  @Bindable
  public String mGoodName;

  @Bindable
  public String mGoodPic;

  @Bindable
  public String mGoodSkuName;

  /**
   * Stays referenced by the binding until replaced, so its lifetime follows the binding's.
   */
  @Bindable
  public AfterSaleApplyClickListener mListener;

  @Bindable
  public String mReasonName;

  @Bindable
  public CharSequence mReasonTitle;

  @Bindable
  public Integer mReduceRes;

  /**
   * Counts and prices are Strings, so any formatting or arithmetic happens before they are set.
   */
  @Bindable
  public String mSelectCount;

  @Bindable
  public String mTotalPrice;

  @Bindable
  public String mTypeName;

  @Bindable
  public CharSequence mTypeTitle;

  @Bindable
  public String mUserAddress;

  @Bindable
  public String mUserNamePhone;

  /**
   * Stores the views only; _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  public HmMallApplyAfterSaleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editContent, ImageView exchangeMore,
      RelativeLayout layoutAddressDetail, LinearLayoutCompat layoutAddressTip,
      RelativeLayout layoutCount, FrameLayout layoutEdit, FrameLayout layoutEnergy,
      LinearLayout layoutExchange, FrameLayout layoutMoney, FrameLayout layoutReason,
      FrameLayout layoutType, RecyclerView recyclerMedia, TextView ruleBtn,
      AppCompatTextView textGoodName, AppCompatTextView tvCount, TextView tvExchange,
      AppCompatTextView tvUserName, View typeLine1, View typeLine2, View typeLine3, View typeLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.exchangeMore = exchangeMore;
    this.layoutAddressDetail = layoutAddressDetail;
    this.layoutAddressTip = layoutAddressTip;
    this.layoutCount = layoutCount;
    this.layoutEdit = layoutEdit;
    this.layoutEnergy = layoutEnergy;
    this.layoutExchange = layoutExchange;
    this.layoutMoney = layoutMoney;
    this.layoutReason = layoutReason;
    this.layoutType = layoutType;
    this.recyclerMedia = recyclerMedia;
    this.ruleBtn = ruleBtn;
    this.textGoodName = textGoodName;
    this.tvCount = tvCount;
    this.tvExchange = tvExchange;
    this.tvUserName = tvUserName;
    this.typeLine1 = typeLine1;
    this.typeLine2 = typeLine2;
    this.typeLine3 = typeLine3;
    this.typeLine4 = typeLine4;
  }

  /**
   * Abstract, so what a call does depends on the subclass, while getAddRes only reads mAddRes; a
   * direct write to the public field changes the getter result without calling any setter.
   */
  public abstract void setAddRes(@Nullable Integer addRes);

  /**
   * Returns the field with no default, so the result is null until a value is stored.
   */
  @Nullable
  public Integer getAddRes() {
    return mAddRes;
  }

  public abstract void setContentCount(@Nullable String contentCount);

  @Nullable
  public String getContentCount() {
    return mContentCount;
  }

  public abstract void setCountTitle(@Nullable CharSequence countTitle);

  @Nullable
  public CharSequence getCountTitle() {
    return mCountTitle;
  }

  public abstract void setEnergyPrice(@Nullable String energyPrice);

  @Nullable
  public String getEnergyPrice() {
    return mEnergyPrice;
  }

  public abstract void setGoodMaxCount(@Nullable String goodMaxCount);

  @Nullable
  public String getGoodMaxCount() {
    return mGoodMaxCount;
  }

  public abstract void setGoodName(@Nullable String goodName);

  @Nullable
  public String getGoodName() {
    return mGoodName;
  }

  public abstract void setGoodPic(@Nullable String goodPic);

  @Nullable
  public String getGoodPic() {
    return mGoodPic;
  }

  public abstract void setGoodSkuName(@Nullable String goodSkuName);

  @Nullable
  public String getGoodSkuName() {
    return mGoodSkuName;
  }

  /**
   * There is no default listener, so getListener returns null until one is set.
   */
  public abstract void setListener(@Nullable AfterSaleApplyClickListener listener);

  @Nullable
  public AfterSaleApplyClickListener getListener() {
    return mListener;
  }

  public abstract void setReasonName(@Nullable String reasonName);

  @Nullable
  public String getReasonName() {
    return mReasonName;
  }

  public abstract void setReasonTitle(@Nullable CharSequence reasonTitle);

  @Nullable
  public CharSequence getReasonTitle() {
    return mReasonTitle;
  }

  public abstract void setReduceRes(@Nullable Integer reduceRes);

  @Nullable
  public Integer getReduceRes() {
    return mReduceRes;
  }

  /**
   * Takes a String, so a numeric count must be converted before the call, e.g. 3 as "3".
   */
  public abstract void setSelectCount(@Nullable String selectCount);

  @Nullable
  public String getSelectCount() {
    return mSelectCount;
  }

  public abstract void setTotalPrice(@Nullable String totalPrice);

  @Nullable
  public String getTotalPrice() {
    return mTotalPrice;
  }

  public abstract void setTypeName(@Nullable String typeName);

  @Nullable
  public String getTypeName() {
    return mTypeName;
  }

  public abstract void setTypeTitle(@Nullable CharSequence typeTitle);

  @Nullable
  public CharSequence getTypeTitle() {
    return mTypeTitle;
  }

  public abstract void setUserAddress(@Nullable String userAddress);

  @Nullable
  public String getUserAddress() {
    return mUserAddress;
  }

  public abstract void setUserNamePhone(@Nullable String userNamePhone);

  @Nullable
  public String getUserNamePhone() {
    return mUserNamePhone;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static HmMallApplyAfterSaleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmMallApplyAfterSaleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmMallApplyAfterSaleViewBinding>inflateInternal(inflater, R.layout.hm_mall_apply_after_sale_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to place the root view.
   */
  @NonNull
  public static HmMallApplyAfterSaleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmMallApplyAfterSaleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmMallApplyAfterSaleViewBinding>inflateInternal(inflater, R.layout.hm_mall_apply_after_sale_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static HmMallApplyAfterSaleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmMallApplyAfterSaleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must come from this layout.
    return (HmMallApplyAfterSaleViewBinding)bind(component, view, R.layout.hm_mall_apply_after_sale_view);
  }
}
