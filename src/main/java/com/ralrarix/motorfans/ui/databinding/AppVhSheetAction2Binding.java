package com.ralrarix.motorfans.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.ui.actionsheet.SheetActionVH2;
import com.ralrarix.motorfans.ui.actionsheet.SheetActionVO2;
import osp.leobert.android.tracker.BuryPointContextWrapper;

/**
 * Binding for R.layout.app_vh_sheet_action2 (vhSheetActionBtn).
 */
public abstract class AppVhSheetAction2Binding extends ViewDataBinding {
  @NonNull
  public final TextView vhSheetActionBtn;

  @Bindable
  public BuryPointContextWrapper mBp;

  @Bindable
  public SheetActionVH2.ItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public SheetActionVO2 mVo;

  public AppVhSheetAction2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView vhSheetActionBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhSheetActionBtn = vhSheetActionBtn;
  }

  public abstract void setBp(@Nullable BuryPointContextWrapper bp);

  public abstract void setItemInteract(@Nullable SheetActionVH2.ItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable SheetActionVO2 vo);

  @Nullable
  public BuryPointContextWrapper getBp() {
    return mBp;
  }

  @Nullable
  public SheetActionVH2.ItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public SheetActionVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSheetAction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSheetAction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSheetAction2Binding>inflateInternal(inflater, R.layout.app_vh_sheet_action2, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSheetAction2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSheetAction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSheetAction2Binding>inflateInternal(inflater, R.layout.app_vh_sheet_action2, null, false, component);
  }

  public static AppVhSheetAction2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSheetAction2Binding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSheetAction2Binding)bind(component, view, R.layout.app_vh_sheet_action2);
  }
}
