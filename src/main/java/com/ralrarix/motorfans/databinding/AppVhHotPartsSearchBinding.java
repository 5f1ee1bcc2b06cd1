/*
 * Base binding for the hot parts search layout: it exposes brandName and img and holds the
 * bindable vh, itemInteract and vo, whose setters a subclass provides. Every inflate overload ends
 * in inflateInternal with R.layout.app_vh_hot_parts_search. The two-argument form uses the default
 * component from DataBindingUtil, while the deprecated forms take a caller component. bind looks
 * up the binding on an inflated view and casts it to this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

import com.zennerel.emotofine.refit.parts.brand.HotPartsSearchItemInteract;
import com.zennerel.emotofine.refit.parts.brand.HotPartsSearchVO2;

public abstract class AppVhHotPartsSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView img;

  /**
   * Protected so that the subclass setters can assign them; the getters return the last value set,
   * null included.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected HotPartsSearchItemInteract mItemInteract;

  @Bindable
  protected HotPartsSearchVO2 mVo;

  /**
   * The view arguments come in the order that the subclass maps them: brandName first, then img.
   */
  protected AppVhHotPartsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandName,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.img = img;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable HotPartsSearchItemInteract itemInteract);

  @Nullable
  public HotPartsSearchItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable HotPartsSearchVO2 vo);

  @Nullable
  public HotPartsSearchVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhHotPartsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params, and attachToRoot decides whether
    // the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHotPartsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id selects which layout is inflated and which binding type is produced.
    return ViewDataBinding.<AppVhHotPartsSearchBinding>inflateInternal(inflater, R.layout.app_vh_hot_parts_search, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhHotPartsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHotPartsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is inflated detached.
    return ViewDataBinding.<AppVhHotPartsSearchBinding>inflateInternal(inflater, R.layout.app_vh_hot_parts_search, null, false, component);
  }

  public static AppVhHotPartsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhHotPartsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from this layout for the cast to succeed.
    return (AppVhHotPartsSearchBinding)bind(component, view, R.layout.app_vh_hot_parts_search);
  }
}
