/*
 * Declares the typed handle for the mall shop collection row layout. It exposes the inflated image
 * view and three bindable variables: a view holder, a shop value object and an item interaction
 * callback. A concrete subclass supplies the setters for these variables. Callers obtain an
 * instance through inflate or bind, set the variables, and the subclass turns those values into
 * view state. The getters only return the stored fields, so they reflect the last setter call even
 * before any rebind has run.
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
import com.ralrarix.motorfans.modules.mine.collect.shop.CollectMallShopItemInteract;
import com.ralrarix.motorfans.modules.mine.collect.shop.CollectMallShopVO2;

public abstract class AppVhCollectMallShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public CollectMallShopVO2 mVo;

  @Bindable
  public CollectMallShopItemInteract mItemInteract;

  /**
   * The image view arrives already resolved from the mapped layout views; the subclass passes a
   * local field count of 0, so the base tracks no observable fields for this row.
   */
  public AppVhCollectMallShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable CollectMallShopVO2 vo);

  @Nullable
  public CollectMallShopVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable CollectMallShopItemInteract itemInteract);

  @Nullable
  public CollectMallShopItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * Uses the default binding component; with attachToRoot false the view takes root's layout
   * parameters but is not added to root.
   */
  @NonNull
  public static AppVhCollectMallShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row view carries no parent layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static AppVhCollectMallShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhCollectMallShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCollectMallShopBinding>inflateInternal(inflater, R.layout.app_vh_collect_mall_shop, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhCollectMallShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCollectMallShopBinding>inflateInternal(inflater, R.layout.app_vh_collect_mall_shop, root, attachToRoot, component);
  }

  public static AppVhCollectMallShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding tied to R.layout.app_vh_collect_mall_shop on the given view and casts it,
   * so the view must come from that layout.
   */
  @Deprecated
  public static AppVhCollectMallShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhCollectMallShopBinding)bind(component, view, R.layout.app_vh_collect_mall_shop);
  }
}
