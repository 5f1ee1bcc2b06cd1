/*
 * Binding contract for the app_vh_energy_good_login layout: one id view, a LinearLayout, plus the
 * view-holder, item-interaction and VO variables. The static inflate and bind methods pass that
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and return its concrete
 * subclass. The subclass implements the setters, and the getters return what those setters stored.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.mine.sign.vh.EnergyGoodLoginItemInteract;
import com.ralrarix.motorfans.mine.sign.vh.EnergyGoodLoginVO2;

/**
 * Subclasses implement setVh, setItemInteract and setVo.
 */
public abstract class AppVhEnergyGoodLoginBinding extends ViewDataBinding {
  /**
   * Final and passed in once by the subclass constructor; it is the only view in this layout with
   * an id.
   */
  @NonNull
  public final LinearLayout dateItemLayout;

  /**
   * Null until setVh has been called.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected EnergyGoodLoginItemInteract mItemInteract;

  @Bindable
  protected EnergyGoodLoginVO2 mVo;

  /**
   * The single view argument fills dateItemLayout.
   */
  protected AppVhEnergyGoodLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateItemLayout = dateItemLayout;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable EnergyGoodLoginItemInteract itemInteract);

  @Nullable
  public EnergyGoodLoginItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * Takes a nullable VO, matching the annotation on getVo.
   */
  public abstract void setVo(@Nullable EnergyGoodLoginVO2 vo);

  @Nullable
  public EnergyGoodLoginVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the default component; root may be null, and attachToRoot decides whether the new view is
   * added to it.
   */
  @NonNull
  public static AppVhEnergyGoodLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEnergyGoodLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhEnergyGoodLoginBinding>inflateInternal(inflater, R.layout.app_vh_energy_good_login, root, attachToRoot, component);
  }

  /**
   * With no parent given, the root view gets no layout parameters from a container.
   */
  @NonNull
  public static AppVhEnergyGoodLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEnergyGoodLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhEnergyGoodLoginBinding>inflateInternal(inflater, R.layout.app_vh_energy_good_login, null, false, component);
  }

  /**
   * Casts to this type, so the view must come from app_vh_energy_good_login.
   */
  public static AppVhEnergyGoodLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhEnergyGoodLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhEnergyGoodLoginBinding)bind(component, view, R.layout.app_vh_energy_good_login);
  }
}
