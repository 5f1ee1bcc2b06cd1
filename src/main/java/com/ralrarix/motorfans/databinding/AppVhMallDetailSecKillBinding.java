/*
 * Declares the typed binding for the sec-kill layout. It exposes four public view references (two
 * TextViews, a plain View and a LinearLayout), three nullable bindable variables, abstract setters
 * and static factories. The subclass passes in views it has already looked up, so callers reach
 * them as final fields without searching the hierarchy. Inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with the
 * sec-kill layout id; bind wraps a view that already exists.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSecKillItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSecKillVO2;

public abstract class AppVhMallDetailSecKillBinding extends ViewDataBinding {
  /**
   * Final and NonNull: each view is assigned once in the constructor from a view the subclass
   * found by id.
   */
  @NonNull
  public final TextView energy;

  @NonNull
  public final View imageSecKillTimeBg;

  @NonNull
  public final LinearLayout killLayout;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallDetailSecKillItemInteract mItemInteract;

  @Bindable
  protected MallDetailSecKillVO2 mVo;

  /**
   * The four view arguments arrive in the order the subclass casts them from binding slots 1 to 4;
   * this parameter order must match those casts.
   */
  protected AppVhMallDetailSecKillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView energy,
      View imageSecKillTimeBg,
      LinearLayout killLayout,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.energy = energy;
    this.imageSecKillTimeBg = imageSecKillTimeBg;
    this.killLayout = killLayout;
    this.tvTime = tvTime;
  }

  /**
   * vh, itemInteract and vo are written only through these abstract setters; each getter returns
   * what its setter stored, or null before any set.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallDetailSecKillItemInteract itemInteract);

  @Nullable
  public MallDetailSecKillItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallDetailSecKillVO2 vo);

  @Nullable
  public MallDetailSecKillVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallDetailSecKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailSecKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<AppVhMallDetailSecKillBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_sec_kill, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallDetailSecKillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailSecKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<AppVhMallDetailSecKillBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_sec_kill, null, false, component);
  }

  public static AppVhMallDetailSecKillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallDetailSecKillBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result of ViewDataBinding.bind; the view must come from the sec-kill layout
    // id.
    return (AppVhMallDetailSecKillBinding)bind(component, view, R.layout.app_vh_mall_detail_sec_kill);
  }
}
