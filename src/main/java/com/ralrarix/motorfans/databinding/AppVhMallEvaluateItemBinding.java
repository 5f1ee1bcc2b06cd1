/*
 * Declares the view fields and bindable variables of an evaluation item row: a content editor,
 * goods text and image, a score view with its layout, a media list, a count text and a title.
 * Subclasses fill the views through the constructor and implement the three setters, while the
 * getters return the stored fields directly. The static inflate and bind methods create or attach
 * a binding for the app_vh_mall_evaluate_item layout, passing the default binding component when
 * none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.order.self.MallEvaluateScoreView;
import com.ralrarix.motorfans.modules.mall.order.widget.MallEvaluateItemItemInteract;
import com.ralrarix.motorfans.modules.mall.order.widget.MallEvaluateItemVO2;

public abstract class AppVhMallEvaluateItemBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the slot the subclass mapped, and is not
   * reassigned.
   */
  @NonNull
  public final EditText evaluateContent;

  @NonNull
  public final TextView goodsContent;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final LinearLayoutCompat scoreLayout;

  @NonNull
  public final MallEvaluateScoreView scoreView;

  @NonNull
  public final RecyclerView selectMedia;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView title;

  /**
   * The three bindable variables are written only by the subclass setters; the getters below read
   * these fields as they are.
   */
  @Bindable
  public MallEvaluateItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public MallEvaluateItemVO2 mVo;

  /**
   * The views arrive in this fixed parameter order, so a subclass must pass its mapped slots in
   * the same order or the fields receive the wrong views.
   */
  public AppVhMallEvaluateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
     EditText evaluateContent, TextView goodsContent, ImageView goodsImg,
     LinearLayoutCompat scoreLayout, MallEvaluateScoreView scoreView,
     RecyclerView selectMedia, TextView textCount, TextView title) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluateContent = evaluateContent;
    this.goodsContent = goodsContent;
    this.goodsImg = goodsImg;
    this.scoreLayout = scoreLayout;
    this.scoreView = scoreView;
    this.selectMedia = selectMedia;
    this.textCount = textCount;
    this.title = title;
  }

  /**
   * Abstract so that each subclass decides whether storing the variable also marks views for a
   * rebind.
   */
  public abstract void setItemInteract(@Nullable MallEvaluateItemItemInteract itemInteract);

  @Nullable
  public MallEvaluateItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MallEvaluateItemVO2 vo);

  @Nullable
  public MallEvaluateItemVO2 getVo() {
    return mVo;
  }

  /**
   * Shortest form: no parent view, and the default component from DataBindingUtil.
   */
  @NonNull
  public static AppVhMallEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhMallEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters, and the view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates app_vh_mall_evaluate_item and returns the binding built for it,
    // cast to this type.
    return ViewDataBinding.<AppVhMallEvaluateItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_evaluate_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhMallEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMallEvaluateItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_evaluate_item, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static AppVhMallEvaluateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallEvaluateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed by the layout id, and its result is cast to this type.
    return (AppVhMallEvaluateItemBinding)bind(component, view, R.layout.app_vh_mall_evaluate_item);
  }
}
