/*
 * Binds the app_vh_equipment_share layout to three bindable values: an item interaction handler, a
 * view holder and a view object. It exposes a text button, a RecyclerView and a SmartScrollBar
 * from that layout. Static inflate and bind factories build or attach an instance through
 * ViewDataBinding. A subclass implements the abstract setters and decides which changes trigger a
 * rebind.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.detail.vh.EquipmentShareItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.EquipmentShareVO2;
import com.ralrarix.motorfans.view.recyclerBar.SmartScrollBar;

public abstract class AppVhEquipmentShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView allBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartScrollBar scrollBar;

  /**
   * Writing these public fields directly bypasses the subclass setters, so no rebind is scheduled
   * for the change.
   */
  @Bindable
  public EquipmentShareItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public EquipmentShareVO2 mVo;

  /**
   * The three view references are final, fixed here from the subclass's mapped views and never
   * reassigned afterward.
   */
  public AppVhEquipmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allBtn, RecyclerView rv, SmartScrollBar scrollBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBtn = allBtn;
    this.rv = rv;
    this.scrollBar = scrollBar;
  }

  public abstract void setItemInteract(@Nullable EquipmentShareItemInteract ItemInteract);

  @Nullable
  public EquipmentShareItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable EquipmentShareVO2 Vo);

  @Nullable
  public EquipmentShareVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhEquipmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, as the one-argument inflate and bind also
    // do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhEquipmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppVhEquipmentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEquipmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhEquipmentShareBinding>inflateInternal(inflater, R.layout.app_vh_equipment_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhEquipmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no parent
    // layout params.
    return ViewDataBinding.<AppVhEquipmentShareBinding>inflateInternal(inflater, R.layout.app_vh_equipment_share, null, false, component);
  }

  @Deprecated
  public static AppVhEquipmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (AppVhEquipmentShareBinding)bind(component, view, R.layout.app_vh_equipment_share);
  }
}
