/*
 * Abstract data-binding class for the app_vh_user_old_car_collection_item layout. It holds final
 * references to the layout's named views and three bindable variables: an item interaction
 * handler, a view holder and the item's value object. The static inflate and bind factories all
 * pass that layout resource to ViewDataBinding, which builds the concrete subclass. The subclass,
 * not this class, turns setter calls into view updates.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemVO2;

/**
 * Callers see only this type. Abstract setters let the concrete binding track dirty state, and the
 * getters return whatever value was last stored.
 */
public abstract class AppVhUserOldCarCollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout diqu;

  @NonNull
  public final TextView fabutime;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llTopRow;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ordercarNewmoney;

  @NonNull
  public final LinearLayout remainedMoneyLot;

  @NonNull
  public final RelativeLayout rlInvalid;

  @NonNull
  public final TextView shangpaitime;

  @NonNull
  public final LinearLayout time;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvDownPrice;

  @NonNull
  public final TextView tvItemTips;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final FlexboxLayout vTagRV;

  /**
   * Read at click time by the concrete binding, which passes the current item to it.
   */
  @Bindable
  protected UserOldCarCollectionItemItemInteract mItemInteract;

  /**
   * Only stored here; the concrete setter neither marks the binding dirty nor requests a rebind.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Source of the logo URL, video flag and balance text written into the views.
   */
  @Bindable
  protected UserOldCarCollectionItemVO2 mVo;

  /**
   * Views arrive already resolved by the subclass's mapBindings pass, so no findViewById happens
   * here. _localFieldCount is the number of observed fields, and the concrete binding passes 0.
   */
  public AppVhUserOldCarCollectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout diqu, TextView fabutime, ImageView ivLogo,
      LinearLayout llTopRow, TextView name, TextView ordercarNewmoney,
      LinearLayout remainedMoneyLot, RelativeLayout rlInvalid, TextView shangpaitime,
      LinearLayout time, TextView tvCard, TextView tvDownPrice, TextView tvItemTips,
      TextView tvPriceUnit, FlexboxLayout vTagRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diqu = diqu;
    this.fabutime = fabutime;
    this.ivLogo = ivLogo;
    this.llTopRow = llTopRow;
    this.name = name;
    this.ordercarNewmoney = ordercarNewmoney;
    this.remainedMoneyLot = remainedMoneyLot;
    this.rlInvalid = rlInvalid;
    this.shangpaitime = shangpaitime;
    this.time = time;
    this.tvCard = tvCard;
    this.tvDownPrice = tvDownPrice;
    this.tvItemTips = tvItemTips;
    this.tvPriceUnit = tvPriceUnit;
    this.vTagRV = vTagRV;
  }

  /**
   * Implementations decide whether a new value triggers a rebind; see setItemInteract and setVh in
   * the concrete class.
   */
  public abstract void setItemInteract(@Nullable UserOldCarCollectionItemItemInteract ItemInteract);

  @Nullable
  public UserOldCarCollectionItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable UserOldCarCollectionItemVO2 Vo);

  @Nullable
  public UserOldCarCollectionItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhUserOldCarCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhUserOldCarCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhUserOldCarCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding object created for it.
    return ViewDataBinding.<AppVhUserOldCarCollectionItemBinding>inflateInternal(inflater, R.layout.app_vh_user_old_car_collection_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhUserOldCarCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no layout params from a container.
    return ViewDataBinding.<AppVhUserOldCarCollectionItemBinding>inflateInternal(inflater, R.layout.app_vh_user_old_car_collection_item, null, false, component);
  }

  public static AppVhUserOldCarCollectionItemBinding bind(@NonNull View view) {
    // Binds to an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUserOldCarCollectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a generic ViewDataBinding, so the result is cast to this
    // layout's type.
    return (AppVhUserOldCarCollectionItemBinding)bind(component, view, R.layout.app_vh_user_old_car_collection_item);
  }
}
