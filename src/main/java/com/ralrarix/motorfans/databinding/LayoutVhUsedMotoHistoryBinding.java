/*
 * Declares the typed holder for a used-motorcycle history row in layout_vh_used_moto_history. It
 * exposes sixteen views with ids as public final fields, and four bindable variables: a
 * BuryPointContext, a UsedMotoHistoryItemInteract, a UsedMotoHistoryVO2 and the owning
 * DataBindingViewHolder. A concrete subclass maps the views, implements the abstract setters and
 * decides which setters trigger a rebind. Each getter returns the value last stored, or null.
 * Inflation and binding go through ViewDataBinding with this layout, using DataBindingUtil's
 * default component when none is passed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.history.widget.UsedMotoHistoryItemInteract;
import com.ralrarix.motorfans.modules.mine.history.widget.UsedMotoHistoryVO2;

import com.google.android.flexbox.FlexboxLayout;
import osp.leobert.android.tracker.BuryPointContext;

public abstract class LayoutVhUsedMotoHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout diqu;

  @NonNull
  public final TextView fabutime;

  @NonNull
  public final ImageView itemIvRecommend;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ordercarNewmoney;

  @NonNull
  public final TextView ordercarRen;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageView quanimg;

  @NonNull
  public final LinearLayout remainedMoneyLot;

  @NonNull
  public final TextView shangpaitime;

  /**
   * Declared as a Button rather than a plain view, so it can take click listeners and text
   * directly.
   */
  @NonNull
  public final Button sixoaimg;

  @NonNull
  public final LinearLayout time;

  @NonNull
  public final TextView tvCard;

  /**
   * Typed as a FlexboxLayout from the flexbox library, which wraps its children onto new lines.
   */
  @NonNull
  public final FlexboxLayout vTagRV;

  @NonNull
  public final FrameLayout vhCbFl;

  /**
   * Its checked state is not a bindable variable, so callers read and set it on the view itself.
   */
  @NonNull
  public final CheckBox vhHistoryCb;

  /**
   * Tracking context from the leobert tracker library; null until setBp is called.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * Typed as an interface rather than Object, so getItemInteract needs no type check before use.
   */
  @Bindable
  protected UsedMotoHistoryItemInteract mItemInteract;

  @Bindable
  protected UsedMotoHistoryVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The views are listed in id order, and the subclass must pass them in this exact order. Several
   * neighbours share a type, such as the TextViews, so a swap would compile but assign the wrong
   * view.
   */
  protected LayoutVhUsedMotoHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout diqu,
      TextView fabutime,
      ImageView itemIvRecommend,
      TextView name,
      TextView ordercarNewmoney,
      TextView ordercarRen,
      LinearLayout parent,
      ImageView quanimg,
      LinearLayout remainedMoneyLot,
      TextView shangpaitime,
      Button sixoaimg,
      LinearLayout time,
      TextView tvCard,
      FlexboxLayout vTagRV,
      FrameLayout vhCbFl,
      CheckBox vhHistoryCb) {
    // _localFieldCount sizes the base class's table of observable-field observers.
    super(_bindingComponent, _root, _localFieldCount);
    this.diqu = diqu;
    this.fabutime = fabutime;
    this.itemIvRecommend = itemIvRecommend;
    this.name = name;
    this.ordercarNewmoney = ordercarNewmoney;
    this.ordercarRen = ordercarRen;
    this.parent = parent;
    this.quanimg = quanimg;
    this.remainedMoneyLot = remainedMoneyLot;
    this.shangpaitime = shangpaitime;
    this.sixoaimg = sixoaimg;
    this.time = time;
    this.tvCard = tvCard;
    this.vTagRV = vTagRV;
    this.vhCbFl = vhCbFl;
    this.vhHistoryCb = vhHistoryCb;
  }

  /**
   * Abstract, so the subclass chooses whether a new value marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable UsedMotoHistoryItemInteract itemInteract);

  @Nullable
  public UsedMotoHistoryItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotoHistoryVO2 vo);

  @Nullable
  public UsedMotoHistoryVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static LayoutVhUsedMotoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVhUsedMotoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding class
    // for this layout.
    return ViewDataBinding.<LayoutVhUsedMotoHistoryBinding>inflateInternal(inflater, R.layout.layout_vh_used_moto_history, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVhUsedMotoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVhUsedMotoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root with no parent layout params.
    return ViewDataBinding.<LayoutVhUsedMotoHistoryBinding>inflateInternal(inflater, R.layout.layout_vh_used_moto_history, null, false, component);
  }

  public static LayoutVhUsedMotoHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVhUsedMotoHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast narrows the base type the library returns.
    return (LayoutVhUsedMotoHistoryBinding)bind(component, view, R.layout.layout_vh_used_moto_history);
  }
}
