/*
 * Holds typed references to the wallet layout's views and offers static calls that inflate that
 * layout or bind an existing view of it. The constructor takes its view arguments in a different
 * order from the field declarations. The first four are balancePrice, canReflect, imageQuestionGet
 * and imageQuestionGetAcc, followed by the fields whose names start with creator and then the
 * rest. Each assignment is by name, so the fields end up right as long as the subclass passes its
 * array slots in parameter order. Every inflate and bind path uses R.layout.activity_mine_wallet.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivityMineWalletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView creatorCanReflect;

  @NonNull
  public final android.widget.TextView creatorDetailBtn;

  @NonNull
  public final android.widget.TextView creatorPrice;

  @NonNull
  public final android.widget.TextView creatorSettled;

  @NonNull
  public final android.widget.TextView creatorWithdrawAmount;

  @NonNull
  public final android.widget.TextView detailBtn;

  @NonNull
  public final android.widget.TextView problemBtn;

  @NonNull
  public final android.widget.TextView serviceBtn;

  @NonNull
  public final android.widget.TextView settled;

  /**
   * An ImageView, so its slot must be cast to ImageView, not TextView.
   */
  @NonNull
  public final android.widget.ImageView vBackIV;

  @NonNull
  public final android.widget.TextView withdrawBtn;

  @NonNull
  public final TextView balancePrice;

  @NonNull
  public final TextView canReflect;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View imageQuestionGet;

  @NonNull
  public final View imageQuestionGetAcc;

  /**
   * This parameter order, not the field order above, is what the subclass must follow; for
   * example, the first slot after _localFieldCount goes to balancePrice.
   */
  protected ActivityMineWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balancePrice,
      TextView canReflect,
      View imageQuestionGet,
      View imageQuestionGetAcc,
      android.widget.TextView creatorCanReflect,
      android.widget.TextView creatorDetailBtn,
      android.widget.TextView creatorPrice,
      android.widget.TextView creatorSettled,
      android.widget.TextView creatorWithdrawAmount,
      android.widget.TextView detailBtn,
      android.widget.TextView problemBtn,
      android.widget.TextView serviceBtn,
      android.widget.TextView settled,
      android.widget.ImageView vBackIV,
      android.widget.TextView withdrawBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments go by name, so reordering these lines changes nothing, but reordering the
    // parameters would swap views.
    this.creatorCanReflect = creatorCanReflect;
    this.creatorDetailBtn = creatorDetailBtn;
    this.creatorPrice = creatorPrice;
    this.creatorSettled = creatorSettled;
    this.creatorWithdrawAmount = creatorWithdrawAmount;
    this.detailBtn = detailBtn;
    this.problemBtn = problemBtn;
    this.serviceBtn = serviceBtn;
    this.settled = settled;
    this.vBackIV = vBackIV;
    this.withdrawBtn = withdrawBtn;
    this.balancePrice = balancePrice;
    this.canReflect = canReflect;
    this.imageQuestionGet = imageQuestionGet;
    this.imageQuestionGetAcc = imageQuestionGetAcc;
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityMineWalletBinding>inflateInternal(inflater, R.layout.activity_mine_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root takes no container layout params.
    return ViewDataBinding.<ActivityMineWalletBinding>inflateInternal(inflater, R.layout.activity_mine_wallet, null, false, component);
  }

  public static ActivityMineWalletBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated activity_mine_wallet layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is narrowed to this type; the layout id check happens inside
    // ViewDataBinding.bind.
    return (ActivityMineWalletBinding)bind(component, view, R.layout.activity_mine_wallet);
  }
}
