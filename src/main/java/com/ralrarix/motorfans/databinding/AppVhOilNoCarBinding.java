/*
 * Gives typed access to the app_vh_oil_no_car layout through one LinearLayout handle, three
 * bindable variables (an OilNoCarItemInteract, an OilNoCarVO2 and a DataBindingViewHolder) and
 * static factories. Callers obtain an instance through inflate or bind, which pass the layout
 * resource to ViewDataBinding and return the concrete subclass. The subclass implements the
 * abstract setters. The getters return the protected fields as last stored, or null before any
 * set.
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
import com.ralrarix.motorfans.cars.oil.vh.OilNoCarItemInteract;
import com.ralrarix.motorfans.cars.oil.vh.OilNoCarVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhOilNoCarBinding extends ViewDataBinding {
  /**
   * The view with id vAddCertifyCarLL is received from the subclass constructor and is final, so
   * it stays the same for the life of the binding.
   */
  @NonNull
  public final LinearLayout vAddCertifyCarLL;

  @Bindable
  protected OilNoCarItemInteract mItemInteract;

  @Bindable
  protected OilNoCarVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount is the number of observable fields the subclass watches for changes; the
   * subclass shown passes 0.
   */
  protected AppVhOilNoCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vAddCertifyCarLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAddCertifyCarLL = vAddCertifyCarLL;
  }

  public abstract void setItemInteract(@Nullable OilNoCarItemInteract itemInteract);

  @Nullable
  public OilNoCarItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable OilNoCarVO2 vo);

  @Nullable
  public OilNoCarVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhOilNoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. attachToRoot has the usual
    // LayoutInflater meaning: with false, root only supplies layout params and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhOilNoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhOilNoCarBinding>inflateInternal(inflater, R.layout.app_vh_oil_no_car, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhOilNoCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhOilNoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhOilNoCarBinding>inflateInternal(inflater, R.layout.app_vh_oil_no_car, null, false, component);
  }

  public static AppVhOilNoCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhOilNoCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree already inflated from app_vh_oil_no_car; the cast assumes the view came
    // from that layout.
    return (AppVhOilNoCarBinding)bind(component, view, R.layout.app_vh_oil_no_car);
  }
}
