/*
 * Binds the app_vh_m_car_bit_num layout and hands out its RecyclerView and LinearLayout as final
 * fields. It keeps an MCarBitNumVO2, an MCarBitNumItemInteract and a DataBindingViewHolder as
 * bindable values. Callers get an instance from the static inflate or bind methods, which all
 * route through ViewDataBinding with the same layout id. Values are then stored through the
 * abstract setters a concrete subclass implements and read back through the getters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarBitNumItemInteract;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarBitNumVO2;

public abstract class AppVhMCarBitNumBinding extends ViewDataBinding {
  /**
   * The list is exposed as a plain RecyclerView; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerRec;

  @NonNull
  public final LinearLayout vhRfhContent;

  @Bindable
  protected MCarBitNumVO2 mVo;

  @Bindable
  protected MCarBitNumItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Takes the two views in the order recyclerRec, vhRfhContent and stores each one without checks.
   */
  protected AppVhMCarBitNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerRec,
      LinearLayout vhRfhContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRec = recyclerRec;
    this.vhRfhContent = vhRfhContent;
  }

  public abstract void setVo(@Nullable MCarBitNumVO2 vo);

  @Nullable
  public MCarBitNumVO2 getVo() {
    // Returns the field as stored, which is null before setVo has run.
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MCarBitNumItemInteract itemInteract);

  @Nullable
  public MCarBitNumItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Default-component shortcut for the four-argument overload.
   */
  @NonNull
  public static AppVhMCarBitNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMCarBitNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id and the caller's component straight to inflateInternal.
    return ViewDataBinding.<AppVhMCarBitNumBinding>inflateInternal(inflater, R.layout.app_vh_m_car_bit_num, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMCarBitNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMCarBitNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMCarBitNumBinding>inflateInternal(inflater, R.layout.app_vh_m_car_bit_num, null, false, component);
  }

  /**
   * Uses the default component; the view is expected to be the root of an app_vh_m_car_bit_num
   * layout.
   */
  public static AppVhMCarBitNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMCarBitNumBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMCarBitNumBinding)bind(component, view, R.layout.app_vh_m_car_bit_num);
  }
}
