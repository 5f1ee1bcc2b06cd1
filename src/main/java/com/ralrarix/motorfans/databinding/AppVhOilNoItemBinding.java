/*
 * Gives typed access to the app_vh_oil_no_item layout with three bindable variables (an
 * OilNoItemItemInteract, an OilNoItemVO2 and a DataBindingViewHolder) and static factories that
 * inflate or bind it. Unlike the other bindings here, it exposes no view handles; the views are
 * held only by the concrete subclass. The getters return the fields as the subclass setters last
 * stored them, or null before any set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.oil.vh.OilNoItemItemInteract;
import com.ralrarix.motorfans.cars.oil.vh.OilNoItemVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhOilNoItemBinding extends ViewDataBinding {
  @Bindable
  protected OilNoItemItemInteract mItemInteract;

  @Bindable
  protected OilNoItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * No view handles are taken here, so the subclass passes only the component, the root and the
   * field count.
   */
  protected AppVhOilNoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable OilNoItemItemInteract itemInteract);

  @Nullable
  public OilNoItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable OilNoItemVO2 vo);

  @Nullable
  public OilNoItemVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhOilNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes to the component-taking overload with the default DataBindingComponent. With
    // attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhOilNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhOilNoItemBinding>inflateInternal(inflater, R.layout.app_vh_oil_no_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhOilNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhOilNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<AppVhOilNoItemBinding>inflateInternal(inflater, R.layout.app_vh_oil_no_item, null, false, component);
  }

  public static AppVhOilNoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhOilNoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree already inflated from app_vh_oil_no_item; the cast assumes the view
    // came from that layout.
    return (AppVhOilNoItemBinding)bind(component, view, R.layout.app_vh_oil_no_item);
  }
}
