/*
 * Declares the typed binding for the app_vh_shopping_cart row. It holds twenty view references
 * fixed at construction, three bindable variables (cart handler, view holder and cart value
 * object) and static factories that inflate or bind the layout. The setters are abstract, so
 * storing a variable and refreshing views belongs to a subclass, while the getters return the last
 * stored field. Overloads without a component delegate to those taking one, supplying
 * DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingCartItemInteract;
import com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingCartVO2;

public abstract class AppVhShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final TextView colorSize;

  @NonNull
  public final RelativeLayout colorSizeLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayoutCompat countLayout;

  @NonNull
  public final AppCompatImageView imagePreSale;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayoutCompat layoutFQZP;

  @NonNull
  public final AppCompatImageView minus;

  @NonNull
  public final RelativeLayout minusLayout;

  @NonNull
  public final TextView money;

  @NonNull
  public final FrameLayout parents;

  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final AppCompatImageView selectBtn;

  @NonNull
  public final AppCompatTextView textFenQi;

  @NonNull
  public final AppCompatTextView textGift;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvPreSale;

  @NonNull
  public final AppCompatTextView tvSecKill;

  @Bindable
  public ShoppingCartItemInteract mItemInteract;

  /**
   * Holds the view holder passed to setVh.
   */
  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Holds the cart value object passed to setVo, and getVo returns it unchanged.
   */
  @Bindable
  public ShoppingCartVO2 mVo;

  /**
   * The arguments after _localFieldCount are stored by position, so the caller must pass the
   * twenty views in exactly this order. Swapping two views of the same type would still compile
   * and leave a field pointing at the wrong view.
   */
  public AppVhShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView add, RelativeLayout addLayout, TextView colorSize,
      RelativeLayout colorSizeLayout, TextView count, LinearLayoutCompat countLayout,
      AppCompatImageView imagePreSale, AppCompatImageView img, LinearLayoutCompat layoutFQZP,
      AppCompatImageView minus, RelativeLayout minusLayout, TextView money, FrameLayout parents,
      RelativeLayout right, AppCompatImageView selectBtn, AppCompatTextView textFenQi,
      AppCompatTextView textGift, TextView title, AppCompatTextView tvPreSale,
      AppCompatTextView tvSecKill) {
    // Hands _localFieldCount to ViewDataBinding, which uses it to size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addLayout = addLayout;
    this.colorSize = colorSize;
    this.colorSizeLayout = colorSizeLayout;
    this.count = count;
    this.countLayout = countLayout;
    this.imagePreSale = imagePreSale;
    this.img = img;
    this.layoutFQZP = layoutFQZP;
    this.minus = minus;
    this.minusLayout = minusLayout;
    this.money = money;
    this.parents = parents;
    this.right = right;
    this.selectBtn = selectBtn;
    this.textFenQi = textFenQi;
    this.textGift = textGift;
    this.title = title;
    this.tvPreSale = tvPreSale;
    this.tvSecKill = tvSecKill;
  }

  public abstract void setItemInteract(@Nullable ShoppingCartItemInteract itemInteract);

  @Nullable
  public ShoppingCartItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable ShoppingCartVO2 vo);

  @Nullable
  public ShoppingCartVO2 getVo() {
    return mVo;
  }

  /**
   * The inflated root is added to root only when attachToRoot is true. root may be null.
   */
  @NonNull
  public static AppVhShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that passes the layout id to inflateInternal together with the caller's
   * component.
   */
  @Deprecated
  @NonNull
  public static AppVhShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhShoppingCartBinding>inflateInternal(inflater, R.layout.app_vh_shopping_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static AppVhShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhShoppingCartBinding>inflateInternal(inflater, R.layout.app_vh_shopping_cart, null, false, component);
  }

  /**
   * Binds a view already inflated from app_vh_shopping_cart, using the default component.
   */
  public static AppVhShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding returned for this layout id to AppVhShoppingCartBinding.
   */
  @Deprecated
  public static AppVhShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhShoppingCartBinding)bind(component, view, R.layout.app_vh_shopping_cart);
  }
}
