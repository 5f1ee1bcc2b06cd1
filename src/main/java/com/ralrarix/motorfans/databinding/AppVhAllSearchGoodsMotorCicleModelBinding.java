/*
 * Declares the base binding for a search block layout that shows a text view and a RecyclerView
 * found by id. It has bindable variables for vh, an interact handler and vo. Concrete subclasses
 * implement the three setters. The static inflate and bind methods create or attach an instance
 * for the same layout resource, filling in DataBindingUtil's default component when none is
 * passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsMotorCicleModelItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsMotorCicleModelVO2;

public abstract class AppVhAllSearchGoodsMotorCicleModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvJoinAndBrowser;

  /**
   * Exposed for callers. The subclass's executeBindings sets no adapter or data on it.
   */
  @NonNull
  public final RecyclerView vhAllSearchHoopvoRv;

  /**
   * Bindable fields hold the last value passed to the matching setter, and the getters may return
   * null before any set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AllSearchGoodsMotorCicleModelItemInteract mItemInteract;

  @Bindable
  protected AllSearchGoodsMotorCicleModelVO2 mVo;

  /**
   * The views arrive in bindings order: slot 1 is the text view and slot 2 the RecyclerView,
   * matching the subclass's id map.
   */
  protected AppVhAllSearchGoodsMotorCicleModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvJoinAndBrowser,
      RecyclerView vhAllSearchHoopvoRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJoinAndBrowser = tvJoinAndBrowser;
    this.vhAllSearchHoopvoRv = vhAllSearchHoopvoRv;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable AllSearchGoodsMotorCicleModelItemInteract itemInteract);

  @Nullable
  public AllSearchGoodsMotorCicleModelItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable AllSearchGoodsMotorCicleModelVO2 vo);

  @Nullable
  public AllSearchGoodsMotorCicleModelVO2 getVo() {
    return mVo;
  }

  /**
   * When attachToRoot is true the view is added to root, and the returned binding still refers to
   * the inflated layout's own root.
   */
  @NonNull
  public static AppVhAllSearchGoodsMotorCicleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchGoodsMotorCicleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAllSearchGoodsMotorCicleModelBinding>inflateInternal(inflater, R.layout.app_vh_all_search_goods_motor_cicle_model, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAllSearchGoodsMotorCicleModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchGoodsMotorCicleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhAllSearchGoodsMotorCicleModelBinding>inflateInternal(inflater, R.layout.app_vh_all_search_goods_motor_cicle_model, null, false, component);
  }

  /**
   * The binding is looked up by this layout id and the result is cast, so the view must be the
   * root inflated from this layout resource.
   */
  public static AppVhAllSearchGoodsMotorCicleModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAllSearchGoodsMotorCicleModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhAllSearchGoodsMotorCicleModelBinding)bind(component, view, R.layout.app_vh_all_search_goods_motor_cicle_model);
  }
}
