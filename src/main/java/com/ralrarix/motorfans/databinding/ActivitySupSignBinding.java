/*
 * Declares typed handles to nine id-carrying views of the activity_sup_sign layout, plus static
 * factories that produce a binding by inflating that layout or by binding an existing view from
 * it. The inflate overloads funnel into ViewDataBinding.inflateInternal and the bind overloads
 * into ViewDataBinding.bind, each with R.layout.activity_sup_sign, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). Fields are final and filled once by the
 * constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivitySupSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGainRewardCard;

  /**
   * A plain View rather than a specific widget type, so cast before using subclass methods.
   */
  @NonNull
  public final View icBack;

  @NonNull
  public final ImageView ivChangeL;

  @NonNull
  public final ImageView ivChangeR;

  @NonNull
  public final RecyclerView rvAll;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvSignRule;

  @NonNull
  public final TextView tvSupNum;

  /**
   * Also a plain View; no widget-specific API is exposed through this field.
   */
  @NonNull
  public final View viewSplitLine;

  /**
   * Views arrive already found and cast by the subclass; _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable fields to watch.
   */
  protected ActivitySupSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGainRewardCard,
      View icBack,
      ImageView ivChangeL,
      ImageView ivChangeR,
      RecyclerView rvAll,
      AppCompatTextView tvDate,
      TextView tvSignRule,
      TextView tvSupNum,
      View viewSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGainRewardCard = btnGainRewardCard;
    this.icBack = icBack;
    this.ivChangeL = ivChangeL;
    this.ivChangeR = ivChangeR;
    this.rvAll = rvAll;
    this.tvDate = tvDate;
    this.tvSignRule = tvSignRule;
    this.tvSupNum = tvSupNum;
    this.viewSplitLine = viewSplitLine;
  }

  @NonNull
  public static ActivitySupSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params and is only the parent when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument assumes R.layout.activity_sup_sign maps to this binding class.
    return ViewDataBinding.<ActivitySupSignBinding>inflateInternal(inflater, R.layout.activity_sup_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated root is left detached with no parent layout params.
    return ViewDataBinding.<ActivitySupSignBinding>inflateInternal(inflater, R.layout.activity_sup_sign, null, false, component);
  }

  public static ActivitySupSignBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from activity_sup_sign.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the given layout id matching the layout the view came from.
    return (ActivitySupSignBinding)bind(component, view, R.layout.activity_sup_sign);
  }
}
