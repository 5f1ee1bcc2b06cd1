/*
 * Declares the base binding for a search result item layout. It holds the price view and the
 * status TextView found by id, plus three bindable variables that subclasses store through the
 * abstract setters. Callers get an instance from one of the static inflate or bind methods, which
 * all end in ViewDataBinding with this item's layout resource. The overloads without a component
 * pass DataBindingUtil's default component.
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
import com.ralrarix.motorfans.common.MotorActPriceView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsHotModelItemNewItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsHotModelItemNewVO2;

public abstract class AppVhAllSearchGoodsHotModelItemNewBinding extends ViewDataBinding {
  @NonNull
  public final MotorActPriceView tvPriceNow;

  @NonNull
  public final TextView tvStatue;

  /**
   * The getters return whatever value the subclass setter last stored, which may be null before
   * any set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AllSearchGoodsHotModelItemNewItemInteract mItemInteract;

  @Bindable
  protected AllSearchGoodsHotModelItemNewVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the shown
   * subclass passes 0. The two views arrive already cast from the bindings array and are kept in
   * final fields.
   */
  protected AppVhAllSearchGoodsHotModelItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorActPriceView tvPriceNow,
      TextView tvStatue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPriceNow = tvPriceNow;
    this.tvStatue = tvStatue;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable AllSearchGoodsHotModelItemNewItemInteract itemInteract);

  @Nullable
  public AllSearchGoodsHotModelItemNewItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable AllSearchGoodsHotModelItemNewVO2 vo);

  @Nullable
  public AllSearchGoodsHotModelItemNewVO2 getVo() {
    return mVo;
  }

  /**
   * Inflates the layout under root. With attachToRoot false, root only supplies layout parameters
   * and the caller adds the view itself.
   */
  @NonNull
  public static AppVhAllSearchGoodsHotModelItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchGoodsHotModelItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAllSearchGoodsHotModelItemNewBinding>inflateInternal(inflater, R.layout.app_vh_all_search_goods_hot_model_item_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static AppVhAllSearchGoodsHotModelItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchGoodsHotModelItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhAllSearchGoodsHotModelItemNewBinding>inflateInternal(inflater, R.layout.app_vh_all_search_goods_hot_model_item_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The binding is looked up by this layout id and
   * then cast, so the view must come from this same layout resource.
   */
  public static AppVhAllSearchGoodsHotModelItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAllSearchGoodsHotModelItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhAllSearchGoodsHotModelItemNewBinding)bind(component, view, R.layout.app_vh_all_search_goods_hot_model_item_new);
  }
}
