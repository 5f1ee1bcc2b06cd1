/*
 * Declares the binding for an all-search goods model row: five views found by id and exposed as
 * public final fields, plus three bindable variables, the view holder, the interact and the value
 * object. Subclasses implement the setters and fill the protected fields that the getters return.
 * The static inflate and bind overloads pass layout app_vh_all_search_good_model to the data
 * binding library and return the concrete binding it creates.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodModelItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodModelVO2;

public abstract class AppVhAllSearchGoodModelBinding extends ViewDataBinding {
  /**
   * These views are public and final so that code holding the binding can reach them directly;
   * they are fixed once the constructor has run.
   */
  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOrUsedMoto;

  @NonNull
  public final LinearLayout vItemLL;

  @NonNull
  public final TextView vPriceTagTV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AllSearchGoodModelItemInteract mItemInteract;

  @Bindable
  protected AllSearchGoodModelVO2 mVo;

  protected AppVhAllSearchGoodModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGoodName,
      TextView tvPrice,
      TextView tvPriceOrUsedMoto,
      LinearLayout vItemLL,
      TextView vPriceTagTV) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoodName = tvGoodName;
    this.tvPrice = tvPrice;
    this.tvPriceOrUsedMoto = tvPriceOrUsedMoto;
    this.vItemLL = vItemLL;
    this.vPriceTagTV = vPriceTagTV;
  }

  /**
   * The setter is abstract, so each implementation decides whether a change marks dirty bits and
   * schedules a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable AllSearchGoodModelItemInteract itemInteract);

  @Nullable
  public AllSearchGoodModelItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable AllSearchGoodModelVO2 vo);

  @Nullable
  public AllSearchGoodModelVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAllSearchGoodModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchGoodModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // added to it.
    return ViewDataBinding.<AppVhAllSearchGoodModelBinding>inflateInternal(inflater, R.layout.app_vh_all_search_good_model, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAllSearchGoodModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchGoodModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view takes its layout params from the layout alone and is left
    // unattached.
    return ViewDataBinding.<AppVhAllSearchGoodModelBinding>inflateInternal(inflater, R.layout.app_vh_all_search_good_model, null, false, component);
  }

  public static AppVhAllSearchGoodModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAllSearchGoodModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since the library picks the
    // binding class from the view's tag.
    return (AppVhAllSearchGoodModelBinding)bind(component, view, R.layout.app_vh_all_search_good_model);
  }
}
