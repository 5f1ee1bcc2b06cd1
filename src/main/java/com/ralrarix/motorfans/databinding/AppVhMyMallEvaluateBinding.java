/*
 * Base binding for a mall order evaluation row: it exposes the content text, an image-or-video
 * view, a score bar and the SKU block (background, image, name, size). It also holds three
 * bindable variables whose setters the concrete subclass implements. Each getter returns the
 * stored field directly, so the getter sees whatever the subclass setter last stored. Static
 * inflate and bind overloads default the binding component through DataBindingUtil. They all
 * finish in inflateInternal or bind with R.layout.app_vh_my_mall_evaluate.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView;
import com.ralrarix.motorfans.modules.mall.order.widget.MyMallEvaluateItemInteract;
import com.ralrarix.motorfans.modules.mall.order.widget.MyMallEvaluateVO2;
import com.ralrarix.motorfans.ui.widget.score.ScoreBarView;

public abstract class AppVhMyMallEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageOrVideoShowView imgOrVideoView;

  /**
   * The SKU block's container, held apart from the image, name and size inside it.
   */
  @NonNull
  public final ConstraintLayout skuBg;

  @NonNull
  public final ImageView skuImg;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView skuSize;

  @NonNull
  public final ScoreBarView vhScoreBarScoreBar;

  /**
   * Written by the subclass's setItemInteract and read back through getItemInteract; it may be
   * null.
   */
  @Bindable
  public MyMallEvaluateItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * The evaluation data object; it is null until setVo stores one.
   */
  @Bindable
  public MyMallEvaluateVO2 mVo;

  /**
   * Views come already found by the subclass's mapping of the layout; _localFieldCount is the
   * number of observable fields the base class watches.
   */
  public AppVhMyMallEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageOrVideoShowView imgOrVideoView, ConstraintLayout skuBg,
      ImageView skuImg, TextView skuName, TextView skuSize, ScoreBarView vhScoreBarScoreBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imgOrVideoView = imgOrVideoView;
    this.skuBg = skuBg;
    this.skuImg = skuImg;
    this.skuName = skuName;
    this.skuSize = skuSize;
    this.vhScoreBarScoreBar = vhScoreBarScoreBar;
  }

  public abstract void setItemInteract(@Nullable MyMallEvaluateItemInteract itemInteract);

  @Nullable
  public MyMallEvaluateItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * Abstract, so whether the holder reference changes any bound view depends on the subclass.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MyMallEvaluateVO2 vo);

  @Nullable
  public MyMallEvaluateVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMyMallEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhMyMallEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMyMallEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout is inflated into root as attachToRoot directs, and the binding registered for it
    // is returned.
    return ViewDataBinding.<AppVhMyMallEvaluateBinding>inflateInternal(inflater, R.layout.app_vh_my_mall_evaluate, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AppVhMyMallEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the view is detached and receives no parent layout
    // params.
    return ViewDataBinding.<AppVhMyMallEvaluateBinding>inflateInternal(inflater, R.layout.app_vh_my_mall_evaluate, null, false, bindingComponent);
  }

  public static AppVhMyMallEvaluateBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMyMallEvaluateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view's layout is app_vh_my_mall_evaluate; a root from another layout yields
    // a binding of a different type.
    return (AppVhMyMallEvaluateBinding)bind(bindingComponent, view, R.layout.app_vh_my_mall_evaluate);
  }
}
