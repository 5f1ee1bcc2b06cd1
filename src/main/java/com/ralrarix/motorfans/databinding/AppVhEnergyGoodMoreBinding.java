/*
 * Binds the app_vh_energy_good_more layout to four bindable values (a tracking context, an item
 * interaction handler, a view holder and a view object) and exposes its root LinearLayout. Static
 * inflate and bind factories create or attach an instance through ViewDataBinding. The abstract
 * setters leave it to a subclass to decide which changes mark the binding dirty and request a
 * rebind. The getters just return the stored fields.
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
import com.ralrarix.motorfans.mine.sign.vh.EnergyGoodMoreItemInteract;
import com.ralrarix.motorfans.mine.sign.vh.EnergyGoodMoreVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhEnergyGoodMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewRoot;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public EnergyGoodMoreItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public EnergyGoodMoreVO2 mVo;

  public AppVhEnergyGoodMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewRoot = viewRoot;
  }

  public abstract void setBp(@Nullable BuryPointContext Bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable EnergyGoodMoreItemInteract ItemInteract);

  @Nullable
  public EnergyGoodMoreItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable EnergyGoodMoreVO2 Vo);

  @Nullable
  public EnergyGoodMoreVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhEnergyGoodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one; the one-argument
    // inflate and bind below do the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhEnergyGoodMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppVhEnergyGoodMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEnergyGoodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_vh_energy_good_more. The root supplies layout params and receives the new view
    // only when attachToRoot is true.
    return ViewDataBinding.<AppVhEnergyGoodMoreBinding>inflateInternal(inflater, R.layout.app_vh_energy_good_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhEnergyGoodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhEnergyGoodMoreBinding>inflateInternal(inflater, R.layout.app_vh_energy_good_more, null, false, component);
  }

  @Deprecated
  public static AppVhEnergyGoodMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this binding type.
    return (AppVhEnergyGoodMoreBinding)bind(component, view, R.layout.app_vh_energy_good_more);
  }
}
