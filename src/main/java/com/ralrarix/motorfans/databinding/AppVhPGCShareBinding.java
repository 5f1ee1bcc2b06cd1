/*
 * Declares the binding for the layout app_vh_p_g_c_share. It holds four bindable variables (vh,
 * itemInteract, vo, bp) whose setters are left abstract, and offers static factories that inflate
 * that layout or attach to a view already made from it. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.app_vh_p_g_c_share, so callers always get a binding for that one
 * layout and then set its variables.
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
import com.ralrarix.motorfans.modules.detail.vh.PGCShareItemInteract;
import com.ralrarix.motorfans.modules.detail.vh.PGCShareVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhPGCShareBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected PGCShareItemInteract mItemInteract;

  @Bindable
  protected PGCShareVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected AppVhPGCShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass decides whether storing the holder also marks views dirty; the getter
   * below only returns the stored field, null until set.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable PGCShareItemInteract itemInteract);

  @Nullable
  public PGCShareItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable PGCShareVO2 vo);

  @Nullable
  public PGCShareVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Uses DataBindingUtil's default component; root supplies layout params and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static AppVhPGCShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhPGCShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhPGCShareBinding>inflateInternal(inflater, R.layout.app_vh_p_g_c_share, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhPGCShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the returned root has no layout params from a container.
   */
  @Deprecated
  @NonNull
  public static AppVhPGCShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhPGCShareBinding>inflateInternal(inflater, R.layout.app_vh_p_g_c_share, null, false, component);
  }

  /**
   * Attaches a binding to a view inflated elsewhere, with the default component; the view must
   * come from app_vh_p_g_c_share, since that layout id is what gets passed on.
   */
  public static AppVhPGCShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhPGCShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhPGCShareBinding)bind(component, view, R.layout.app_vh_p_g_c_share);
  }
}
