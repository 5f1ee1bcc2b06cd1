/*
 * Ties the layout app_vh_nc_recommend_good to four bindable values: a BuryPointContext, an
 * NcRecommendGoodItemInteract, a DataBindingViewHolder and an NcRecommendGoodVO2. A concrete
 * subclass implements the abstract setters, and the getters return whatever those setters stored.
 * All inflate and bind factories resolve to the same layout id, and the short forms fill in
 * DataBindingUtil.getDefaultComponent() for the binding component.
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
import com.ralrarix.motorfans.modules.newcar.widget.NcRecommendGoodItemInteract;
import com.ralrarix.motorfans.modules.newcar.widget.NcRecommendGoodVO2;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * The fields are public, so they can be read directly; the getters simply return them.
 */
public abstract class AppVhNcRecommendGoodBinding extends ViewDataBinding {
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public NcRecommendGoodItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public NcRecommendGoodVO2 mVo;

  /**
   * The base ViewDataBinding tracks _localFieldCount observable fields for this binding.
   */
  public AppVhNcRecommendGoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the subclass decides how the value is stored and applied to the views.
   */
  public abstract void setBp(@Nullable BuryPointContext Bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable NcRecommendGoodItemInteract ItemInteract);

  @Nullable
  public NcRecommendGoodItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable NcRecommendGoodVO2 Vo);

  @Nullable
  public NcRecommendGoodVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhNcRecommendGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; the root and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhNcRecommendGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNcRecommendGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the view is inflated unattached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<AppVhNcRecommendGoodBinding>inflateInternal(inflater, R.layout.app_vh_nc_recommend_good, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppVhNcRecommendGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<AppVhNcRecommendGoodBinding>inflateInternal(inflater, R.layout.app_vh_nc_recommend_good, root, attachToRoot, component);
  }

  public static AppVhNcRecommendGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhNcRecommendGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's binding comes from this layout.
    return (AppVhNcRecommendGoodBinding)bind(component, view, R.layout.app_vh_nc_recommend_good);
  }
}
