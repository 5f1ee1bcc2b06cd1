/*
 * Data-binding holder for the app_vh_result_header layout: it keeps final references to seven
 * views from that layout and four bindable variables, a BuryPointContext, a
 * ResultHeaderItemInteract, the DataBindingViewHolder and a ResultHeaderVO2. The static inflate
 * and bind methods route through ViewDataBinding with this layout id and, unless a component is
 * passed, the default binding component. The setters are abstract, so subclasses decide how each
 * variable is stored and applied.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderItemInteract;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhResultHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView resultCarHeadChange;

  @NonNull
  public final TextView resultCarHeadName;

  @NonNull
  public final ImageView resultCarHeadPraiseDelete;

  @NonNull
  public final TextView resultCarHeadPrice;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final FrameLayout vCompareStatusFL;

  @NonNull
  public final ImageView vFactoryNotConfig;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public ResultHeaderItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ResultHeaderVO2 mVo;

  /**
   * The view arguments come from the inflated layout and are stored once; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public AppVhResultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView resultCarHeadChange, TextView resultCarHeadName, ImageView resultCarHeadPraiseDelete,
      TextView resultCarHeadPrice, TextView tvCompare, FrameLayout vCompareStatusFL,
      ImageView vFactoryNotConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultCarHeadChange = resultCarHeadChange;
    this.resultCarHeadName = resultCarHeadName;
    this.resultCarHeadPraiseDelete = resultCarHeadPraiseDelete;
    this.resultCarHeadPrice = resultCarHeadPrice;
    this.tvCompare = tvCompare;
    this.vCompareStatusFL = vCompareStatusFL;
    this.vFactoryNotConfig = vFactoryNotConfig;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  public abstract void setItemInteract(@Nullable ResultHeaderItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable ResultHeaderVO2 vo);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @Nullable
  public ResultHeaderItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public ResultHeaderVO2 getVo() {
    return mVo;
  }

  /**
   * Example trace: inflate(inflater) goes to inflate(inflater, defaultComponent), which inflates
   * with a null root and attachToRoot false, so the view is returned detached.
   */
  @NonNull
  public static AppVhResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root, if given, supplies layout parameters; with attachToRoot true the inflated view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with the same layout id, so each yields a
    // binding for app_vh_result_header.
    return ViewDataBinding.<AppVhResultHeaderBinding>inflateInternal(inflater, R.layout.app_vh_result_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhResultHeaderBinding>inflateInternal(inflater, R.layout.app_vh_result_header, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static AppVhResultHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhResultHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from app_vh_result_header, since the result is cast to this binding type.
    return (AppVhResultHeaderBinding)bind(component, view, R.layout.app_vh_result_header);
  }
}
