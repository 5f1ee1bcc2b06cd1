/*
 * Binds the app_vh_m_common_list_sheet_item layout to an MCommonListSheetItemVO2, an
 * MCommonListSheetItemItemInteract and a DataBindingViewHolder, held as bindable values. No view
 * of the layout is exposed as a field. Instances come from the static inflate and bind methods,
 * all of which end in ViewDataBinding with this layout id. A concrete subclass implements the
 * abstract setters whose values the getters return.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.MCommonListSheetItemItemInteract;
import com.ralrarix.motorfans.common.ui.widget.MCommonListSheetItemVO2;

public abstract class AppVhMCommonListSheetItemBinding extends ViewDataBinding {
  /**
   * Starts null; getVo returns it as stored until setVo changes it.
   */
  @Bindable
  protected MCommonListSheetItemVO2 mVo;

  @Bindable
  protected MCommonListSheetItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * With no view fields to fill, the constructor only passes its arguments to ViewDataBinding.
   */
  protected AppVhMCommonListSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable MCommonListSheetItemVO2 vo);

  @Nullable
  public MCommonListSheetItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MCommonListSheetItemItemInteract itemInteract);

  @Nullable
  public MCommonListSheetItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMCommonListSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; with attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMCommonListSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMCommonListSheetItemBinding>inflateInternal(inflater, R.layout.app_vh_m_common_list_sheet_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMCommonListSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMCommonListSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so placing getRoot() in the view hierarchy is up to the
    // caller.
    return ViewDataBinding.<AppVhMCommonListSheetItemBinding>inflateInternal(inflater, R.layout.app_vh_m_common_list_sheet_item, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component; the view should be the root of
   * this layout.
   */
  public static AppVhMCommonListSheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMCommonListSheetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result for the fixed layout id to this binding type.
    return (AppVhMCommonListSheetItemBinding)bind(component, view, R.layout.app_vh_m_common_list_sheet_item);
  }
}
