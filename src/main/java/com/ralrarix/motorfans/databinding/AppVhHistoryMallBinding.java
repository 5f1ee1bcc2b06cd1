/*
 * Defines the binding contract for layout app_vh_history_mall: twenty views reached by id and four
 * bindable variables. The variables are a HistoryMallItemInteract, a BuryPointContext, a
 * HistoryMallVO2 and a DataBindingViewHolder. Callers set the variables through the abstract
 * setters, which a concrete subclass implements, and read them back through the plain getters.
 * Instances come from the inflate and bind factories, which go through the data binding library
 * rather than through a public constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryMallItemInteract;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryMallVO2;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * All view fields are final and assigned once in the constructor. Only the four protected variable
 * fields can change after construction, and only through the setters.
 */
public abstract class AppVhHistoryMallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final TextView tvItemTips;

  @NonNull
  public final LinearLayout vContentLL;

  @NonNull
  public final LinearLayout vCouponLL;

  @NonNull
  public final LinearLayout vCouponPriceLL;

  @NonNull
  public final TextView vCouponPriceTV;

  @NonNull
  public final LinearLayout vCouponReturnLL;

  @NonNull
  public final LinearLayout vHintLL;

  @NonNull
  public final FrameLayout vIvFL;

  @NonNull
  public final ImageView vMallCollectIV;

  @NonNull
  public final TextView vMallItemEnergyTV;

  @NonNull
  public final TextView vMallItemEnergyTV1;

  @NonNull
  public final TextView vMallPriceTV;

  @NonNull
  public final TextView vMallSaleCntTV;

  @NonNull
  public final TextView vMallTitleTV;

  @NonNull
  public final LinearLayout vRemitAmountLL;

  @NonNull
  public final RelativeLayout vUnShelvesIvRL;

  @NonNull
  public final TextView vUnShelvesStatusTV;

  @NonNull
  public final FrameLayout vhCbFl;

  @NonNull
  public final CheckBox vhHistoryCb;

  @Bindable
  protected HistoryMallItemInteract mItemInteract;

  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected HistoryMallVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The twenty views must come in this exact order, matching the subclass's slot casts. A mismatch
   * would put a view in the wrong field or throw ClassCastException.
   */
  protected AppVhHistoryMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout parent,
      TextView tvItemTips,
      LinearLayout vContentLL,
      LinearLayout vCouponLL,
      LinearLayout vCouponPriceLL,
      TextView vCouponPriceTV,
      LinearLayout vCouponReturnLL,
      LinearLayout vHintLL,
      FrameLayout vIvFL,
      ImageView vMallCollectIV,
      TextView vMallItemEnergyTV,
      TextView vMallItemEnergyTV1,
      TextView vMallPriceTV,
      TextView vMallSaleCntTV,
      TextView vMallTitleTV,
      LinearLayout vRemitAmountLL,
      RelativeLayout vUnShelvesIvRL,
      TextView vUnShelvesStatusTV,
      FrameLayout vhCbFl,
      CheckBox vhHistoryCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.tvItemTips = tvItemTips;
    this.vContentLL = vContentLL;
    this.vCouponLL = vCouponLL;
    this.vCouponPriceLL = vCouponPriceLL;
    this.vCouponPriceTV = vCouponPriceTV;
    this.vCouponReturnLL = vCouponReturnLL;
    this.vHintLL = vHintLL;
    this.vIvFL = vIvFL;
    this.vMallCollectIV = vMallCollectIV;
    this.vMallItemEnergyTV = vMallItemEnergyTV;
    this.vMallItemEnergyTV1 = vMallItemEnergyTV1;
    this.vMallPriceTV = vMallPriceTV;
    this.vMallSaleCntTV = vMallSaleCntTV;
    this.vMallTitleTV = vMallTitleTV;
    this.vRemitAmountLL = vRemitAmountLL;
    this.vUnShelvesIvRL = vUnShelvesIvRL;
    this.vUnShelvesStatusTV = vUnShelvesStatusTV;
    this.vhCbFl = vhCbFl;
    this.vhHistoryCb = vhHistoryCb;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and whether a rebind is requested.
   * The getter below only reads mItemInteract.
   */
  public abstract void setItemInteract(@Nullable HistoryMallItemInteract itemInteract);

  /**
   * Reads the protected field directly, so it returns null until a setter has assigned a value.
   */
  @Nullable
  public HistoryMallItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * Takes a nullable BuryPointContext. The subclass stores it and getBp reads it back.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Sets the HistoryMallVO2 this item shows. getVo returns whatever this stored, or null if it was
   * never called.
   */
  public abstract void setVo(@Nullable HistoryMallVO2 vo);

  @Nullable
  public HistoryMallVO2 getVo() {
    return mVo;
  }

  /**
   * Accepts the DataBindingViewHolder that owns this binding, or null.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Passes the global default DataBindingComponent along, which is null if no default was ever
   * installed.
   */
  @NonNull
  public static AppVhHistoryMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.app_vh_history_mall under root, attaching it only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static AppVhHistoryMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhHistoryMallBinding>inflateInternal(inflater, R.layout.app_vh_history_mall, root, attachToRoot, component);
  }

  /**
   * Neither a parent nor attachment is used here, so the root element's layout parameters are
   * dropped during inflation.
   */
  @NonNull
  public static AppVhHistoryMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHistoryMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhHistoryMallBinding>inflateInternal(inflater, R.layout.app_vh_history_mall, null, false, component);
  }

  /**
   * Binds a view already inflated from app_vh_history_mall, going through bind(View, Object) with
   * the default component.
   */
  public static AppVhHistoryMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup uses R.layout.app_vh_history_mall, so the view must come from that layout for the
   * cast to hold.
   */
  @Deprecated
  public static AppVhHistoryMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhHistoryMallBinding)bind(component, view, R.layout.app_vh_history_mall);
  }
}
