/*
 * Declares the binding for the brand-column row layout, which exposes one LinearLayout and four
 * bindable variables: a view holder, a click interaction, a brand row value and a bp context. The
 * static inflate and bind factories create or attach the binding for app_vh_mall_column_brand.
 * Callers then use the abstract setters, which a concrete subclass implements to store the value,
 * record the change and refresh the views. The getters return whatever the setters last stored.
 * The factories without a component argument pass the default component to their deprecated
 * counterparts.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.vh.MallColumnBrandItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallColumnBrandVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMallColumnBrandBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views of the inflated layout.
   */
  @NonNull
  public final LinearLayout vImageLL;

  /**
   * Set through setVh; whether the row uses it depends on the concrete subclass.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Interaction object for this row; it is stored here and read back through getItemInteract.
   */
  @Bindable
  protected MallColumnBrandItemInteract mItemInteract;

  /**
   * Brand row value; it may be null, as the annotations on its accessors allow.
   */
  @Bindable
  protected MallColumnBrandVO2 mVo;

  /**
   * Context object for this row; it is stored and returned unchanged by the accessors.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected AppVhMallColumnBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vImageLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vImageLL = vImageLL;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallColumnBrandItemInteract itemInteract);

  @Nullable
  public MallColumnBrandItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallColumnBrandVO2 vo);

  @Nullable
  public MallColumnBrandVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * With attachToRoot false the row view is returned unattached, which suits a list adapter.
   */
  @NonNull
  public static AppVhMallColumnBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallColumnBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMallColumnBrandBinding>inflateInternal(inflater, R.layout.app_vh_mall_column_brand, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters that depend on a parent are not resolved.
   */
  @NonNull
  public static AppVhMallColumnBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallColumnBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMallColumnBrandBinding>inflateInternal(inflater, R.layout.app_vh_mall_column_brand, null, false, component);
  }

  /**
   * Wraps an already inflated view, which has to be the root of the brand-column layout.
   */
  public static AppVhMallColumnBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallColumnBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMallColumnBrandBinding)bind(component, view, R.layout.app_vh_mall_column_brand);
  }
}
