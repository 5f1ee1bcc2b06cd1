/*
 * Gives typed access to the single ImageView of the app_vh_ad_single_image layout and holds three
 * bindable variables: an item interact, a VO2 value and a DataBindingViewHolder. A concrete
 * subclass implements the abstract setters, and the getters return the stored fields, which are
 * null until set. Instances come from the static inflate and bind factories. These pass
 * R.layout.app_vh_ad_single_image to ViewDataBinding, and the overloads that take no component
 * fall back to DataBindingUtil's default.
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
import com.ralrarix.motorfans.business.ad.vh.AdSingleImageItemInteract;
import com.ralrarix.motorfans.business.ad.vh.AdSingleImageVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhAdSingleImageBinding extends ViewDataBinding {
  /**
   * Final and non-null, so the layout must always contain this image view; it is assigned only in
   * the constructor.
   */
  @NonNull
  public final ImageView ivInfoFlow;

  @Bindable
  protected AdSingleImageItemInteract mItemInteract;

  @Bindable
  protected AdSingleImageVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The ImageView arrives already found and is stored as is; _localFieldCount is forwarded for
   * ViewDataBinding's observable-field tracking.
   */
  protected AppVhAdSingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfoFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfoFlow = ivInfoFlow;
  }

  /**
   * Abstract: whether assigning the interact marks views for rebinding is left to the subclass.
   */
  public abstract void setItemInteract(@Nullable AdSingleImageItemInteract itemInteract);

  @Nullable
  public AdSingleImageItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable AdSingleImageVO2 vo);

  @Nullable
  public AdSingleImageVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhAdSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the inflated
    // view is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_vh_ad_single_image through ViewDataBinding with the supplied component
    // and returns the resulting binding cast to this type.
    return ViewDataBinding.<AppVhAdSingleImageBinding>inflateInternal(inflater, R.layout.app_vh_ad_single_image, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAdSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the inflated view has no layout parameters from a parent until it
    // is placed in one.
    return ViewDataBinding.<AppVhAdSingleImageBinding>inflateInternal(inflater, R.layout.app_vh_ad_single_image, null, false, component);
  }

  public static AppVhAdSingleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAdSingleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing inflated view rather than creating a new hierarchy, casting the
    // binding found for the layout id.
    return (AppVhAdSingleImageBinding)bind(component, view, R.layout.app_vh_ad_single_image);
  }
}
