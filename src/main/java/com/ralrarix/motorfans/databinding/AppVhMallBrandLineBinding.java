/*
 * Declares the typed binding for the app_vh_mall_brand_line layout. It exposes no views by id and
 * carries three bindable variables: the view holder, a MallBrandLineItemInteract and a
 * MallBrandLineVO2. The getters return the protected fields, and the setters are abstract, left to
 * a subclass. The static inflate and bind helpers create or attach the binding for this layout,
 * using DataBindingUtil's default component when none is passed.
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
import com.ralrarix.motorfans.modules.mall.vh.MallBrandLineItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallBrandLineVO2;

public abstract class AppVhMallBrandLineBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallBrandLineItemInteract mItemInteract;

  @Bindable
  protected MallBrandLineVO2 mVo;

  /**
   * No view fields are passed here, unlike the other bindings in this package.
   */
  protected AppVhMallBrandLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallBrandLineItemInteract itemInteract);

  @Nullable
  public MallBrandLineItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallBrandLineVO2 vo);

  @Nullable
  public MallBrandLineVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallBrandLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null and is attached to only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallBrandLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMallBrandLineBinding>inflateInternal(inflater, R.layout.app_vh_mall_brand_line, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallBrandLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallBrandLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AppVhMallBrandLineBinding>inflateInternal(inflater, R.layout.app_vh_mall_brand_line, null, false, component);
  }

  public static AppVhMallBrandLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallBrandLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout and casts it to this type.
    return (AppVhMallBrandLineBinding)bind(component, view, R.layout.app_vh_mall_brand_line);
  }
}
