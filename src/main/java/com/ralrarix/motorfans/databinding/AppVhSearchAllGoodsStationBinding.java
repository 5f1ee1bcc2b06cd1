/*
 * Connects the layout for a goods-station search card to its view object, its interaction handler
 * and the owning view holder. The card holds a picture inside a container, an ad line, a price and
 * a price tag. The inflate and bind factories hand the layout to the data binding library, which
 * builds the concrete subclass. That subclass implements the three abstract setters, and the
 * getters return whatever was last set, or null before that.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorActPriceView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.widget.SearchAllGoodsStationItemInteract;
import com.ralrarix.motorfans.search.widget.SearchAllGoodsStationVO2;

public abstract class AppVhSearchAllGoodsStationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView tvAdText;

  /**
   * Typed as the app's MotorActPriceView rather than a plain TextView, so code that reaches it
   * through the binding gets that class's methods.
   */
  @NonNull
  public final MotorActPriceView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @Bindable
  protected SearchAllGoodsStationItemInteract mItemInteract;

  @Bindable
  protected SearchAllGoodsStationVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Stores the five views that the library resolved from the layout. The local field count tells
   * the base class how many observable fields this binding tracks.
   */
  protected AppVhSearchAllGoodsStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic,
      RelativeLayout rlPic,
      TextView tvAdText,
      MotorActPriceView tvPrice,
      TextView tvPriceTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.rlPic = rlPic;
    this.tvAdText = tvAdText;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
  }

  public abstract void setItemInteract(@Nullable SearchAllGoodsStationItemInteract itemInteract);

  @Nullable
  public SearchAllGoodsStationItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * Each setter is abstract, so storing the value and refreshing the views is left to the concrete
   * binding.
   */
  public abstract void setVo(@Nullable SearchAllGoodsStationVO2 vo);

  @Nullable
  public SearchAllGoodsStationVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhSearchAllGoodsStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply its own binding adapters instead of the default
   * component used by the three-argument overload.
   */
  @Deprecated
  @NonNull
  public static AppVhSearchAllGoodsStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllGoodsStationBinding>inflateInternal(inflater, R.layout.app_vh_search_all_goods_station, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSearchAllGoodsStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated root has no layout parameters from a parent
   * until someone adds it to one.
   */
  @Deprecated
  @NonNull
  public static AppVhSearchAllGoodsStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllGoodsStationBinding>inflateInternal(inflater, R.layout.app_vh_search_all_goods_station, null, false, component);
  }

  public static AppVhSearchAllGoodsStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view's layout matches this binding's layout id.
   */
  @Deprecated
  public static AppVhSearchAllGoodsStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSearchAllGoodsStationBinding)bind(component, view, R.layout.app_vh_search_all_goods_station);
  }
}
