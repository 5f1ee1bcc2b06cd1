/*
 * Abstract binding for the edit-convention row: it exposes the layout's single TextView,
 * textConvention, and four bindable variables. Those variables are an EditConventionItemInteract,
 * an EditConventionVO2, the owning DataBindingViewHolder and a BuryPointContext from the
 * osp.leobert tracker library. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.app_vh_edit_convention, every bind overload wraps an existing view of that layout, and
 * the component defaults to DataBindingUtil.getDefaultComponent(). The setters are abstract,
 * leaving the subclass to decide how each variable reaches the view and when a rebind is
 * scheduled.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.edit.view.EditConventionItemInteract;
import com.ralrarix.motorfans.edit.view.EditConventionVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhEditConventionBinding extends ViewDataBinding {
  @NonNull
  public final TextView textConvention;

  @Bindable
  protected EditConventionItemInteract mItemInteract;

  @Bindable
  protected EditConventionVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The BuryPointContext is held beside the other variables and, like them, stays null until its
   * setter runs.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * Only one view is passed in because textConvention is the only view field this binding exposes.
   */
  protected AppVhEditConventionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textConvention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textConvention = textConvention;
  }

  public abstract void setItemInteract(@Nullable EditConventionItemInteract itemInteract);

  @Nullable
  public EditConventionItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable EditConventionVO2 vo);

  @Nullable
  public EditConventionVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhEditConventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEditConventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<AppVhEditConventionBinding>inflateInternal(inflater, R.layout.app_vh_edit_convention, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhEditConventionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEditConventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the new view is detached.
    return ViewDataBinding.<AppVhEditConventionBinding>inflateInternal(inflater, R.layout.app_vh_edit_convention, null, false, component);
  }

  public static AppVhEditConventionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhEditConventionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from app_vh_edit_convention.
    return (AppVhEditConventionBinding)bind(component, view, R.layout.app_vh_edit_convention);
  }
}
