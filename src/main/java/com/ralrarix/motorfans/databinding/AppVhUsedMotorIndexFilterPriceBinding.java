/*
 * Binding for the app_vh_used_motor_index_filter_price layout. It exposes the four views that
 * carry ids as final fields: a title TextView, a DoubleButtonSeekBarExt2, a price TextView and a
 * RecyclerView. It also holds four bindable variables: vh, itemInteract, vo and bp. Callers get an
 * instance from inflate or bind, which go through ViewDataBinding to produce the concrete subclass
 * for this layout. That subclass passes the located views to the protected constructor and
 * implements the abstract setters, while the getters here return whatever was last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBarExt2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUsedMotorIndexFilterPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterRbTitle;

  @NonNull
  public final DoubleButtonSeekBarExt2 motorFilterPopupPriceSeek;

  @NonNull
  public final TextView motorFilterPopupPriceTv;

  @NonNull
  public final RecyclerView motorFilterPopupRv;

  /**
   * Bindable variables are protected so the subclass setters can assign them; each stays null
   * until its setter runs, and its getter returns it unchanged.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UsedMotorIndexFilterPriceItemInteract mItemInteract;

  @Bindable
  protected UsedMotorIndexFilterPriceVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * Takes views the subclass has already found in the inflated tree; _localFieldCount is how many
   * observable fields ViewDataBinding should track for this binding.
   */
  protected AppVhUsedMotorIndexFilterPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterRbTitle,
      DoubleButtonSeekBarExt2 motorFilterPopupPriceSeek,
      TextView motorFilterPopupPriceTv,
      RecyclerView motorFilterPopupRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRbTitle = filterRbTitle;
    this.motorFilterPopupPriceSeek = motorFilterPopupPriceSeek;
    this.motorFilterPopupPriceTv = motorFilterPopupPriceTv;
    this.motorFilterPopupRv = motorFilterPopupRv;
  }

  /**
   * Left abstract so the subclass decides what storing a variable triggers; setVariable with BR.vh
   * also lands here.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UsedMotorIndexFilterPriceItemInteract itemInteract);

  @Nullable
  public UsedMotorIndexFilterPriceItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotorIndexFilterPriceVO2 vo);

  @Nullable
  public UsedMotorIndexFilterPriceVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhUsedMotorIndexFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorIndexFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false the parent only
    // supplies layout params and the view is not added to it.
    return ViewDataBinding.<AppVhUsedMotorIndexFilterPriceBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_filter_price, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorIndexFilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorIndexFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view gets no layout params from a container until
    // it is added to one.
    return ViewDataBinding.<AppVhUsedMotorIndexFilterPriceBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_filter_price, null, false, component);
  }

  public static AppVhUsedMotorIndexFilterPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorIndexFilterPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (AppVhUsedMotorIndexFilterPriceBinding)bind(component, view, R.layout.app_vh_used_motor_index_filter_price);
  }
}
