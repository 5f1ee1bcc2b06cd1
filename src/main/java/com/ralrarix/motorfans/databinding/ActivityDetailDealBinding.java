/*
 * Gives typed access to the deal detail layout through fifteen final view fields. They include
 * title and price TextViews, two ImageViews, a RecyclerView, and ConstraintLayout, RelativeLayout,
 * LinearLayout and FrameLayout containers. The views arrive already cast through the protected
 * constructor, and the concrete binding follows that constructor's parameter order. The static
 * factories inflate R.layout.activity_detail_deal or bind an existing root. They use
 * DataBindingUtil's default component when the caller passes none.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityDetailDealBinding extends ViewDataBinding {
  @NonNull
  public final TextView bar4TvTilte;

  @NonNull
  public final ImageView ivCusBack;

  @NonNull
  public final TextView vAskPriceTV;

  @NonNull
  public final ConstraintLayout vBottomPriceCL;

  @NonNull
  public final RelativeLayout vBottomPriceRL;

  @NonNull
  public final FrameLayout vContentFL;

  @NonNull
  public final ImageView vDealPublishIV;

  @NonNull
  public final LinearLayout vDropLL;

  @NonNull
  public final TextView vDropPriceTV;

  @NonNull
  public final LinearLayout vEmptyBottomLL;

  @NonNull
  public final TextView vMinPriceTV;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final TextView vTitleCarNameTV;

  @NonNull
  public final RelativeLayout vTitleRL;

  @NonNull
  public final LinearLayout vTopContentLL;

  /**
   * The concrete binding fixes this order by passing bindings[1] to bindings[15] in the same
   * sequence. Several parameters share a type, such as the five TextViews, so swapping two of them
   * would still compile but would assign the wrong view.
   */
  protected ActivityDetailDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bar4TvTilte,
      ImageView ivCusBack,
      TextView vAskPriceTV,
      ConstraintLayout vBottomPriceCL,
      RelativeLayout vBottomPriceRL,
      FrameLayout vContentFL,
      ImageView vDealPublishIV,
      LinearLayout vDropLL,
      TextView vDropPriceTV,
      LinearLayout vEmptyBottomLL,
      TextView vMinPriceTV,
      RecyclerView vRecyclerView,
      TextView vTitleCarNameTV,
      RelativeLayout vTitleRL,
      LinearLayout vTopContentLL) {
    // The base constructor receives _localFieldCount for its observed-field storage before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar4TvTilte = bar4TvTilte;
    this.ivCusBack = ivCusBack;
    this.vAskPriceTV = vAskPriceTV;
    this.vBottomPriceCL = vBottomPriceCL;
    this.vBottomPriceRL = vBottomPriceRL;
    this.vContentFL = vContentFL;
    this.vDealPublishIV = vDealPublishIV;
    this.vDropLL = vDropLL;
    this.vDropPriceTV = vDropPriceTV;
    this.vEmptyBottomLL = vEmptyBottomLL;
    this.vMinPriceTV = vMinPriceTV;
    this.vRecyclerView = vRecyclerView;
    this.vTitleCarNameTV = vTitleCarNameTV;
    this.vTitleRL = vTitleRL;
    this.vTopContentLL = vTopContentLL;
  }

  @NonNull
  public static ActivityDetailDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailDealBinding>inflateInternal(inflater, R.layout.activity_detail_deal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned view stands alone and the
    // caller has to attach it.
    return ViewDataBinding.<ActivityDetailDealBinding>inflateInternal(inflater, R.layout.activity_detail_deal, null, false, component);
  }

  public static ActivityDetailDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailDealBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (ActivityDetailDealBinding)bind(component, view, R.layout.activity_detail_deal);
  }
}
