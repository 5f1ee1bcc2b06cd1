/*
 * Gives typed access to the app_vh_order_car_selling_information layout through twelve view
 * handles (containers, dividers, an image and several text views), three bindable variables (a
 * DataBindingViewHolder, an OrderCarSellingInformationItemInteract and an
 * OrderCarSellingInformationVO2) and static factories that inflate or bind it. The concrete
 * subclass finds the views and passes them to the constructor in a fixed order. The subclass also
 * implements the setters and does the text binding and click handling. The getters here return the
 * fields as last stored, or null before any set.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationVO2;

public abstract class AppVhOrderCarSellingInformationBinding extends ViewDataBinding {
  /**
   * Typed only as View, like bottomDivider, lastLot and leftMoney, so code that needs a more
   * specific widget type has to cast.
   */
  @NonNull
  public final View TipLot;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View lastLot;

  /**
   * The RelativeLayout with id layout_root. It is not the binding's root view, which the subclass
   * keeps as a FrameLayout.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final View leftMoney;

  @NonNull
  public final ImageView ordercarImg;

  @NonNull
  public final TextView ordercarName;

  /**
   * Maps to the view id ordercar_newmoney; the field name drops the underscore.
   */
  @NonNull
  public final TextView ordercarNewmoney;

  @NonNull
  public final TextView ordercarOldmoney;

  @NonNull
  public final TextView remainedMoney;

  /**
   * The LinearLayout with id remainedMoney_lot.
   */
  @NonNull
  public final LinearLayout remainedMoneyLot;

  /**
   * The TextView with id tv_brand.
   */
  @NonNull
  public final TextView tvBrand;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected OrderCarSellingInformationItemInteract mItemInteract;

  @Bindable
  protected OrderCarSellingInformationVO2 mVo;

  /**
   * The arguments follow the subclass's id-mapped slots 1 to 12 in order. Swapping two arguments
   * of the same type would still compile but would store the wrong view in a field.
   */
  protected AppVhOrderCarSellingInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View TipLot,
      View bottomDivider,
      View lastLot,
      RelativeLayout layoutRoot,
      View leftMoney,
      ImageView ordercarImg,
      TextView ordercarName,
      TextView ordercarNewmoney,
      TextView ordercarOldmoney,
      TextView remainedMoney,
      LinearLayout remainedMoneyLot,
      TextView tvBrand) {
    // The base class keeps no reference to the views beyond these final fields, which are assigned
    // once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.TipLot = TipLot;
    this.bottomDivider = bottomDivider;
    this.lastLot = lastLot;
    this.layoutRoot = layoutRoot;
    this.leftMoney = leftMoney;
    this.ordercarImg = ordercarImg;
    this.ordercarName = ordercarName;
    this.ordercarNewmoney = ordercarNewmoney;
    this.ordercarOldmoney = ordercarOldmoney;
    this.remainedMoney = remainedMoney;
    this.remainedMoneyLot = remainedMoneyLot;
    this.tvBrand = tvBrand;
  }

  /**
   * Abstract, as are setItemInteract and setVo below; the subclass decides whether a change sets a
   * dirty bit.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable OrderCarSellingInformationItemInteract itemInteract);

  @Nullable
  public OrderCarSellingInformationItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable OrderCarSellingInformationVO2 vo);

  @Nullable
  public OrderCarSellingInformationVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhOrderCarSellingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhOrderCarSellingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhOrderCarSellingInformationBinding>inflateInternal(inflater, R.layout.app_vh_order_car_selling_information, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhOrderCarSellingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhOrderCarSellingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return ViewDataBinding.<AppVhOrderCarSellingInformationBinding>inflateInternal(inflater, R.layout.app_vh_order_car_selling_information, null, false, component);
  }

  public static AppVhOrderCarSellingInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhOrderCarSellingInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree already inflated from app_vh_order_car_selling_information; the cast
    // assumes the view came from that layout.
    return (AppVhOrderCarSellingInformationBinding)bind(component, view, R.layout.app_vh_order_car_selling_information);
  }
}
