/*
 * Declares the typed binding for the app_vh_ad_detail_info_img_item layout: an image view, a plain
 * View named section, and bindable interaction handler, view holder and value object variables.
 * Callers create it through an inflate or bind factory and assign variables through the abstract
 * setters, which a subclass implements. The getters return the stored fields as they are.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.AdDetailInfoImgItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.AdDetailInfoImgItemVO2;

public abstract class AppVhAdDetailInfoImgItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View section;

  @Bindable
  public AdDetailInfoImgItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public AdDetailInfoImgItemVO2 mVo;

  public AppVhAdDetailInfoImgItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, View section) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.section = section;
  }

  /**
   * Concrete subclasses decide whether assigning a variable marks the binding dirty and schedules
   * a rebind.
   */
  public abstract void setItemInteract(@Nullable AdDetailInfoImgItemItemInteract itemInteract);

  @Nullable
  public AdDetailInfoImgItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AdDetailInfoImgItemVO2 vo);

  @Nullable
  public AdDetailInfoImgItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAdDetailInfoImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdDetailInfoImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads app_vh_ad_detail_info_img_item and returns the binding typed to this class, passing
    // the component argument straight through.
    return ViewDataBinding.<AppVhAdDetailInfoImgItemBinding>inflateInternal(inflater, R.layout.app_vh_ad_detail_info_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAdDetailInfoImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdDetailInfoImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root to a container.
    return ViewDataBinding.<AppVhAdDetailInfoImgItemBinding>inflateInternal(inflater, R.layout.app_vh_ad_detail_info_img_item, null, false, component);
  }

  public static AppVhAdDetailInfoImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAdDetailInfoImgItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root of an app_vh_ad_detail_info_img_item layout.
    return (AppVhAdDetailInfoImgItemBinding)bind(component, view, R.layout.app_vh_ad_detail_info_img_item);
  }
}
