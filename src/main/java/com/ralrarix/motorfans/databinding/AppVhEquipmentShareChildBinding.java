/*
 * Binds the app_vh_equipment_share_child layout to three bindable values: an item interaction
 * handler, a view holder and a view object. It exposes the layout's image, the CardView that holds
 * it, a player icon and two text views. Static inflate and bind factories create or attach
 * instances through ViewDataBinding. A subclass implements the abstract setters and decides what
 * each change rebinds.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.detail.vh.EquipmentShareChildVO2;
import com.ralrarix.motorfans.modules.mall.detail.vh.EquipmentShareItemChildInteract;

public abstract class AppVhEquipmentShareChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final ImageView playerIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Writing these public fields directly skips the subclass setters. A direct write to mVo, for
   * instance, leaves the title unchanged until some later pass reads mVo.
   */
  @Bindable
  public EquipmentShareItemChildInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public EquipmentShareChildVO2 mVo;

  /**
   * Stores the five views that the subclass pulls from its mapped bindings array. The root view is
   * not among them.
   */
  public AppVhEquipmentShareChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, CardView imgLayout, ImageView playerIcon, TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgLayout = imgLayout;
    this.playerIcon = playerIcon;
    this.time = time;
    this.title = title;
  }

  public abstract void setItemInteract(@Nullable EquipmentShareItemChildInteract ItemInteract);

  @Nullable
  public EquipmentShareItemChildInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable EquipmentShareChildVO2 Vo);

  @Nullable
  public EquipmentShareChildVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhEquipmentShareChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as the other one-argument factories do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhEquipmentShareChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppVhEquipmentShareChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEquipmentShareChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_vh_equipment_share_child. The root gives layout params and receives the view
    // only when attachToRoot is true.
    return ViewDataBinding.<AppVhEquipmentShareChildBinding>inflateInternal(inflater, R.layout.app_vh_equipment_share_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhEquipmentShareChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhEquipmentShareChildBinding>inflateInternal(inflater, R.layout.app_vh_equipment_share_child, null, false, component);
  }

  @Deprecated
  public static AppVhEquipmentShareChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (AppVhEquipmentShareChildBinding)bind(component, view, R.layout.app_vh_equipment_share_child);
  }
}
