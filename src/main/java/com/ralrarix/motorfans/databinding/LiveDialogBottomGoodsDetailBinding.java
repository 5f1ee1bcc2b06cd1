/*
 * Typed handle over live_dialog_bottom_goods_detail that exposes its ten child views with ids as
 * final fields, among them a RecyclerView, a NestedScrollView and a RadiusCardView. A subclass
 * looks the views up and passes them to the constructor, which stores each once, so the fields
 * never change afterwards. The static inflate and bind overloads route to ViewDataBinding with
 * this layout's id, and those without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.usedmotor.index.view.RadiusCardView;

public abstract class LiveDialogBottomGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView vBuyBtnTV;

  /**
   * Typed as RadiusCardView; the field type has to match the view declared in the layout, or the
   * subclass's cast of its slot fails.
   */
  @NonNull
  public final RadiusCardView vContentFL;

  @NonNull
  public final LinearLayout vContentLL;

  @NonNull
  public final RecyclerView vGoodsRv;

  @NonNull
  public final TextView vLoadingTV;

  @NonNull
  public final NestedScrollView vNestScrollView;

  /**
   * Typed as FrameLayout, so ImageView methods are not available on this field.
   */
  @NonNull
  public final FrameLayout vRightCloseIV;

  @NonNull
  public final RelativeLayout vTitleRL;

  @NonNull
  public final View vTopAreaView;

  @NonNull
  public final FrameLayout vTopCloseFL;

  /**
   * Parameters arrive in the same order as the fields. Several share a type (two TextViews, two
   * FrameLayouts), so a subclass passing them out of order would still compile but would bind the
   * wrong views.
   */
  protected LiveDialogBottomGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vBuyBtnTV,
      RadiusCardView vContentFL,
      LinearLayout vContentLL,
      RecyclerView vGoodsRv,
      TextView vLoadingTV,
      NestedScrollView vNestScrollView,
      FrameLayout vRightCloseIV,
      RelativeLayout vTitleRL,
      View vTopAreaView,
      FrameLayout vTopCloseFL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBuyBtnTV = vBuyBtnTV;
    this.vContentFL = vContentFL;
    this.vContentLL = vContentLL;
    this.vGoodsRv = vGoodsRv;
    this.vLoadingTV = vLoadingTV;
    this.vNestScrollView = vNestScrollView;
    this.vRightCloseIV = vRightCloseIV;
    this.vTitleRL = vTitleRL;
    this.vTopAreaView = vTopAreaView;
    this.vTopCloseFL = vTopCloseFL;
  }

  @NonNull
  public static LiveDialogBottomGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveDialogBottomGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveDialogBottomGoodsDetailBinding>inflateInternal(inflater, R.layout.live_dialog_bottom_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LiveDialogBottomGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveDialogBottomGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must add the returned root to a container itself.
    return ViewDataBinding.<LiveDialogBottomGoodsDetailBinding>inflateInternal(inflater, R.layout.live_dialog_bottom_goods_detail, null, false, component);
  }

  public static LiveDialogBottomGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDialogBottomGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, so the view has to be the root of an inflated
    // live_dialog_bottom_goods_detail.
    return (LiveDialogBottomGoodsDetailBinding)bind(component, view, R.layout.live_dialog_bottom_goods_detail);
  }
}
