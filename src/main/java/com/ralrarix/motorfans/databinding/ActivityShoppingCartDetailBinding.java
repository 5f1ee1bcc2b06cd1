/*
 * Gives typed access to the twenty-one views of the activity_shopping_cart_detail layout and
 * provides static factories that inflate that layout or bind to an existing view. The public final
 * fields are filled once by the constructor, which a concrete subclass calls with views taken from
 * the inflated tree. Every inflate overload funnels into ViewDataBinding.inflateInternal with this
 * layout id. Both bind overloads funnel into the superclass lookup keyed by the same id. No
 * bindable variables are declared, so the binding serves only as view access for the screen code.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.shopping.DiscountDetailsView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract so that a subclass supplies the rebinding logic. Callers obtain instances only through
 * inflate or bind.
 */
public abstract class ActivityShoppingCartDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView discount2Tv;

  @NonNull
  public final TextView discountDetailBtn;

  @NonNull
  public final ImageView discountDetailBtnIcon;

  /**
   * A custom view class from the shopping module. The field holds whatever instance the layout
   * inflated at that id.
   */
  @NonNull
  public final DiscountDetailsView discountDetailView;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView freightTv;

  /**
   * An AppBarLayout from the material library, stored like the other views without extra setup.
   */
  @NonNull
  public final AppBarLayout mallAppBar;

  @NonNull
  public final TextView money;

  /**
   * Typed as plain View, so any view class at that id in the layout can be stored without a cast
   * failure.
   */
  @NonNull
  public final View paySelect;

  @NonNull
  public final TextView price;

  /**
   * Uses the compat LinearLayout class rather than the platform one, matching the cast the
   * subclass applies.
   */
  @NonNull
  public final LinearLayoutCompat priceLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final FrameLayout vContentFL;

  /**
   * Parameters follow alphabetical field order, not slot order. The subclass passes confirmBtn and
   * deleteBtn from slots 20 and 21, so each argument must stay paired with its own slot.
   */
  protected ActivityShoppingCartDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomLayout,
      TextView confirmBtn,
      TextView deleteBtn,
      TextView discount2Tv,
      TextView discountDetailBtn,
      ImageView discountDetailBtnIcon,
      DiscountDetailsView discountDetailView,
      LinearLayout discountLayout,
      TextView discountPrice,
      TextView discountTv,
      TextView editBtn,
      TextView freightTv,
      AppBarLayout mallAppBar,
      TextView money,
      View paySelect,
      TextView price,
      LinearLayoutCompat priceLayout,
      RecyclerView recycler,
      ConstraintLayout topLayout,
      ImageView vBackIV,
      FrameLayout vContentFL) {
    // _localFieldCount is the number of observable fields watched. The subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.confirmBtn = confirmBtn;
    this.deleteBtn = deleteBtn;
    this.discount2Tv = discount2Tv;
    this.discountDetailBtn = discountDetailBtn;
    this.discountDetailBtnIcon = discountDetailBtnIcon;
    this.discountDetailView = discountDetailView;
    this.discountLayout = discountLayout;
    this.discountPrice = discountPrice;
    this.discountTv = discountTv;
    this.editBtn = editBtn;
    this.freightTv = freightTv;
    this.mallAppBar = mallAppBar;
    this.money = money;
    this.paySelect = paySelect;
    this.price = price;
    this.priceLayout = priceLayout;
    this.recycler = recycler;
    this.topLayout = topLayout;
    this.vBackIV = vBackIV;
    this.vContentFL = vContentFL;
  }

  @NonNull
  public static ActivityShoppingCartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingCartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This follows LayoutInflater semantics. When attachToRoot is true the inflated tree is added
    // to root. When it is false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityShoppingCartDetailBinding>inflateInternal(inflater, R.layout.activity_shopping_cart_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingCartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingCartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place the returned root view into a
    // hierarchy.
    return ViewDataBinding.<ActivityShoppingCartDetailBinding>inflateInternal(inflater, R.layout.activity_shopping_cart_detail, null, false, component);
  }

  public static ActivityShoppingCartDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingCartDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass chooses the concrete class by layout id, so this cast holds only for views
    // inflated from activity_shopping_cart_detail.
    return (ActivityShoppingCartDetailBinding)bind(component, view, R.layout.activity_shopping_cart_detail);
  }
}
