/*
 * Declares the binding type for the layout_tab_detail_sale layout. The layout has twelve views in
 * four groups, detail, goods, recommend and score, and each group has a LinearLayout container, a
 * plain View line and a TextView label. A bindable SaleDetailTabLayout.OnTabClickListener sits
 * alongside the views, and its setter is left to a subclass. Instances come from the static
 * inflate and bind methods. The short overloads add DataBindingUtil's default component and end in
 * the deprecated forms, which pass this layout's resource id to the base class.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.widget.SaleDetailTabLayout;

public abstract class LayoutTabDetailSaleBinding extends ViewDataBinding {
  /**
   * The detail group: container, line and label. The other three groups repeat this pattern.
   */
  @NonNull
  public final LinearLayout vDetailLL;

  @NonNull
  public final View vDetailLineView;

  @NonNull
  public final TextView vDetailTV;

  @NonNull
  public final LinearLayout vGoodsLL;

  @NonNull
  public final View vGoodsLineView;

  @NonNull
  public final TextView vGoodsTV;

  @NonNull
  public final LinearLayout vRecommendLL;

  @NonNull
  public final View vRecommendLineView;

  @NonNull
  public final TextView vRecommendTV;

  @NonNull
  public final LinearLayout vScoreLL;

  @NonNull
  public final View vScoreLineView;

  @NonNull
  public final TextView vScoreTV;

  /**
   * Read back by getListener and assigned only through the subclass's setListener.
   */
  @Bindable
  public SaleDetailTabLayout.OnTabClickListener mListener;

  /**
   * Parameters come grouped detail, goods, recommend, score, and within each group as container,
   * line, label. A concrete class has to supply the found views in exactly this order.
   */
  public LayoutTabDetailSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vDetailLL, View vDetailLineView, TextView vDetailTV, LinearLayout vGoodsLL,
      View vGoodsLineView, TextView vGoodsTV, LinearLayout vRecommendLL, View vRecommendLineView,
      TextView vRecommendTV, LinearLayout vScoreLL, View vScoreLineView, TextView vScoreTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vDetailLL = vDetailLL;
    this.vDetailLineView = vDetailLineView;
    this.vDetailTV = vDetailTV;
    this.vGoodsLL = vGoodsLL;
    this.vGoodsLineView = vGoodsLineView;
    this.vGoodsTV = vGoodsTV;
    this.vRecommendLL = vRecommendLL;
    this.vRecommendLineView = vRecommendLineView;
    this.vRecommendTV = vRecommendTV;
    this.vScoreLL = vScoreLL;
    this.vScoreLineView = vScoreLineView;
    this.vScoreTV = vScoreTV;
  }

  /**
   * Implemented by the concrete class, which stores the argument into mListener.
   */
  public abstract void setListener(@Nullable SaleDetailTabLayout.OnTabClickListener listener);

  @Nullable
  public SaleDetailTabLayout.OnTabClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutTabDetailSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTabDetailSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component. The next overload then inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabDetailSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater builds no layout params for the root element.
    return ViewDataBinding.<LayoutTabDetailSaleBinding>inflateInternal(inflater, R.layout.layout_tab_detail_sale, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTabDetailSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's resource id into root, attaching it when attachToRoot is true.
    return ViewDataBinding.<LayoutTabDetailSaleBinding>inflateInternal(inflater, R.layout.layout_tab_detail_sale, root, attachToRoot, component);
  }

  public static LayoutTabDetailSaleBinding bind(@NonNull View view) {
    // For a view tree inflated without a binding; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabDetailSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives this layout's id, and its result is cast to this type.
    return (LayoutTabDetailSaleBinding)bind(component, view, R.layout.layout_tab_detail_sale);
  }
}
