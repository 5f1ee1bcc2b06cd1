/*
 * Binds the app_vh_all_motors layout, which exposes no view fields, to four bindable variables: an
 * AllMotorsVO2, an AllMotorsItemInteract, a BuryPointContext and the DataBindingViewHolder. An
 * instance comes from an inflate overload, or from bind on an existing view, and callers then set
 * data through the abstract setters that a concrete subclass implements. Getters return the
 * m-prefixed fields as they stand, and those fields stay null until they are assigned. The
 * non-deprecated factories supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which call ViewDataBinding.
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
import com.ralrarix.motorfans.modules.carbarn.vh.AllMotorsItemInteract;
import com.ralrarix.motorfans.modules.carbarn.vh.AllMotorsVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhAllMotorsBinding extends ViewDataBinding {
  @Bindable
  public AllMotorsVO2 mVo;

  @Bindable
  public AllMotorsItemInteract mItemInteract;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Takes no view arguments because no child view is exposed; all three values go unchanged to
   * ViewDataBinding.
   */
  public AppVhAllMotorsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the subclass handles storing the value and refreshing the views.
   */
  public abstract void setVo(@Nullable AllMotorsVO2 vo);

  @Nullable
  public AllMotorsVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable AllMotorsItemInteract itemInteract);

  @Nullable
  public AllMotorsItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhAllMotorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhAllMotorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null root and attachToRoot false, so the result has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppVhAllMotorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllMotorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAllMotorsBinding>inflateInternal(inflater, R.layout.app_vh_all_motors, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhAllMotorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhAllMotorsBinding>inflateInternal(inflater, R.layout.app_vh_all_motors, null, false, component);
  }

  @Deprecated
  public static AppVhAllMotorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is then
    // cast to this class.
    return (AppVhAllMotorsBinding)bind(component, view, R.layout.app_vh_all_motors);
  }
}
