/*
 * Declares the typed view binding for the app_vh_m_rental_agency layout. It exposes nine views,
 * among them a nested RecyclerView, and holds four bindable variables: the interaction handler,
 * the agency value object, the view holder and a Boolean flag named showAction. Every inflate and
 * bind overload resolves to the same layout resource; the overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent(). A concrete subclass implements all four
 * setters, and the getters here just return the stored fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.rentalmotor.vh.MRentalAgencyItemInteract;
import com.ralrarix.motorfans.modules.rentalmotor.vh.MRentalAgencyVO2;

public abstract class AppVhMRentalAgencyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llTag;

  /**
   * A list nested inside this row, held alongside the plain text and image views.
   */
  @NonNull
  public final RecyclerView recyclerMotor;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvWechat;

  @Bindable
  protected MRentalAgencyItemInteract mItemInteract;

  @Bindable
  protected MRentalAgencyVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Boxed rather than primitive, so it has three states: null before anything assigns it, true and
   * false.
   */
  @Bindable
  protected Boolean mShowAction;

  /**
   * Stores the nine views in the order of the parameter list; the fields are final, so they stay
   * fixed for the binding's lifetime.
   */
  protected AppVhMRentalAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnGroup,
      ImageView ivLogo,
      LinearLayout llTag,
      RecyclerView recyclerMotor,
      TextView tvAddress,
      TextView tvDistance,
      TextView tvPhone,
      TextView tvShopName,
      TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGroup = btnGroup;
    this.ivLogo = ivLogo;
    this.llTag = llTag;
    this.recyclerMotor = recyclerMotor;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvPhone = tvPhone;
    this.tvShopName = tvShopName;
    this.tvWechat = tvWechat;
  }

  public abstract void setItemInteract(@Nullable MRentalAgencyItemInteract itemInteract);

  @Nullable
  public MRentalAgencyItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MRentalAgencyVO2 vo);

  @Nullable
  public MRentalAgencyVO2 getVo() {
    // Null until a subclass setter has assigned mVo.
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setShowAction(@Nullable Boolean showAction);

  @Nullable
  public Boolean getShowAction() {
    // May return null, and unboxing that null into a primitive boolean throws a
    // NullPointerException, so callers should compare against Boolean.TRUE or check for null
    // first.
    return mShowAction;
  }

  @NonNull
  public static AppVhMRentalAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component, then continues in the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMRentalAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMRentalAgencyBinding>inflateInternal(inflater, R.layout.app_vh_m_rental_agency, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMRentalAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMRentalAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to attach the
    // returned root view.
    return ViewDataBinding.<AppVhMRentalAgencyBinding>inflateInternal(inflater, R.layout.app_vh_m_rental_agency, null, false, component);
  }

  public static AppVhMRentalAgencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMRentalAgencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view under this layout id, then casts the
    // result to this type.
    return (AppVhMRentalAgencyBinding)bind(component, view, R.layout.app_vh_m_rental_agency);
  }
}
