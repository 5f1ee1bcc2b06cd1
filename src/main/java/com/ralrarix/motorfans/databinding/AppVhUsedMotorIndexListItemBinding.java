/*
 * Declares the binding for the used-motor list item layout. It holds final references to twelve of
 * that layout's views and four bindable variables, and it offers inflate and bind factories. The
 * setters are abstract, so a concrete subclass decides how a new value reaches the views. The
 * getters return the stored field as it is. Every factory ends in inflateInternal or bind with
 * layout app_vh_used_motor_index_list_item. Those calls resolve the concrete binding for that
 * layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUsedMotorIndexListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIvRecommend;

  @NonNull
  public final LinearLayout remainedMoneyLot;

  @NonNull
  public final RelativeLayout rlInvalid;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvItemTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWkContent;

  @NonNull
  public final TextView tvWkTitle;

  @NonNull
  public final FlexboxLayout vTagRV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UsedMotorIndexListItemVO2 mVo;

  /**
   * Typed as Object, so any value can be stored here and the interaction type is not checked when
   * it is set.
   */
  @Bindable
  protected Object mItemInteract;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * may register; the views are assigned unchanged to the public fields.
   */
  protected AppVhUsedMotorIndexListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIvRecommend,
      LinearLayout remainedMoneyLot,
      RelativeLayout rlInvalid,
      TextView tvCard,
      TextView tvItemTips,
      TextView tvName,
      TextView tvPrice,
      TextView tvTips,
      TextView tvUnit,
      TextView tvWkContent,
      TextView tvWkTitle,
      FlexboxLayout vTagRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIvRecommend = itemIvRecommend;
    this.remainedMoneyLot = remainedMoneyLot;
    this.rlInvalid = rlInvalid;
    this.tvCard = tvCard;
    this.tvItemTips = tvItemTips;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
    this.tvWkContent = tvWkContent;
    this.tvWkTitle = tvWkTitle;
    this.vTagRV = vTagRV;
  }

  /**
   * Abstract so the concrete binding can record the change and request a rebind, not just store
   * the field.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable UsedMotorIndexListItemVO2 vo);

  @Nullable
  public UsedMotorIndexListItemVO2 getVo() {
    return mVo;
  }

  /**
   * Accepts any object to match the Object-typed field.
   */
  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhUsedMotorIndexListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorIndexListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AppVhUsedMotorIndexListItemBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorIndexListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so it produces a view that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorIndexListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned view to
    // a container itself.
    return ViewDataBinding.<AppVhUsedMotorIndexListItemBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_list_item, null, false, component);
  }

  public static AppVhUsedMotorIndexListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorIndexListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding resolved for this layout id is this class.
    return (AppVhUsedMotorIndexListItemBinding)bind(component, view, R.layout.app_vh_used_motor_index_list_item);
  }
}
