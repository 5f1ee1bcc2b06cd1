/*
 * Binds a single pattern row of the multi-select list to a view holder, an interaction handler and
 * a row value, and exposes the row's check box. The static inflate and bind methods build an
 * instance from the layout resource or from an already inflated root. The concrete subclass
 * implements the setters, which store into the protected fields below and schedule a rebind, while
 * the getters return the last value set or null.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh.PattenMultiSelectItemInteract;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh.PattenMultiSelectItemVO2;

public abstract class LayoutPattenMultiSelectItemBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's lookup table and never reassigned.
   */
  @NonNull
  public final CheckBox cbSelector;

  /**
   * These fields give the BR ids vh, itemInteract and vo that setVariable dispatches on.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected PattenMultiSelectItemInteract mItemInteract;

  @Bindable
  protected PattenMultiSelectItemVO2 mVo;

  /**
   * Zero local fields are passed because nothing in the layout is observed.
   */
  protected LayoutPattenMultiSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelector = cbSelector;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable PattenMultiSelectItemInteract itemInteract);

  @Nullable
  public PattenMultiSelectItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable PattenMultiSelectItemVO2 vo);

  @Nullable
  public PattenMultiSelectItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static LayoutPattenMultiSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPattenMultiSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters even when attachToRoot is false, so the caller
    // attaches the view later.
    return ViewDataBinding.<LayoutPattenMultiSelectItemBinding>inflateInternal(inflater, R.layout.layout_patten_multi_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPattenMultiSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPattenMultiSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout parameters are left unresolved.
    return ViewDataBinding.<LayoutPattenMultiSelectItemBinding>inflateInternal(inflater, R.layout.layout_patten_multi_select_item, null, false, component);
  }

  public static LayoutPattenMultiSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPattenMultiSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast result is not this binding.
    return (LayoutPattenMultiSelectItemBinding)bind(component, view, R.layout.layout_patten_multi_select_item);
  }
}
