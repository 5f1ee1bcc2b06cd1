/*
 * Declares the typed binding for a list row built from the app_vh_brand_active_list layout. It
 * exposes a card, an image and a title view, and holds three bindable variables: an interaction
 * handler, a view holder and a value object. The static inflate overloads create the row from that
 * layout, and bind wraps an already inflated view. A concrete subclass supplies the three setters
 * and the logic that pushes their values into the views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.detail.real.widget.BrandActiveListItemInteract;
import com.ralrarix.motorfans.modules.zone.detail.real.widget.BrandActiveListVO2;

/**
 * The getters only return what the subclass setters last stored; each is null until its setter
 * runs.
 */
@SuppressWarnings("unchecked")
public abstract class AppVhBrandActiveListBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @Bindable
  public BrandActiveListItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public BrandActiveListVO2 mVo;

  /**
   * Takes the three views already resolved from the inflated layout and keeps them as final
   * fields. The base class receives the root and the local field count unchanged.
   */
  public AppVhBrandActiveListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
    this.title = title;
  }

  public abstract void setItemInteract(
      @Nullable BrandActiveListItemInteract ItemInteract);

  @Nullable
  public BrandActiveListItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable BrandActiveListVO2 Vo);

  @Nullable
  public BrandActiveListVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   * The default binding component is used.
   */
  @NonNull
  public static AppVhBrandActiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhBrandActiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads end in inflateInternal with the same layout id. The two-argument
   * form fixes root to null and attachToRoot to false.
   */
  @NonNull
  @Deprecated
  public static AppVhBrandActiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhBrandActiveListBinding>inflateInternal(inflater, R.layout.app_vh_brand_active_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhBrandActiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhBrandActiveListBinding>inflateInternal(inflater, R.layout.app_vh_brand_active_list, null, false, component);
  }

  /**
   * Uses the default component to wrap an existing view.
   */
  public static AppVhBrandActiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from app_vh_brand_active_list.
   */
  @Deprecated
  public static AppVhBrandActiveListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhBrandActiveListBinding)bind(component, view, R.layout.app_vh_brand_active_list);
  }
}
