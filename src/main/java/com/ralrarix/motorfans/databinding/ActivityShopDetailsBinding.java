/*
 * Gives typed access to the eleven views of the activity_shop_details layout and provides static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id. Both bind
 * overloads end in the superclass lookup. Whatever the route, the object returned is a concrete
 * subclass. Its constructor fills each final view field once, and the field never changes after
 * that. The class declares no bindable variables, so callers use it only to reach views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallPlatformOtherFilterView;

/**
 * Abstract so that a subclass supplies the rebinding logic. Instances come only from the factories
 * below, which create that subclass.
 */
public abstract class ActivityShopDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView attentionBtn;

  @NonNull
  public final MallPlatformOtherFilterView filterView;

  @NonNull
  public final RecyclerView goodItemRv;

  @NonNull
  public final AppCompatImageView idCancel;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout mallBrandHeadScroll;

  /**
   * Referenced by its fully qualified name because this tab layout class is not imported.
   */
  @NonNull
  public final com.androidkun.xtablayout.XTabLayout mallTopTab;

  @NonNull
  public final TextView shopCount;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final LinearLayout vMallMainSearchLL;

  /**
   * Views arrive in alphabetical field order. The subclass pulls each one from the slot its id map
   * assigned, so pairing a parameter with the wrong slot would store the wrong view.
   */
  protected ActivityShopDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attentionBtn,
      MallPlatformOtherFilterView filterView,
      RecyclerView goodItemRv,
      AppCompatImageView idCancel,
      ImageView img,
      LinearLayout mallBrandHeadScroll,
      com.androidkun.xtablayout.XTabLayout mallTopTab,
      TextView shopCount,
      TextView shopName,
      ImageView vBackIV,
      LinearLayout vMallMainSearchLL) {
    // _localFieldCount is how many observable fields the subclass watches. The subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionBtn = attentionBtn;
    this.filterView = filterView;
    this.goodItemRv = goodItemRv;
    this.idCancel = idCancel;
    this.img = img;
    this.mallBrandHeadScroll = mallBrandHeadScroll;
    this.mallTopTab = mallTopTab;
    this.shopCount = shopCount;
    this.shopName = shopName;
    this.vBackIV = vBackIV;
    this.vMallMainSearchLL = vMallMainSearchLL;
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This follows LayoutInflater semantics. With attachToRoot false, root only supplies layout
    // parameters. With true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityShopDetailsBinding>inflateInternal(inflater, R.layout.activity_shop_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityShopDetailsBinding>inflateInternal(inflater, R.layout.activity_shop_details, null, false, component);
  }

  public static ActivityShopDetailsBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass picks the concrete class from the layout id, so this cast holds only for
    // views inflated from activity_shop_details.
    return (ActivityShopDetailsBinding)bind(component, view, R.layout.activity_shop_details);
  }
}
