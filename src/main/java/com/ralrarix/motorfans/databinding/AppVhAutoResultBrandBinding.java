/*
 * Declares the abstract binding for the app_vh_auto_result_brand layout. It holds an
 * AutoResultBrandVO2, an AutoResultBrandItemInteract and the owning view holder as bindable
 * variables and exposes no views. All inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout id. Bind ends in the component-taking bind. Callers that omit a component get
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the setters and so controls whether a
 * new value refreshes the layout.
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
import com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoResultBrandItemInteract;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.search.AutoResultBrandVO2;

public abstract class AppVhAutoResultBrandBinding extends ViewDataBinding {
  /**
   * Brand result data; getVo returns null until setVo stores a value.
   */
  @Bindable
  protected AutoResultBrandVO2 mVo;

  /**
   * Handler for this result row, kept for the layout's expressions; null before it is set.
   */
  @Bindable
  protected AutoResultBrandItemInteract mItemInteract;

  /**
   * Owning view holder; stored by setVh and returned as is.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The local field count goes to ViewDataBinding unchanged; no view fields are passed.
   */
  protected AppVhAutoResultBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable AutoResultBrandVO2 vo);

  @Nullable
  public AutoResultBrandVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable AutoResultBrandItemInteract itemInteract);

  @Nullable
  public AutoResultBrandItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhAutoResultBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the returned root out of root; the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAutoResultBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAutoResultBrandBinding>inflateInternal(inflater, R.layout.app_vh_auto_result_brand, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAutoResultBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAutoResultBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<AppVhAutoResultBrandBinding>inflateInternal(inflater, R.layout.app_vh_auto_result_brand, null, false, component);
  }

  public static AppVhAutoResultBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAutoResultBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from app_vh_auto_result_brand and narrows the result to this
    // type.
    return (AppVhAutoResultBrandBinding)bind(component, view, R.layout.app_vh_auto_result_brand);
  }
}
