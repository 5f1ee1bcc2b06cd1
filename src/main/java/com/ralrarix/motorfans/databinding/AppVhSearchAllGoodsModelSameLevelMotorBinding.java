/*
 * Declares the binding for one search result row layout: three non-null TextView handles, three
 * bindable variables kept in protected fields, and static factories that inflate or attach to that
 * layout. AppVhSearchAllGoodsModelSameLevelMotorBindingImpl assigns the view fields and implements
 * the abstract setters. The getters here read the fields directly, so each returns whatever the
 * subclass setter last stored, or null before any set.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelSameLevelMotorItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelSameLevelMotorVO2;

public abstract class AppVhSearchAllGoodsModelSameLevelMotorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTwo;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected SearchAllGoodsModelSameLevelMotorItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SearchAllGoodsModelSameLevelMotorVO2 mVo;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed local fields; the
   * subclass passes 0. The three TextViews arrive already looked up and are matched by position,
   * so the argument order must follow tvName, tvNameTwo, tvPrice.
   */
  public AppVhSearchAllGoodsModelSameLevelMotorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvNameTwo, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNameTwo = tvNameTwo;
    this.tvPrice = tvPrice;
  }

  public abstract void setItemInteract(
      @Nullable SearchAllGoodsModelSameLevelMotorItemInteract itemInteract);

  @Nullable
  public SearchAllGoodsModelSameLevelMotorItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable SearchAllGoodsModelSameLevelMotorVO2 vo);

  @Nullable
  public SearchAllGoodsModelSameLevelMotorVO2 getVo() {
    return mVo;
  }

  /**
   * Supplies the default binding component; the four-argument overload does the actual inflation
   * against app_vh_search_all_goods_model_same_level_motor.
   */
  @NonNull
  public static AppVhSearchAllGoodsModelSameLevelMotorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhSearchAllGoodsModelSameLevelMotorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllGoodsModelSameLevelMotorBinding>inflateInternal(inflater, R.layout.app_vh_search_all_goods_model_same_level_motor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not added anywhere and
   * the caller must place it in a ViewGroup itself.
   */
  @NonNull
  public static AppVhSearchAllGoodsModelSameLevelMotorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhSearchAllGoodsModelSameLevelMotorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllGoodsModelSameLevelMotorBinding>inflateInternal(inflater, R.layout.app_vh_search_all_goods_model_same_level_motor, null, false, component);
  }

  /**
   * Wraps a view already inflated from this same layout; bind receives the layout id and its
   * result is cast to this type.
   */
  public static AppVhSearchAllGoodsModelSameLevelMotorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSearchAllGoodsModelSameLevelMotorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppVhSearchAllGoodsModelSameLevelMotorBinding)bind(component, view, R.layout.app_vh_search_all_goods_model_same_level_motor);
  }
}
