/*
 * Declares the binding for the app_vh_mine_wallet layout. It exposes two views that have ids as
 * public fields, keeps the bp, itemInteract, vo and vh variables in protected @Bindable fields,
 * and offers static factories that inflate or bind the layout. Each getter returns its field. Each
 * setter is abstract, so the concrete subclass decides whether setting a value schedules a rebind.
 * Every factory ends in ViewDataBinding with the app_vh_mine_wallet layout id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.index.widget.MineWalletItemInteract;
import com.ralrarix.motorfans.modules.mine.index.widget.MineWalletVO2;
import com.ralrarix.motorfans.view.MediumBoldTextView;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMineWalletBinding extends ViewDataBinding {
  @NonNull
  public final MediumBoldTextView ctlLoanLimitInfo;

  @NonNull
  public final ImageView i4;

  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected MineWalletItemInteract mItemInteract;

  @Bindable
  protected MineWalletVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Receives the two views already found by the subclass and passes _localFieldCount, the number
   * of tracked observable fields, to ViewDataBinding.
   */
  protected AppVhMineWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView ctlLoanLimitInfo,
      ImageView i4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlLoanLimitInfo = ctlLoanLimitInfo;
    this.i4 = i4;
  }

  /**
   * Abstract, so what a new value triggers depends on the subclass; getBp only returns mBp.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable MineWalletItemInteract itemInteract);

  @Nullable
  public MineWalletItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MineWalletVO2 vo);

  @Nullable
  public MineWalletVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null until one is set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller attaches the
    // view itself.
    return ViewDataBinding.<AppVhMineWalletBinding>inflateInternal(inflater, R.layout.app_vh_mine_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<AppVhMineWalletBinding>inflateInternal(inflater, R.layout.app_vh_mine_wallet, null, false, component);
  }

  public static AppVhMineWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMineWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an app_vh_mine_wallet layout.
    return (AppVhMineWalletBinding)bind(component, view, R.layout.app_vh_mine_wallet);
  }
}
