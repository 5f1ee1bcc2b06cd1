/*
 * Declares the base binding for a spike-section item layout. It exposes the top section, two
 * recycler views and three plain views as final fields that callers configure directly. The vh,
 * itemInteract and vo variables live in protected fields that subclasses assign through the
 * abstract setters. Static inflate and bind helpers load or attach
 * R.layout.app_vh_mall_self_spike, and the overloads without a component argument delegate to
 * DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeVO2;

public abstract class AppVhMallSelfSpikeBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so a caller must cast it to use a more specific widget API.
   */
  @NonNull
  public final View layoutSecKillTop;

  /**
   * The two recyclers are distinct views, and this class sets no adapter on either.
   */
  @NonNull
  public final RecyclerView recyclerSecKill;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View viewSecKill;

  @NonNull
  public final View viewSelf;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallSelfSpikeItemInteract mItemInteract;

  @Bindable
  protected MallSelfSpikeVO2 mVo;

  /**
   * Receives the child views already cast from the subclass's bindings array and keeps them for
   * the lifetime of the binding.
   */
  protected AppVhMallSelfSpikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutSecKillTop,
      RecyclerView recyclerSecKill,
      RecyclerView recyclerView,
      ConstraintLayout topLayout,
      View viewSecKill,
      View viewSelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSecKillTop = layoutSecKillTop;
    this.recyclerSecKill = recyclerSecKill;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
    this.viewSecKill = viewSecKill;
    this.viewSelf = viewSelf;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallSelfSpikeItemInteract itemInteract);

  @Nullable
  public MallSelfSpikeItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallSelfSpikeVO2 vo);

  @Nullable
  public MallSelfSpikeVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallSelfSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallSelfSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<AppVhMallSelfSpikeBinding>inflateInternal(inflater, R.layout.app_vh_mall_self_spike, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallSelfSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallSelfSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMallSelfSpikeBinding>inflateInternal(inflater, R.layout.app_vh_mall_self_spike, null, false, component);
  }

  public static AppVhMallSelfSpikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant lets a caller supply a binding component; the library result is cast to this
   * type, so the view must come from app_vh_mall_self_spike.
   */
  @Deprecated
  public static AppVhMallSelfSpikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMallSelfSpikeBinding)bind(component, view, R.layout.app_vh_mall_self_spike);
  }
}
