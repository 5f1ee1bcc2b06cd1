/*
 * Holds the views of the three-image grid layout: a count label, three image views and a bindable
 * click listener. Static factories inflate or bind that layout. Each inflate overload ends in
 * inflateInternal with R.layout.mall_view_3image_grid, and the default component is filled in
 * where none is given. The concrete subclass supplies setItemInteract and the binding logic.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView;
import com.ralrarix.motorfans.modules.mall.detail.MallImageOrVideoShowView;

public abstract class MallView3imageGridBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgCount;

  @NonNull
  public final ImageWithGIfTipView iwgtView1;

  @NonNull
  public final ImageWithGIfTipView iwgtView2;

  @NonNull
  public final ImageWithGIfTipView iwgtView3;

  /**
   * The subclass's setItemInteract writes it, and the subclass reads it directly when handling
   * clicks; it may be null.
   */
  @Bindable
  public MallImageOrVideoShowView.OnImageClick mItemInteract;

  /**
   * The view arguments arrive already cast from the mapped view array. _localFieldCount is the
   * number of observed fields the base class should track.
   */
  public MallView3imageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgCount, ImageWithGIfTipView iwgtView1, ImageWithGIfTipView iwgtView2,
      ImageWithGIfTipView iwgtView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCount = imgCount;
    this.iwgtView1 = iwgtView1;
    this.iwgtView2 = iwgtView2;
    this.iwgtView3 = iwgtView3;
  }

  public abstract void setItemInteract(@Nullable MallImageOrVideoShowView.OnImageClick ItemInteract);

  @Nullable
  public MallImageOrVideoShowView.OnImageClick getItemInteract() {
    return mItemInteract;
  }

  /**
   * Delegates to the four-argument overload with the default component; when attachToRoot is true,
   * the inflated view is added to root.
   */
  @NonNull
  public static MallView3imageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, through the two-argument overload.
   */
  @NonNull
  public static MallView3imageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MallView3imageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MallView3imageGridBinding>inflateInternal(inflater, R.layout.mall_view_3image_grid, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MallView3imageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallView3imageGridBinding>inflateInternal(inflater, R.layout.mall_view_3image_grid, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component; the cast in the
   * overload assumes the view belongs to this layout id.
   */
  public static MallView3imageGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallView3imageGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (MallView3imageGridBinding)bind(component, view, R.layout.mall_view_3image_grid);
  }
}
