/*
 * Gives typed access to the eleven views of the app_vh_user_second_seach_item_three layout that
 * are looked up by id, and to three bindable variables: the DataBindingViewHolder, a
 * UserSecondSeachItemVO2 and an interaction handler typed as Object. Its fields, constructor and
 * factories match AppVhUserSecondSeachItemBinding, except that every inflate and bind path uses
 * R.layout.app_vh_user_second_seach_item_three, so the same VO type can feed either item layout.
 * The setters are abstract and left to a concrete subclass, and the getters return the stored
 * fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemVO2;

public abstract class AppVhUserSecondSeachItemThreeBinding extends ViewDataBinding {
  /**
   * Field names and types are identical to AppVhUserSecondSeachItemBinding, so code that touches
   * these views reads the same for both layouts, though the two classes share no base type beyond
   * ViewDataBinding.
   */
  @NonNull
  public final TextView fabutime;

  @NonNull
  public final ImageView itemIvRecommend;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ordercarNewmoney;

  @NonNull
  public final TextView ordercarRen;

  @NonNull
  public final ImageView quanimg;

  @NonNull
  public final LinearLayout remainedMoneyLot;

  @NonNull
  public final TextView shangpaitime;

  @NonNull
  public final View sixoaimg;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final FlexboxLayout vTagRV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UserSecondSeachItemVO2 mVo;

  /**
   * Object-typed, so the setter accepts any handler; what a click does with it is decided by the
   * subclass.
   */
  @Bindable
  protected Object mItemInteract;

  /**
   * The subclass must pass the views in this order; two TextViews swapped here would compile and
   * silently point the fields at the wrong views.
   */
  protected AppVhUserSecondSeachItemThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fabutime,
      ImageView itemIvRecommend,
      TextView name,
      TextView ordercarNewmoney,
      TextView ordercarRen,
      ImageView quanimg,
      LinearLayout remainedMoneyLot,
      TextView shangpaitime,
      View sixoaimg,
      TextView tvCard,
      FlexboxLayout vTagRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabutime = fabutime;
    this.itemIvRecommend = itemIvRecommend;
    this.name = name;
    this.ordercarNewmoney = ordercarNewmoney;
    this.ordercarRen = ordercarRen;
    this.quanimg = quanimg;
    this.remainedMoneyLot = remainedMoneyLot;
    this.shangpaitime = shangpaitime;
    this.sixoaimg = sixoaimg;
    this.tvCard = tvCard;
    this.vTagRV = vTagRV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable UserSecondSeachItemVO2 vo);

  @Nullable
  public UserSecondSeachItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhUserSecondSeachItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component; the three-argument form above passes the default
   * one.
   */
  @Deprecated
  @NonNull
  public static AppVhUserSecondSeachItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUserSecondSeachItemThreeBinding>inflateInternal(inflater, R.layout.app_vh_user_second_seach_item_three, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUserSecondSeachItemThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and attachToRoot false, so the returned root has no container and no layout
   * parameters from one.
   */
  @Deprecated
  @NonNull
  public static AppVhUserSecondSeachItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhUserSecondSeachItemThreeBinding>inflateInternal(inflater, R.layout.app_vh_user_second_seach_item_three, null, false, component);
  }

  public static AppVhUserSecondSeachItemThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id; here the caller supplies the
   * component.
   */
  @Deprecated
  public static AppVhUserSecondSeachItemThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhUserSecondSeachItemThreeBinding)bind(component, view, R.layout.app_vh_user_second_seach_item_three);
  }
}
