/*
 * Binds the multi-select "add all" row layout to three variables (a view holder, an interaction
 * handler and a row value) and exposes the row's check box. The static inflate and bind methods
 * produce an instance either from the layout resource or from a view already inflated from it. The
 * concrete subclass implements the setters, which store into the protected fields and schedule a
 * rebind. The getters return whatever was last set, or null before that.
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
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh.PattenMultiSelectAddAllInteract;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh.PattenMultiSelectAddAllVO2;

public abstract class LayoutPattenMultiSelectAddAllBinding extends ViewDataBinding {
  /**
   * Check box found in the inflated tree and passed in by the subclass; it is final, so it stays
   * the same view for the life of the binding.
   */
  @NonNull
  public final CheckBox cbSelector;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected PattenMultiSelectAddAllInteract mItemInteract;

  @Bindable
  protected PattenMultiSelectAddAllVO2 mVo;

  /**
   * The subclass passes a local field count of zero, because the layout observes no fields, along
   * with the check box taken from its lookup table.
   */
  protected LayoutPattenMultiSelectAddAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelector = cbSelector;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable PattenMultiSelectAddAllInteract itemInteract);

  @Nullable
  public PattenMultiSelectAddAllInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable PattenMultiSelectAddAllVO2 vo);

  @Nullable
  public PattenMultiSelectAddAllVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static LayoutPattenMultiSelectAddAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was ever registered; the component parameter is
    // nullable, so that is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPattenMultiSelectAddAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false still lets the inflater apply the layout's root
    // layout parameters without adding the view to the parent.
    return ViewDataBinding.<LayoutPattenMultiSelectAddAllBinding>inflateInternal(inflater, R.layout.layout_patten_multi_select_add_all, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPattenMultiSelectAddAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPattenMultiSelectAddAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved and the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<LayoutPattenMultiSelectAddAllBinding>inflateInternal(inflater, R.layout.layout_patten_multi_select_add_all, null, false, component);
  }

  public static LayoutPattenMultiSelectAddAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPattenMultiSelectAddAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout; the shared bind result is cast to this type.
    return (LayoutPattenMultiSelectAddAllBinding)bind(component, view, R.layout.layout_patten_multi_select_add_all);
  }
}
