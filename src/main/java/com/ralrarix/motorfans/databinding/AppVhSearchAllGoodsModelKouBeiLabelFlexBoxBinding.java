/*
 * Declares the typed binding for app_vh_search_all_goods_model_kou_bei_label_flex_box, whose only
 * exposed view is a FlexboxLayout from the flexbox library. It holds a
 * SearchAllGoodsModelKouBeiLabelFlexBoxVO2, a SearchAllGoodsModelKouBeiLabelFlexBoxItemInteract
 * and a DataBindingViewHolder as bindable variables. The setters are abstract, so a subclass
 * supplies their behaviour, and the getters return the last stored value or null. Every inflate
 * and bind overload resolves to the same layout resource.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiLabelFlexBoxItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiLabelFlexBoxVO2;

import com.google.android.flexbox.FlexboxLayout;

public abstract class AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBinding extends ViewDataBinding {
  /**
   * Exposed so a holder can add or remove child views at run time; the FlexboxLayout arranges
   * them, wrapping onto new lines as space runs out.
   */
  @NonNull
  public final FlexboxLayout vBoxLayout;

  /**
   * Null until setVo runs; getVo below returns it unchanged.
   */
  @Bindable
  protected SearchAllGoodsModelKouBeiLabelFlexBoxVO2 mVo;

  @Bindable
  protected SearchAllGoodsModelKouBeiLabelFlexBoxItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The one view is stored after the super call and never replaced, so it is the same object for
   * the life of the binding.
   */
  protected AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout vBoxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBoxLayout = vBoxLayout;
  }

  /**
   * Abstract, so whether a new value triggers a rebind depends on the subclass.
   */
  public abstract void setVo(@Nullable SearchAllGoodsModelKouBeiLabelFlexBoxVO2 vo);

  @Nullable
  public SearchAllGoodsModelKouBeiLabelFlexBoxVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable SearchAllGoodsModelKouBeiLabelFlexBoxItemInteract itemInteract);

  @Nullable
  public SearchAllGoodsModelKouBeiLabelFlexBoxItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root lends only layout
   * parameters.
   */
  @NonNull
  public static AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBinding>inflateInternal(inflater, R.layout.app_vh_search_all_goods_model_kou_bei_label_flex_box, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBinding>inflateInternal(inflater, R.layout.app_vh_search_all_goods_model_kou_bei_label_flex_box, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than creating a new one.
   */
  public static AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBinding)bind(component, view, R.layout.app_vh_search_all_goods_model_kou_bei_label_flex_box);
  }
}
