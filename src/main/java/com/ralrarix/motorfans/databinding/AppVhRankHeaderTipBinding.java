/*
 * Builds the binding for app_vh_rank_header_tip, which has two bindable variables: a view holder
 * and a tip typed as plain Object. The subclass implements the setters, and the getters return the
 * stored fields. The inflate and bind factories pass this layout id and the default component to
 * ViewDataBinding.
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

public abstract class AppVhRankHeaderTipBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Any object is accepted; the concrete binding shows it as text through String.valueOf.
   */
  @Bindable
  protected Object mTip;

  protected AppVhRankHeaderTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Abstract; in the concrete binding, setting it schedules a text update.
   */
  public abstract void setTip(@Nullable Object tip);

  @Nullable
  public Object getTip() {
    return mTip;
  }

  @NonNull
  public static AppVhRankHeaderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRankHeaderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that inflateInternal creates.
    return ViewDataBinding.<AppVhRankHeaderTipBinding>inflateInternal(inflater, R.layout.app_vh_rank_header_tip, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRankHeaderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRankHeaderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<AppVhRankHeaderTipBinding>inflateInternal(inflater, R.layout.app_vh_rank_header_tip, null, false, component);
  }

  public static AppVhRankHeaderTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRankHeaderTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_vh_rank_header_tip.
    return (AppVhRankHeaderTipBinding)bind(component, view, R.layout.app_vh_rank_header_tip);
  }
}
